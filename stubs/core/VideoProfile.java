// Stand-in for CameraX's VideoProfileProxy.
package core;

public class VideoProfile {
    public int profile;
    public int bitrate;
    public int frameRate;
}
