// Stand-in for CameraX's ImageCaptureConfig under the name DefaultConfigs uses (OPTION_FLASH_MODE).
package core;

public class CameraConfig extends L.k0_2 {
    public static final L.g_2 OPTION_FLASH_MODE = L.g_2.create("camerax.core.imageCapture.flashMode", Integer.class);

    public CameraConfig(L.OptionsBundle config) {
        super(config);
    }
}
