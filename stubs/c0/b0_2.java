// Stand-in for VideoRecordEvent.Status.
package c0;

public final class b0_2 extends c0_2 {
    public b0_2(q_2 outputOptions, i_2 stats) {
        super(outputOptions, stats);
    }
}
