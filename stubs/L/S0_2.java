// Stand-in for CameraX's SurfaceConfig.ConfigType.
package L;

public enum S0_2 {
    PRIV,
    YUV,
    JPEG,
    RAW
}
