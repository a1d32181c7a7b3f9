// Stand-in for the Recorder's audio source callback holder (V = the Recorder).
package I0;

public class t_2 {
    public final Object V;

    public t_2(Object recorder) {
        this.V = recorder;
    }
}
