/*
 * Counts the items for which the suspending transform returns true, calling it once per item in
 * list order.
 */
package app.camera.ui4

import com.elvavex.rcam.data.GalleryItem

suspend fun galleryItemProcessor(
    items: ArrayList<GalleryItem>,
    transform: suspend (GalleryItem) -> Boolean
): Int {
    var count = 0
    for (item in items) {
        if (transform(item) && ++count < 0) {
            throw ArithmeticException("Count overflow has happened.")
        }
    }
    return count
}
