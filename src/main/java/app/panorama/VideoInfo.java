package app.panorama;

/** What the stabiliser needs to know of a video: size, rotation in degrees, capture rate and length. */
public final class VideoInfo {
    public final int width;
    public final int height;
    public final int rotation;
    public final int captureFps;
    public final long durationMs;

    public VideoInfo(int width, int height, int rotation, int captureFps, long durationMs) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.captureFps = captureFps;
        this.durationMs = durationMs;
    }
}
