/*
 * Runs a StabilizeVideoJob on Dispatchers.Default and feeds its progress percentages into the
 * model. Afterwards it clears temporary files and writes the result's error and URI back to the
 * model.
 */
package com.elvavex.rcam.vm

import app.panorama.MediaUtils
import app.panorama.StabilizeResult
import app.panorama.StabilizeVideoJob

import android.content.Context
import android.net.Uri

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private fun updateVideoProgress(model: CameraViewModel, percent: Int) { model.videoProgress = percent }

/**
 * Proses video (stabilize/enhance): berjalan DI BACKGROUND (Dispatchers.Default),
 * lalu hasil atau error-nya diserahkan ke model.
 */
suspend fun runVideoTask(context: Context, uri: Uri, stabilize: Boolean, enhance: Boolean, model: CameraViewModel) {
    val progressListener: (Int) -> Unit = { percent -> updateVideoProgress(model, percent) }
    val result: StabilizeResult = withContext(Dispatchers.Default) {
        StabilizeVideoJob(context, uri, stabilize, enhance, progressListener).run()
    }
    // Temp files are cleared whether the job returned an error or a URI.
    MediaUtils.clearTempFiles(context, false)
    // Resetting the busy flag and progress to 0 readies the model for the next run.
    model.videoProcessing = false
    model.videoProgress = 0
    model.videoError = result.error
    model.videoResultUri = result.uri
}
