// Stand-in for media3's MediaFormatUtil (b = a Format from a MediaFormat).
package B2;

import android.media.MediaFormat;

public class b_2 {
    public static A2.c_2 b(MediaFormat format) {
        String mime = format.getString(MediaFormat.KEY_MIME);
        int width = format.containsKey(MediaFormat.KEY_WIDTH) ? format.getInteger(MediaFormat.KEY_WIDTH) : -1;
        int height = format.containsKey(MediaFormat.KEY_HEIGHT) ? format.getInteger(MediaFormat.KEY_HEIGHT) : -1;
        return new A2.c_2(mime, width, height);
    }
}
