// Stand-in for CameraX's ImageInputConfig option key (dynamic range).
package core;

public class ImageInputConfig {
    public static final L.g_2 OPTION_DYNAMIC_RANGE = L.g_2.create("camerax.core.imageInput.inputDynamicRange", camera.DynamicRange.class);
}
