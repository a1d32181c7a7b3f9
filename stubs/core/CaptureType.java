// Stand-in for CameraX's UseCaseConfigFactory.CaptureType.
package core;

public enum CaptureType {
    IMAGE_CAPTURE,
    PREVIEW,
    IMAGE_ANALYSIS,
    VIDEO_CAPTURE,
    STILL_CAPTURE,
    STREAM_SHARING
}
