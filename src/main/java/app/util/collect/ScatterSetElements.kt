package app.util.collect

import r0.B_2

/**
 * Iterable atas semua elemen yang slotnya terisi pada tabel hash [source].
 */
internal class ScatterSetElements(private val source: B_2) : Iterable<Any?> {

    /**
     * Menelusuri metadata per grup delapan slot dan menghasilkan setiap elemen
     * yang slotnya terisi, berurutan menurut indeks slot.
     */
    override fun iterator(): Iterator<Any?> = sequence<Any?> {
        // Slot i's element is at elements[i], where i is groupIndex * 8 + slotIndex.
        val elements = source.b
        val metadata = source.a
        val lastIndex = metadata.size - 2
        for (groupIndex in 0..lastIndex) {
            var slots = metadata[groupIndex]
            // Grup yang seluruh slotnya kosong/terhapus dilewati.
            if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // Grup terakhir bisa berisi kurang dari delapan slot.
                val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                // slotCount is 8 before lastIndex and 7 at lastIndex: there groupIndex - lastIndex
                // is 0, inv() gives -1, and -1 ushr 31 is 1.
                for (slotIndex in 0 until slotCount) {
                    // Byte metadata < 0x80 menandai slot terisi.
                    if ((slots and 0xFFL) < 0x80L) {
                        // For example, group 2, slot 3 reads elements[19].
                        yield(elements[(groupIndex shl 3) + slotIndex])
                    }
                    // This moves the next slot's metadata byte into the low eight bits.
                    slots = slots shr 8
                }
                // Only the group at lastIndex is short, so it ends the sequence.
                if (slotCount != 8) return@sequence
            }
        }
    }.iterator()
}
