// Stand-in for R8 helpers of CameraX enum ints: q = the video source state name, s = the encoder state name, h = a StringBuilder of prefix, value and infix.
package A;

public class h_2 {
    private static final String[] SOURCE = {"ACTIVE_STREAMING", "ACTIVE_NON_STREAMING", "INACTIVE"};
    private static final String[] ENCODER = {"CONFIGURED", "STARTED", "PAUSED", "STOPPING", "PENDING_START", "PENDING_START_PAUSED", "PENDING_RELEASE", "ERROR", "RELEASED"};

    public static String q(int state) {
        return state >= 1 && state <= SOURCE.length ? SOURCE[state - 1] : "null";
    }

    public static String s(int state) {
        return state >= 1 && state <= ENCODER.length ? ENCODER[state - 1] : "null";
    }

    public static StringBuilder h(int value, String prefix, String infix) {
        return new StringBuilder(prefix).append(value).append(infix);
    }
}
