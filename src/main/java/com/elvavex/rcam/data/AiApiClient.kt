/*
 * Runs one media item through a remote enhancement pipeline. upload sends a content URI as a
 * multipart POST and returns the URL from the JSON reply. enhance posts that URL as JSON and
 * either gets a result URL at once or gets a job id, which it polls until it finishes. download
 * streams the final URL into a hidden MediaStore entry and then publishes it. readBody is shared
 * by upload and enhance and turns any non-2xx reply into an IOException; no state is kept between
 * calls.
 */
package com.elvavex.rcam.data

import android.content.ContentValues
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.DataOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

// Klien jaringan pipeline AI:
//  - unggah media ke CDN (multipart),
//  - minta server AI, lalu poll status sampai ada URL hasil,
//  - unduh hasil ke MediaStore/RCam.
// Tiap fungsi memblokir thread pemanggil.
object AiApiClient {
    private const val UPLOAD_URL = "https://cdn.media-upload.example/api/upload"
    private const val AI_URL = "https://api.photo-enhance.example/ai"
    private const val AI_STATUS_URL = "https://api.photo-enhance.example/ai/status"
    private const val BOUNDARY = "----RCamAiBoundary7d91f"

    // True bila sedang terhubung jaringan berinternet.
    fun online(context: Context): Boolean {
        // Returns false when the service is missing or no default network is active.
        val cm = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val net = cm.activeNetwork ?: return false
        // Comparing with true also makes a null capabilities result count as offline.
        return cm.getNetworkCapabilities(net)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    // Ukuran berkas lewat descriptor; -1 bila tidak diketahui.
    fun sizeOf(context: Context, uri: Uri): Long = runCatching {
        // Any failure to open the descriptor also yields -1, as does a descriptor whose length is
        // unknown. The descriptor is closed once its length is read.
        context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: -1L
    }.getOrDefault(-1L)

    // Unggah media ke CDN; kembalikan URL publik langsung.
    fun upload(context: Context, uri: Uri): String {
        val resolver = context.contentResolver
        val mime = resolver.getType(uri) ?: "application/octet-stream"
        val ext = if (mime.startsWith("video/")) ".mp4" else ".jpg"
        val fileName = "rcam_ai_${System.currentTimeMillis()}$ext"

        val connection = (URL(UPLOAD_URL).openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            doOutput = true
            connectTimeout = 20_000
            // The long read timeout covers the wait for the reply, which is read only after the
            // whole file body has been written.
            readTimeout = 180_000
            setRequestProperty("content-type", "multipart/form-data; boundary=$BOUNDARY")
        }
        try {
            DataOutputStream(connection.outputStream).use { out ->
                val crlf = "\r\n"
                // The plain expires field comes first, and the file part follows after the next
                // boundary line.
                out.writeBytes("--$BOUNDARY$crlf")
                out.writeBytes("Content-Disposition: form-data; name=\"expires\"$crlf$crlf")
                out.writeBytes("3600$crlf")
                out.writeBytes("--$BOUNDARY$crlf")
                out.writeBytes(
                    "Content-Disposition: form-data; name=\"file\"; filename=\"$fileName\"$crlf"
                )
                out.writeBytes("Content-Type: $mime$crlf$crlf")
                // If the input stream is null, the throw happens inside the use block, so the
                // output is closed and the finally block still disconnects.
                resolver.openInputStream(uri)?.use { it.copyTo(out) }
                    ?: throw IOException("berkas tidak bisa dibaca")
                // The leading CRLF ends the file bytes, and the boundary followed by -- closes the
                // multipart body.
                out.writeBytes("$crlf--$BOUNDARY--$crlf")
            }
            val body = readBody(connection)
            // optString gives an empty string for a missing key, so the blank check below also
            // catches a reply without url.
            val publicUrl = JSONObject(body).optString("url")
            if (publicUrl.isBlank()) throw IOException("CDN tidak memberi URL")
            return publicUrl
        } finally {
            connection.disconnect()
        }
    }

    // Minta enhance. BLOCKING sampai server memberi URL hasil final.
    fun enhance(
        token: String,
        device: String,
        mediaUrl: String,
        isVideo: Boolean,
        hdr: Boolean = false,
        smooth60: Boolean = false,
    ): String {
        val body = JSONObject()
            .put("token", token)
            .put("device", device)
            .put("url", mediaUrl)
            .put("kind", if (isVideo) "video" else "photo")
            .put("hdr", hdr)
            .put("smooth60", smooth60)
            .toString()
        val connection = (URL(AI_URL).openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            doOutput = true
            connectTimeout = 20_000
            readTimeout = 60_000
            setRequestProperty("content-type", "application/json; charset=utf-8")
        }
        val jobId = try {
            connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            val json = JSONObject(readBody(connection))
            // Hasil langsung tersedia → tidak perlu poll.
            json.optString("url").takeIf { it.isNotBlank() }?.let { return it }
            // With neither url nor job in the reply, the server's error text is used, or the
            // default message if it has none.
            json.optString("job").takeIf { it.isNotBlank() }
                ?: throw IOException(json.optString("error", "AI gagal memproses"))
        } finally {
            connection.disconnect()
        }
        // The deadline is 15 × 60,000 = 900,000 ms. With a 3 s sleep before each poll, that is
        // about 300 polls at most, fewer when requests are slow.
        val deadline = System.currentTimeMillis() + 15 * 60_000
        while (System.currentTimeMillis() < deadline) {
            Thread.sleep(3_000)
            val status = URL("$AI_STATUS_URL?job=$jobId").openConnection() as HttpURLConnection
            status.requestMethod = "GET"
            status.connectTimeout = 20_000
            status.readTimeout = 30_000
            try {
                val json = JSONObject(readBody(status))
                // Any other status, including a missing one, falls through and the loop sleeps and
                // polls again.
                when (json.optString("status")) {
                    "done" -> return json.optString("url").takeIf { it.isNotBlank() }
                        ?: throw IOException("AI selesai tanpa URL hasil")
                    "error" -> throw IOException(json.optString("error", "AI gagal memproses"))
                }
                // belum siap → poll lagi
            } finally {
                status.disconnect()
            }
        }
        throw IOException("AI terlalu lama, coba lagi nanti")
    }

    // Unduh URL hasil final → MediaStore/RCam; kembalikan URI item galeri.
    fun download(context: Context, url: String, isVideo: Boolean): Uri {
        val resolver = context.contentResolver
        val mime = if (isVideo) "video/mp4" else "image/jpeg"
        val ext = if (isVideo) ".mp4" else ".jpg"
        val name = "RCam_AI_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)
            .format(Date()) + ext
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, mime)
            put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                (if (isVideo) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES) +
                    "/RCam",
            )
            // A pending entry stays hidden from other apps until the update below clears the flag.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        val collection = if (isVideo) {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        // The entry exists from this point on, so every later failure must remove it in the catch
        // block.
        val uri = resolver.insert(collection, values) ?: throw IOException("galeri menolak berkas")
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 20_000
            connection.readTimeout = 300_000
            try {
                // Non-2xx codes are rejected here, before the body is read, because this path does
                // not go through readBody.
                if (connection.responseCode !in 200..299) {
                    throw IOException("unduh hasil gagal (${connection.responseCode})")
                }
                connection.inputStream.use { input ->
                    resolver.openOutputStream(uri)?.use { input.copyTo(it) }
                        ?: throw IOException("tidak bisa menulis ke galeri")
                }
            } finally {
                connection.disconnect()
            }
            // Clearing IS_PENDING only after the copy has finished means the gallery never shows a
            // partial file.
            resolver.update(
                uri,
                ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) },
                null,
                null,
            )
            return uri
        } catch (e: Exception) {
            // The delete is wrapped so that its own failure cannot hide the original exception,
            // which is rethrown unchanged.
            runCatching { resolver.delete(uri, null, null) }
            throw e
        }
    }

    /**
     * For a 2xx code it reads inputStream, and otherwise errorStream. A null stream yields an
     * empty text. On failure the message is the JSON error field if there is one; for example, a
     * 413 with an HTML body gives "server menolak (413)".
     */
    private fun readBody(connection: HttpURLConnection): String {
        val ok = connection.responseCode in 200..299
        val stream = if (ok) connection.inputStream else connection.errorStream
        val text = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
        if (!ok) {
            val msg = runCatching { JSONObject(text).optString("error") }.getOrDefault("")
            throw IOException(msg.ifBlank { "server menolak (${connection.responseCode})" })
        }
        return text
    }
}
