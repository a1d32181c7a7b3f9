// Stand-in for CameraX's UseCaseConfig option keys (surface occupancy priority, capture type).
package core;

public class CaptureOptions {
    public static final L.g_2 OPTION_SURFACE_PRIORITY = L.g_2.create("camerax.core.useCase.surfaceOccupancyPriority", Integer.class);
    public static final L.g_2 OPTION_CAPTURE_TYPE = L.g_2.create("camerax.core.useCase.captureType", CaptureType.class);
}
