// Stand-in for the Recorder's MediaSpec as its config.
package app.camera2;

public class RecorderConfig {
    public VideoSpec videoSpec = new VideoSpec();
}
