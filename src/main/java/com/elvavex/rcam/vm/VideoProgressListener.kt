package com.elvavex.rcam.vm

/** Progress 0..100 of a video job. Java code calls report, Kotlin code onProgress. */
fun interface VideoProgressListener {
    fun report(percent: Int)

    fun onProgress(percent: Int) = report(percent)
}
