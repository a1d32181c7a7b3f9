/*
 * Decodes a gallery image into a Bitmap at a reduced size. It first reads only the image bounds
 * and picks a power-of-two sample size from them. It then reopens the content stream, decodes with
 * that size, and passes the bitmap and the Uri to CameraCaptureKt.adjustBitmap. Any failure along
 * the way yields null instead of an exception.
 */
package app.camera.ui4;

import kotlin.coroutines.Continuation;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.elvavex.rcam.data.GalleryItem;

import java.io.InputStream;

import app.camera.CameraCaptureKt;

public final class GalleryBitmapDecoder extends f3.i_2 implements n3.e_2 {
    public final Context $context;
    public final GalleryItem $item;

    public GalleryBitmapDecoder(Context context, GalleryItem item, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$item = item;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new GalleryBitmapDecoder(this.$context, this.$item, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GalleryBitmapDecoder)this.create(scope, (Continuation) continuation)).invokeSuspend(Z2.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object resumed) {
        Object result;
        r1.c_2.i0(resumed);
        Context context = this.$context;
        Uri uri = this.$item.getUri();

        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // Starting at 1 means an image whose longer side is under 4096 px decodes at full
            // size.
            int sampleSize = 1;
            bounds.inJustDecodeBounds = true;
            InputStream boundsStream = context.getContentResolver().openInputStream(uri);
            if (boundsStream != null) {
                try {
                    BitmapFactory.decodeStream(boundsStream, null, bounds);
                }
                catch(Throwable throwable) {
                    r1.c_2.p(boundsStream, throwable);
                    throw throwable;
                }
                // The bounds pass consumes the stream, so it is closed here and a second stream is
                // opened for the real decode.
                boundsStream.close();
            }

            // Non-positive bounds come from a null first stream or from data BitmapFactory could
            // not read. Either way the result is null.
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return null;
            }

            // Double the sample size while the longer side would stay at 2048 px or more
            while (true) {
                int longerSide = Math.max(bounds.outWidth, bounds.outHeight);
                int nextSampleSize = sampleSize * 2;
                // For 8000x6000 it tries 2 (4000, keep) and then 4 (2000, stop), so sampleSize
                // ends at 2. For 3000x2000 it stops at once and keeps 1.
                if (longerSide / nextSampleSize < 2048) {
                    break;
                }
                sampleSize = nextSampleSize;
            }

            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = sampleSize;
            InputStream imageStream = context.getContentResolver().openInputStream(uri);
            if (imageStream == null) {
                return null;
            }

            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(imageStream, null, decodeOptions);
            }
            catch(Throwable throwable) {
                r1.c_2.p(imageStream, throwable);
                throw throwable;
            }
            imageStream.close();

            if (bitmap == null) {
                return null;
            }
            result = CameraCaptureKt.adjustBitmap(context, uri, bitmap);
        }
        catch(Throwable throwable) {
            // Any throwable from opening, decoding or adjustBitmap is caught here. The return
            // below then turns a result.Failure into null.
            result = r1.c_2.z(throwable);
        }

        return (Bitmap) (result instanceof result.Failure ? null : result);
    }
}
