package app.panorama

import android.content.Context
import android.net.Uri
import android.util.Log
import com.elvavex.rcam.vm.VideoProgressListener
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException

private const val TAG = "RCam"

/**
 * Satu job stabilisasi video: baca info video -> analisis gerakan -> tulis MP4 ter-
 * stabilisasi -> periksa warna -> simpan ke galeri. [stabilize] = mode stabilisasi: butuh
 * lintasan kompensasi dan hasilnya di-crop-and-scale 100/86. [enhance] = tabel warna
 * dibangun dari hasil analisis lalu dipakai saat render.
 * [progressListener] menerima progres 35, 97 dan 100 dari job ini.
 * File sementara hasil render selalu dihapus di akhir.
 */
class StabilizeVideoJob(
    private val context: Context,
    private val uri: Uri,
    private val stabilize: Boolean,
    private val enhance: Boolean,
    private val progressListener: VideoProgressListener,
) {
    suspend fun run(): StabilizeResult {
        // This is declared outside try so that finally can delete the render file on every return
        // path and on exceptions.
        var output: File? = null
        return try {
            MediaUtils.clearTempFiles(context, false)
            val info = MediaUtils.readVideoInfo(context, uri)
                ?: return StabilizeResult(null, "Video tidak bisa dibaca")
            val analysis = MediaUtils.analyzeMotion(
                context, uri, info, stabilize, enhance, progressListener, coroutineContext,
            ) ?: return StabilizeResult(null, "Analisis gerakan gagal (${MediaUtils.lastError})")
            val compensations = analysis.compensations
            // Mode zoom membutuhkan lintasan yang cukup untuk dikoreksi; warna-only tidak.
            if (stabilize && (compensations == null || compensations.size < 2)) {
                return StabilizeResult(null, "Video terlalu pendek")
            }
            val toneTables = if (enhance) MediaUtils.buildToneCurve(analysis.scene) else null
            progressListener.onProgress(35)  // fase render: analisis selesai di 35%
            val outFile = File(context.cacheDir, "rcam-stab-${System.currentTimeMillis()}.mp4")
            // This is set before rendering so that a partial file from a failed or throwing render
            // is still deleted.
            output = outFile
            // Without zoom, a null compensation list renders with no motion frames and crop 1 (no
            // scaling).
            val frames = compensations ?: emptyList()
            // 100/86 = crop 14%.
            val crop = if (stabilize) 100f / 86f else 1f
            val rendered = MediaUtils.stabilizeVideo(
                context, uri, outFile, frames, info, crop, toneTables, progressListener, coroutineContext,
            )
            // A render reported as successful but with an empty file still counts as a write
            // failure.
            if (rendered == true && outFile.length() > 0L) {
                // Hasil hanya disimpan bila warnanya masih sesuai dengan video sumber.
                if (!MediaUtils.isColorPreserved(context, uri, outFile)) {
                    return StabilizeResult(null, "Hasil tidak lolos pemeriksaan warna")
                }
                progressListener.onProgress(97)
                val saved = MediaUtils.saveToGallery(context, outFile, if (stabilize) "_stab" else "_vibe")
                progressListener.onProgress(100)
                // Progress reaches 100 even when saving fails.
                if (saved == null) StabilizeResult(null, "Gagal menyimpan ke galeri")
                else StabilizeResult(saved, null)
            } else {
                StabilizeResult(null, "Penulisan video gagal")
            }
        } catch (e: Throwable) {
            // A cancelled caller gets its cancellation back, not an error result.
            if (e is CancellationException) throw e
            Log.e(TAG, "stabilisasi gagal", e)
            StabilizeResult(null, e.message ?: "Stabilisasi gagal")
        } finally {
            // runCatching keeps a delete failure from replacing the result already chosen.
            runCatching { output?.delete() }
        }
    }
}
