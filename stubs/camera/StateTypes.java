// Stand-in for the enum helpers R8 made for CameraState.Type, held as 1-based ints (1 pending open, 2 opening, 3 open, 4 closing, 5 closed).
package camera;

public final class StateTypes {
    private static final String[] NAMES = {"PENDING_OPEN", "OPENING", "OPEN", "CLOSING", "CLOSED"};

    public static int ordinal(int type) {
        if (type == 0) {
            throw null;
        }
        return type - 1;
    }

    public static boolean areEqual(int type, int other) {
        if (type == 0) {
            throw null;
        }
        return type == other;
    }

    public static String toName(int type) {
        return type >= 1 && type <= NAMES.length ? NAMES[type - 1] : "null";
    }
}
