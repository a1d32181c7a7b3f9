// Stand-in for MediaStoreOutputOptions' settings: size and duration limits, the content resolver and the row's values. The video collection is where the row goes.
package c0;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

public final class d_2 {
    public final long fileSizeLimit;
    public final long durationLimitMillis;
    public final ContentResolver contentResolver;
    public final ContentValues contentValues;
    public final Uri collectionUri;

    public d_2(long fileSizeLimit, long durationLimitMillis, ContentResolver contentResolver, ContentValues contentValues) {
        this(fileSizeLimit, durationLimitMillis, contentResolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
    }

    public d_2(long fileSizeLimit, long durationLimitMillis, ContentResolver contentResolver, Uri collectionUri, ContentValues contentValues) {
        this.fileSizeLimit = fileSizeLimit;
        this.durationLimitMillis = durationLimitMillis;
        this.contentResolver = contentResolver;
        this.collectionUri = collectionUri;
        this.contentValues = contentValues;
    }
}
