// Stand-in for camera-camera2's AeFpsRangeLegacyQuirk.
package androidx.camera.camera2.compat.quirk;

public class AeFpsRangeLegacyQuirk {
}
