// Stand-in for CameraX's VideoEncoderInfo (e = whether a size is supported).
package j0;

import android.media.MediaCodecInfo;

public class E_2 {
    public final MediaCodecInfo.VideoCapabilities capabilities;

    public E_2(MediaCodecInfo.VideoCapabilities capabilities) {
        this.capabilities = capabilities;
    }

    public boolean e(int width, int height) {
        return capabilities != null && capabilities.isSizeSupported(width, height);
    }
}
