// Stand-in for ImageCapture.OutputFileOptions: where takePicture writes the JPEG, a file or a new MediaStore row.
package requests;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import java.io.File;

/**
 * Unlike CameraX's, this stub has no OutputStream target, metadata or Builder.
 */
public class Request {
    public final File file;
    public final ContentResolver contentResolver;
    public final Uri saveCollection;
    public final ContentValues contentValues;

    public Request(File file) {
        this.file = file;
        this.contentResolver = null;
        this.saveCollection = null;
        this.contentValues = null;
    }

    public Request(ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
        this.file = null;
        this.contentResolver = contentResolver;
        this.saveCollection = saveCollection;
        this.contentValues = contentValues;
    }
}
