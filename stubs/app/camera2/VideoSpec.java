// Stand-in for the Recorder config's video spec.
package app.camera2;

public class VideoSpec {
    public c0.e0_2 spec = c0.e0_2.f;
}
