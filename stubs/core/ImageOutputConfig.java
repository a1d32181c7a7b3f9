// Stand-in for CameraX's ImageOutputConfig option keys (target aspect ratio, resolution selector).
package core;

public class ImageOutputConfig {
    public static final L.g_2 OPTION_TARGET_ASPECT_RATIO = L.g_2.create("camerax.core.imageOutput.targetAspectRatio", Integer.class);
    public static final L.g_2 OPTION_RESOLUTION_SELECTOR = L.m0_2.s;
}
