// Stand-in for VideoRecordEvent.Status.
package c0;

public final class b0_2 extends c0_2 {
    public b0_2(q_2 a, i_2 b) {
        super(a, b);
    }
}
