package com.elvavex.rcam.data

import android.net.Uri

// Satu item galeri.
data class GalleryItem(
    val uri: Uri,
    val name: String,
    val dateSeconds: Long,
    val sizeBytes: Long,
    val isVideo: Boolean,
    val isRaw: Boolean,
)
