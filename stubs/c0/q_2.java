// Stand-in for CameraX video's MediaStoreOutputOptions (c = the empty content values the builder starts from).
package c0;

import android.content.ContentValues;

public final class q_2 {
    public static final ContentValues c = new ContentValues();
    public final d_2 options;

    public q_2(d_2 options) {
        this.options = options;
    }
}
