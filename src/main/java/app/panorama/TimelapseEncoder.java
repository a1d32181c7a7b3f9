/*
 * Drives the capture side of a timelapse and turns saved frames into a video. encodeOrDefer is the
 * per-step gate: it either asks the session for another frame through TimelapseCaptureCallback or
 * ends the run through encodeFallback. encodeFallback drops short runs and otherwise queues a
 * TimelapseTask on the shared single-thread executor. encode decodes frame files, scales them so
 * the long side is 1920, and feeds them to an AVC MediaCodec through ArgbFrameEncoder into a
 * MediaMuxer writing a cache file. It then copies that file into MediaStore, and pickColorFormat
 * picks the input colour layout for it.
 */
package app.panorama;

import F.j0_2;

import app.camera.ui4.ActionHandler;
import app.camera.ui4.ViewModelCallbacks;
import kotlin.jvm.internal.Intrinsics;
import o3.p_2;
import w3.k_2;
import kotlin.io.FilesKt;
import a3.l_2;
import a3.n_2;
import a3.y_2;
import r1.c_2;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Encode JPEG frame → MP4 memakai MediaCodec + MediaMuxer.
 */
public abstract class TimelapseEncoder {
    /**
     * One worker thread runs both FrameSaveTask and TimelapseTask in this package, so a
     * TimelapseTask queued by encodeFallback runs after any frame saves already queued.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Output size comes from the bounds of one probed file, and every frame is then scaled to that
     * same size; if those bounds are not positive it returns false before any codec is made.
     */
    public static final boolean encode(Context context, List jpegs, int fps, ViewModelCallbacks onProgress) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds fills only outWidth and outHeight without decoding pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(((File) n_2.n0(jpegs)).getPath(), options);
        int srcWidth = options.outWidth;
        if (srcWidth <= 0 || options.outHeight <= 0) {
            return false;
        }
        int sampleSize = 1;
        // sampleSize doubles while the next power-of-two reduction still leaves a side of at least
        // 1920; for a 4000x3000 frame, 2 gives 2000 and 4 gives 1000, so sampleSize ends at 2.
        while (true) {
            int next = sampleSize * 2;
            if (Math.max(srcWidth / next, options.outHeight / next) >= 1920) {
                sampleSize *= 2;
            } else {
                // Scaling sets the long side to 1920, up or down: 4000x3000 gives scale 0.48 and
                // 1920x1440, and 1280x720 gives 1920x1080.
                float scale = 1920.0f / Math.max(options.outWidth, options.outHeight);
                // & -2 clears the lowest bit so both sides are even, so 1441 becomes 1440, and the
                // floor of 2 keeps a very thin image at a usable size.
                int outWidth = ((int) (options.outWidth * scale)) & (-2);
                if (outWidth < 2) {
                    outWidth = 2;
                }
                int outHeight = ((int) (options.outHeight * scale)) & (-2);
                if (outHeight < 2) {
                    outHeight = 2;
                }
                MediaFormat format = MediaFormat.createVideoFormat("video/avc", outWidth, outHeight);
                format.setInteger("color-format", TimelapseEncoder.pickColorFormat());
                // The bitrate is about five bits per pixel each second: 1920x1440 gives
                // 13,824,000.
                format.setInteger("bitrate", outWidth * outHeight * 5);
                // A non-positive fps falls back to 1 here and in the frame duration below, so
                // neither uses zero.
                format.setInteger("frame-rate", fps > 0 ? fps : 1);
                format.setInteger("i-frame-interval", 1);
                MediaCodec encoder = MediaCodec.createEncoderByType("video/avc");
                Intrinsics.checkNotNullExpressionValue(encoder, "createEncoderByType(...)");
                File outFile = new File(context.getCacheDir(), "timelapse.mp4");
                // Because the cache name is fixed, each run reuses the same file.
                MediaMuxer mediaMuxer = new MediaMuxer(outFile.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                boolean ok;
                // On any failure from configure to the final drain, the catch stops and releases
                // the codec and muxer before rethrowing, so encode throws instead of returning
                // false.
                try {
                    encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                    encoder.start();
                    // pickColorFormat is called again; it scans the same codec list, so the feeder
                    // gets the format set on the codec.
                    ArgbFrameEncoder feeder = new ArgbFrameEncoder(encoder, mediaMuxer, outWidth, outHeight, TimelapseEncoder.pickColorFormat());
                    MediaCodec codec = feeder.codec;
                    BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                    decodeOptions.inSampleSize = sampleSize;
                    // At 30 fps each frame lasts 33,333 microseconds, and timestamps advance
                    // evenly whatever the capture interval was.
                    long frameDurationUs = 1000000L / (fps > 0 ? fps : 1);
                    int index = 0;
                    long ptsUs = 0;
                    for (Object jpeg : jpegs) {
                        index++;
                        Bitmap decoded = BitmapFactory.decodeFile(((File) jpeg).getPath(), decodeOptions);
                        // A file that fails to decode is skipped without advancing the timestamp,
                        // so no gap appears in the video.
                        if (decoded != null) {
                            Bitmap scaled = Bitmap.createScaledBitmap(decoded, outWidth, outHeight, true);
                            Intrinsics.checkNotNullExpressionValue(scaled, "createScaledBitmap(...)");
                            // createScaledBitmap can return its input when the size already
                            // matches, so the source is recycled only when a new bitmap was made.
                            if (scaled != decoded) {
                                decoded.recycle();
                            }
                            int[] argb = new int[outWidth * outHeight];
                            scaled.getPixels(argb, 0, outWidth, 0, 0, outWidth, outHeight);
                            scaled.recycle();
                            feeder.encodeFrame(argb, ptsUs);
                            ptsUs += frameDurationUs;
                            // Progress spans 70 to 98: frame 45 of 90 gives 45*28/90+70 = 84, and
                            // index counts skipped files too, so the last one still reaches 98.
                            onProgress.e(Integer.valueOf((index * 28) / jpegs.size() + 70));
                        }
                    }
                    // An empty input flagged end-of-stream at the next timestamp lets the
                    // encoder flush before the last drain.
                    int inputIndex = codec.dequeueInputBuffer(10000L);
                    // If no input buffer frees up within 10 ms, end of stream is not queued before
                    // the final drain.
                    if (inputIndex >= 0) {
                        codec.queueInputBuffer(inputIndex, 0, 0, ptsUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    }
                    ok = true;
                    feeder.drainEncoder(true);
                    onProgress.e(99);
                } catch (Throwable t) {
                    try {
                        encoder.stop();
                    } catch (Throwable stopError) {
                        Log.w("RCam", "encoder stop", stopError);
                    }
                    encoder.release();
                    mediaMuxer.release();
                    throw t;
                }
                try {
                    encoder.stop();
                } catch (Throwable stopError) {
                    Log.w("RCam", "encoder stop", stopError);
                }
                encoder.release();
                mediaMuxer.release();
                // An empty output file counts as failure even when nothing threw.
                if (outFile.length() <= 0) {
                    ok = false;
                }
                if (ok) {
                    // The display name carries the local time to the second in yyyyMMdd_HHmmss
                    // form.
                    String name = "RCam_tl_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".mp4";
                    ContentValues values = new ContentValues();
                    values.put("_display_name", name);
                    values.put("mime_type", "video/mp4");
                    values.put("relative_path", Environment.DIRECTORY_MOVIES + "/RCam");
                    Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                    if (uri != null) {
                        OutputStream out = context.getContentResolver().openOutputStream(uri);
                        if (out != null) {
                            try {
                                FileInputStream in = new FileInputStream(outFile);
                                try {
                                    y_2.m(in, out);
                                } catch (Throwable copyError) {
                                    c_2.p(in, copyError);
                                    throw copyError;
                                }
                                // The cache file is deleted only after both streams close; if the
                                // copy throws, the error propagates and the cache file remains.
                                in.close();
                            } catch (Throwable writeError) {
                                c_2.p(out, writeError);
                                throw writeError;
                            }
                            out.close();
                            outFile.delete();
                            return ok;
                        }
                    }
                }
                // No video reached the store (encoding failed, or it gave no entry or stream).
                outFile.delete();
                return false;
            }
        }
    }

    /**
     * Uses the first AVC encoder listed. It prefers flexible YUV 4:2:0, then semi-planar, then
     * planar. It falls back to flexible when none match or no encoder is
     * found.
     */
    public static final int pickColorFormat() {
        // The codec list is rebuilt on every call, and encode calls this twice.
        MediaCodecInfo[] codecInfos = new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos();
        for (MediaCodecInfo mediaCodecInfo : codecInfos) {
            if (mediaCodecInfo.isEncoder()) {
                String[] types = mediaCodecInfo.getSupportedTypes();
                Intrinsics.checkNotNullExpressionValue(types, "getSupportedTypes(...)");
                for (String type : types) {
                    if (k_2.j(type, "video/avc")) {
                        List formats = l_2.t0(mediaCodecInfo.getCapabilitiesForType("video/avc").colorFormats);
                        return formats.contains(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible) ? MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible
                                : formats.contains(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar) ? MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar
                                : formats.contains(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar) ? MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar : MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible;
                    }
                }
            }
        }
        return MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible;
    }

    /**
     * Runs with fewer than 8 frames end here: frameDir is deleted and onDone gets false and the
     * current anyDropped flag on the calling thread. Runs with 8 or more queue a TimelapseTask on
     * the shared worker thread.
     */
    public static final void encodeFallback(Context context, List jpegs, int fps, ViewModelCallbacks onProgress, File frameDir, Executor executor, ActionHandler onDone, p_2 anyDropped) {
        if (jpegs.size() < 8) {
            FilesKt.deleteRecursively(frameDir);
            onDone.invoke(Boolean.FALSE, anyDropped.T);
        } else {
            TimelapseEncoder.executor.execute(new TimelapseTask(context, jpegs, fps, onProgress, frameDir, executor, onDone, anyDropped));
        }
    }

    /* Ambil frame berikutnya, atau langsung encode bila dibatalkan, sudah 900 frame,
     * atau perangkat terlalu panas. */
    public static final void encodeOrDefer(CancelToken cancelled, List jpegs, Context context, p_2 anyDropped, j0_2 session, Executor executor, File frameDir, ActionHandler onDone, int fps, ViewModelCallbacks onProgress, Handler handler, int intervalSec) {
        // cancelled is volatile, so a cancel set on another thread is seen here; capture stops at
        // 900 frames, which at 30 fps is 30 seconds of video.
        if (cancelled.cancelled || jpegs.size() >= 900) {
            encodeFallback(context, jpegs, fps, onProgress, frameDir, executor, onDone, anyDropped);
            return;
        }
        Object systemService = context.getSystemService("power");
        // Without a PowerManager the thermal check is skipped and capture continues.
        PowerManager powerManager = systemService instanceof PowerManager ? (PowerManager) systemService : null;
        // Severe throttling or worse ends the capture. The flag is set before encodeFallback,
        // so it is already true wherever that path reads it.
        if (powerManager != null && powerManager.getCurrentThermalStatus() >= PowerManager.THERMAL_STATUS_SEVERE) {
            anyDropped.T = true;
            encodeFallback(context, jpegs, fps, onProgress, frameDir, executor, onDone, anyDropped);
        } else {
            // The next frame is requested on executor with the same shared state, and
            // TimelapseCaptureCallback carries the loop on from its result.
            session.N(executor, new TimelapseCaptureCallback(cancelled, jpegs, context, anyDropped, session, executor, frameDir, onDone, intervalSec, onProgress, handler, fps));
        }
    }
}
