package com.elvavex.rcam.vm

import app.camera.ui.CameraScreens

import scene.AiHdrMode
import scene.LicenseTier

import android.content.Context
import android.net.Uri

import com.elvavex.rcam.data.AiApiClient

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.IOException

/**
 * "Proses AI API": mengunggah foto/video yang baru diambil, memprosesnya lewat AI upstream,
 * lalu mengunduh hasilnya ke galeri.
 */
internal suspend fun processAiApi(ctx: Context, model: CameraViewModel, videoUri: Uri?, video: Boolean) {
    // Each check below throws IOException, so its message becomes the user note, and finally
    // always clears busy and status.
    try {
        if (!AiApiClient.online(ctx)) throw IOException("tidak ada internet. Sambungkan dulu, lalu ambil ulang.")
        val store = model.planStore ?: throw IOException("lisensi belum siap")
        if (model.plan != LicenseTier.EXPERT) throw IOException("khusus EXPERT")
        val token = store.token() ?: throw IOException("token EXPERT tidak ditemukan")
        // Pakai URI video dari parameter bila ada; kalau tidak, ambil entri terbaru.
        val uri = videoUri
            ?: CameraScreens.findLatestImageUri(ctx)
            ?: throw IOException("berkas hasil tidak ditemukan")
        // getType can return null; orEmpty turns that into a failed MIME check with a readable
        // message.
        val mime = ctx.contentResolver.getType(uri).orEmpty()
        if (video && !mime.startsWith("video/")) throw IOException("berkas video tidak dikenali")
        // Only exact image/jpeg passes, so RAW and any other image type are rejected.
        if (!video && !mime.equals("image/jpeg")) throw IOException("hanya untuk JPEG, bukan RAW")

        model.aiApiStatus = "Mengunggah ke CDN..."
        val mediaUrl = withContext(Dispatchers.IO) { processAiApiMedia(ctx, uri) }

        model.aiApiStatus = if (video) "AI memproses video..." else "AI memproses foto..."
        // Flag hdr (hanya foto) mengikuti mode malam, auto HDR, atau AI HDR pilihan pengguna.
        val enhanceHdr = if (video) false else (model.nightMode || model.autoHdrActive || model.aiHdrMode != AiHdrMode.OFF)
        // smooth60 hanya untuk video, mengikuti stabilisasi realtime.
        val enhanceSmooth60 = if (video) model.realtimeStabActive else false
        val urlOut = withContext(Dispatchers.IO) {
            processAiApiEnhance(token, store, mediaUrl, video, enhanceHdr, enhanceSmooth60)
        }

        model.aiApiStatus = "Menyimpan hasil..."
        // The original is deleted only after the download returns, so a failure in any earlier
        // step keeps it.
        val out = withContext(Dispatchers.IO) { processAiApiDownload(ctx, urlOut, video) }
        // Best-effort: hapus berkas asli supaya galeri tidak berisi dua versi; kegagalan diabaikan.
        runCatching { ctx.contentResolver.delete(uri, null, null) }

        model.lastPhotoUri = out
        model.aiApiNote = "AI selesai. Hasil tersimpan di galeri."
    } catch (e: Exception) {
        // A cancelled caller gets its cancellation back, with no note.
        if (e is CancellationException) throw e
        // An exception with no message still yields a note ending in "tidak diketahui".
        model.aiApiNote = "AI API gagal: ${e.message ?: "tidak diketahui"}"
    } finally {
        model.aiApiBusy = false
        model.aiApiStatus = ""
    }
}
