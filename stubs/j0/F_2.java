// Stand-in for CameraX's codec lookup (a = the codec info for a MIME type, or null).
package j0;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public class F_2 {
    public static E_2 a(String mimeType) {
        MediaCodecList list = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        for (MediaCodecInfo info : list.getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mimeType)) {
                    return new E_2(info.getCapabilitiesForType(type).getVideoCapabilities());
                }
            }
        }
        return null;
    }
}
