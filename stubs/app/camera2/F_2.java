// Stand-in for the Recorder's pending source-inactive timeout: a cancelled flag (d) and the scheduled future (f).
package app.camera2;

public class F_2 {
    public boolean d;
    public java.util.concurrent.Future f;
}
