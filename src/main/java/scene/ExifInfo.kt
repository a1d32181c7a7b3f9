package scene

/** What the gallery info panel shows of a photo's EXIF; every field has an empty default. */
data class ExifInfo(
    val cameraModel: String = "",
    val dateTaken: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val iso: Int = 0,
    val exposureTimeNs: Long = 0L,
    val aperture: Float = 0f,
    val focalLengthMm: Float = 0f,
    val latLong: Boolean = false,
)
