// Stand-in for CameraX video's VideoRecordEvent: the output options (a) and the stats so far (b).
package c0;

public class c0_2 {
    public final q_2 a;
    public final i_2 b;

    public c0_2(q_2 outputOptions, i_2 stats) {
        this.a = outputOptions;
        this.b = stats;
    }

    // Stand-in for VideoRecordEvent.Start.
    public static final class Start extends c0_2 {
        public Start(q_2 outputOptions, i_2 stats) {
            super(outputOptions, stats);
        }
    }
}
