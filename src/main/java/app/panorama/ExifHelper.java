/*
 * Formats EXIF date strings for display and writes a copy of a JPEG without its GPS metadata.
 * formatExifDate parses the EXIF "yyyy:MM:dd HH:mm:ss" form and re-renders it in an
 * Indonesian-locale pattern. stripGpsTags copies the content behind a URI into a cache temp file
 * and clears each tag in gpsTags with ExifInterface. It then saves the resulting bytes as a new
 * JPEG through Logger2, leaving the source URI untouched. Both methods turn errors into a fallback
 * value ("" or false) instead of throwing.
 */
package app.panorama;

import result.Failure;
import camera.Logger2;
import collections.ArrayOps;
import collections.CollectionCapacity;
import kotlin.io.FilesKt;
import result.ResultExtractor;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import util.MathUtils;

import android.content.Context;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class ExifHelper {
    /**
     * Nine GPS tag names. Each one is set to null below, which removes that tag.
     */
    public static final List<String> gpsTags = ArrayOps.asList(new String[]{"GPSLatitude", "GPSLatitudeRef", "GPSLongitude", "GPSLongitudeRef", "GPSAltitude", "GPSAltitudeRef", "GPSTimeStamp", "GPSDateStamp", "GPSProcessingMethod"});

    /**
     * Returns "" for null, blank or unparseable input. Otherwise it returns the date as day, short
     * month name, year and time in the "id" locale.
     */
    public static String formatExifDate(String raw) {
        String formatted = "";
        if (raw != null && !StringUtils.isBlank(raw)) {
            Object result;
            try {
                Date date = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).parse(raw);
                // parse(String) throws on bad input rather than returning null, so this branch is
                // only a guard.
                if (date == null) {
                    return "";
                }
                result = new SimpleDateFormat("dd MMM yyyy HH:mm", new Locale("id")).format(date);
            } catch (Throwable error) {
                result = MathUtils.createFailure(error);
            }
            // A parse or format error ends up as a Failure value and leaves the empty-string
            // default in place.
            if (!(result instanceof Failure)) {
                formatted = (String) result;
            }
        }
        return formatted;
    }

    /**
     * Returns true only when the copy without GPS was saved. A null input stream returns false
     * without logging, and every other error is logged and returns false.
     */
    public static boolean stripGpsTags(Context context, Uri uri) {
        Object result;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        try {
            // The temp file lives in the app cache dir, and each exit path below deletes it.
            File tempFile = File.createTempFile("rcam_exif_", ".jpg", context.getCacheDir());
            InputStream inputStream;
            try {
                inputStream = context.getContentResolver().openInputStream(uri);
            } catch (Throwable openError) {
                tempFile.delete();
                throw openError;
            }
            if (inputStream == null) {
                tempFile.delete();
                return false;
            }
            // The stream is copied in full and both streams are closed before ExifInterface opens
            // the file, so the edit sees complete, flushed bytes.
            try {
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                    try {
                        CollectionCapacity.copyTo(inputStream, fileOutputStream);
                    } catch (Throwable copyError) {
                        // Closes the output stream while keeping copyError as the primary
                        // exception. The outer catch then does the same for the input stream.
                        MathUtils.closeFinally(fileOutputStream, copyError);
                        throw copyError;
                    }
                    fileOutputStream.close();
                } catch (Throwable writeError) {
                    MathUtils.closeFinally(inputStream, writeError);
                    throw writeError;
                }
                inputStream.close();
                ExifInterface exifInterface = new ExifInterface(tempFile.getAbsolutePath());
                Iterator<String> it = gpsTags.iterator();
                while (it.hasNext()) {
                    exifInterface.setAttribute(it.next(), null);
                }
                // Writes the cleared tags back into the temp file. The bytes read next include
                // that change.
                exifInterface.saveAttributes();
                Logger2.saveJpegWithPrefix(context, FilesKt.readBytes(tempFile), "RCam_nogps_");
            } catch (Throwable processError) {
                tempFile.delete();
                throw processError;
            }
            tempFile.delete();
            result = Boolean.TRUE;
        } catch (Throwable error) {
            result = MathUtils.createFailure(error);
        }
        // Any Failure stored in result, including errors from the temp file or the copy, is logged
        // here and turned into false.
        Throwable failure = ResultExtractor.exceptionOrNull(result);
        if (failure != null) {
            Log.e("RCam", "hapus GPS gagal", failure);
            result = Boolean.FALSE;
        }
        return (Boolean) result;
    }
}
