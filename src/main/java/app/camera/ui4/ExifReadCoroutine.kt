/*
 * Reads EXIF metadata from a gallery item's content URI into an ExifInfo, opening the stream
 * through the content resolver and closing it with use. Any thrown exception, or a null stream,
 * yields a default ExifInfo.
 */
package app.camera.ui4

import android.media.ExifInterface
import com.elvavex.rcam.data.GalleryItem
import app.panorama.ExifHelper
import scene.ExifInfo

suspend fun exifReadCoroutine(
    context: android.content.Context,
    item: GalleryItem,
): ExifInfo {
    val mediaUri = item.uri
    // runCatching covers both opening the stream and parsing the tags.
    return runCatching {
        context.contentResolver.openInputStream(mediaUri)?.use { stream ->
            val exif = ExifInterface(stream)

            // Camera hardware
            val make = exif.getAttribute(ExifInterface.TAG_MAKE).orEmpty().trim()
            // Missing make or model tags become empty strings here and are filtered out below.
            val model = exif.getAttribute(ExifInterface.TAG_MODEL).orEmpty().trim()
            // Joins the non-empty parts and uppercases the first letter, e.g. "acme" and "X1" give
            // "Acme X1"; if both are empty the result is "".
            val camera = listOf(make, model)
                .filter { it.isNotEmpty() }
                .joinToString(" ")
                .replaceFirstChar { it.uppercase() }

            // Date
            val date = ExifHelper.formatExifDate(exif.getAttribute(ExifInterface.TAG_DATETIME))

            // Dimensions — read only, never decode pixels
            val width = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0)
            // Missing or unreadable size tags fall back to 0.
            val height = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0)

            // Capture settings
            val iso = exif.getAttributeInt(ExifInterface.TAG_ISO_SPEED_RATINGS, 0)
            // EXIF exposure time is in seconds, so 0.004 becomes 4,000,000 ns; a missing or
            // non-numeric value gives 0.
            val exposureNs = exif.getAttribute(ExifInterface.TAG_EXPOSURE_TIME)
                ?.toDoubleOrNull()?.let { (it * 1_000_000_000).toLong() } ?: 0L
            // Missing aperture or focal length tags give 0.0.
            val aperture = exif.getAttributeDouble(ExifInterface.TAG_F_NUMBER, 0.0).toFloat()
            val focal = exif.getAttributeDouble(ExifInterface.TAG_FOCAL_LENGTH, 0.0).toFloat()

            // GPS
            val latLong = FloatArray(2)
            // getLatLong returns true only when the GPS tags hold a position; that flag is what
            // ExifInfo receives.
            val hasGps = exif.getLatLong(latLong)

            ExifInfo(
                cameraModel = camera,
                dateTaken = date,
                width = width,
                height = height,
                iso = iso,
                exposureTimeNs = exposureNs,
                aperture = aperture,
                focalLengthMm = focal,
                latLong = hasGps,
            )
        } ?: ExifInfo()
    }.getOrElse { ExifInfo() }
}
