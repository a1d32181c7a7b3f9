package app.panorama;

import F.j0_2;

import app.camera.ui4.ActionHandler;
import app.camera.ui4.ViewModelCallbacks;
import o3.Intrinsics;
import o3.p_2;
import w3.k_2;
import k3.j_2;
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
     * One thread is shared by frame saving and encoding, so those jobs never run at the same time.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Only the first file's header sets the video size, and false is returned if it cannot be
     * read. The cache file is deleted on every non-throwing return.
     */
    public static final boolean encode(Context context, List jpegs, int fps, ViewModelCallbacks onProgress) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(((File) n_2.n0(jpegs)).getPath(), options);
        int i2 = options.outWidth;
        if (i2 <= 0 || options.outHeight <= 0) {
            return false;
        }
        int i3 = 1;
        int i4 = 1;
        // Finds the largest power-of-two sample size that still leaves the longer side at least
        // 1920 after decoding. For example, 4000x3000 gives 2 (2000 px), because 4 would drop it
        // to 1000.
        while (true) {
            int i5 = i4 * 2;
            if (Math.max(i2 / i5, options.outHeight / i5) >= 1920) {
                i4 *= 2;
            } else {
                // Scales the longer side to exactly 1920, which also upscales smaller photos.
                // 4000x3000 becomes 1920x1440, and 1000x800 becomes 1920x1536.
                float fMin = 1920.0f / Math.max(options.outWidth, options.outHeight);
                // Masking with -2 rounds down to an even size, which YUV 4:2:0 encoders need. The
                // floor of 2 keeps very thin images valid.
                int iRoundToInt = ((int) (options.outWidth * fMin)) & (-2);
                if (iRoundToInt < 2) {
                    iRoundToInt = 2;
                }
                int iRoundToInt2 = ((int) (options.outHeight * fMin)) & (-2);
                if (iRoundToInt2 < 2) {
                    iRoundToInt2 = 2;
                }
                MediaFormat mediaFormatCreateVideoFormat = MediaFormat.createVideoFormat("video/avc", iRoundToInt, iRoundToInt2);
                mediaFormatCreateVideoFormat.setInteger("color-format", TimelapseEncoder.pickColorFormat());
                // This is 5 bits per pixel per second, so 1920x1440 gives 13,824,000 bps.
                mediaFormatCreateVideoFormat.setInteger("bitrate", iRoundToInt * iRoundToInt2 * 5);
                // An fps of zero or below is treated as 1, both here and in the timestamp step, so
                // nothing divides by zero.
                mediaFormatCreateVideoFormat.setInteger("frame-rate", fps > 0 ? fps : 1);
                mediaFormatCreateVideoFormat.setInteger("i-frame-interval", 1);
                MediaCodec mediaCodecCreateEncoderByType = MediaCodec.createEncoderByType("video/avc");
                Intrinsics.e(mediaCodecCreateEncoderByType, "createEncoderByType(...)");
                File file = new File(context.getCacheDir(), "timelapse.mp4");
                // Output format 0 is MPEG-4. Because the cache name is fixed, each run reuses the
                // same file.
                MediaMuxer mediaMuxer = new MediaMuxer(file.getPath(), 0);
                boolean z;
                try {
                    // Flag 1 configures the codec as an encoder.
                    mediaCodecCreateEncoderByType.configure(mediaFormatCreateVideoFormat, null, null, i3);
                    mediaCodecCreateEncoderByType.start();
                    RuntimeVideoFilter runtimeVideoFilter = new RuntimeVideoFilter(mediaCodecCreateEncoderByType, mediaMuxer, iRoundToInt, iRoundToInt2, TimelapseEncoder.pickColorFormat());
                    MediaCodec mediaCodec = runtimeVideoFilter.codec;
                    BitmapFactory.Options options2 = new BitmapFactory.Options();
                    options2.inSampleSize = i4;
                    // Frame duration in microseconds, so 30 fps gives 33,333.
                    long j2 = 1000000L / (fps > 0 ? fps : 1);
                    int i6 = 0;
                    long j3 = 0;
                    for (Object file2 : jpegs) {
                        i6++;
                        // Files that fail to decode are skipped without advancing the timestamp or
                        // progress, so the video has no gap for them.
                        Bitmap bitmapDecodeFile = BitmapFactory.decodeFile(((File) file2).getPath(), options2);
                        if (bitmapDecodeFile != null) {
                            Bitmap bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(bitmapDecodeFile, iRoundToInt, iRoundToInt2, true);
                            Intrinsics.e(bitmapCreateScaledBitmap, "createScaledBitmap(...)");
                            if (bitmapCreateScaledBitmap != bitmapDecodeFile) {
                                bitmapDecodeFile.recycle();
                            }
                            int[] iArr = new int[iRoundToInt * iRoundToInt2];
                            bitmapCreateScaledBitmap.getPixels(iArr, 0, iRoundToInt, 0, 0, iRoundToInt, iRoundToInt2);
                            bitmapCreateScaledBitmap.recycle();
                            runtimeVideoFilter.drainEncoder(iArr, j3);
                            j3 += j2;
                            // Encoding fills 70 to 98, so frame 10 of 20 gives 84. 99 is sent only
                            // after the final drain.
                            onProgress.e(Integer.valueOf((i6 * 28) / jpegs.size() + 70));
                        }
                    }
                    // An empty input flagged end-of-stream (4) at the next timestamp lets the
                    // encoder flush before the last drain.
                    int iDequeueInputBuffer = mediaCodec.dequeueInputBuffer(10000L);
                    if (iDequeueInputBuffer >= 0) {
                        mediaCodec.queueInputBuffer(iDequeueInputBuffer, 0, 0, j3, 4);
                    }
                    z = true;
                    runtimeVideoFilter.drainEncoder(true);
                    onProgress.e(99);
                } catch (Throwable th2) {
                    try {
                        mediaCodecCreateEncoderByType.stop();
                    } catch (Throwable th3) {
                        Log.w("RCam", "encoder stop", th3);
                    }
                    mediaCodecCreateEncoderByType.release();
                    mediaMuxer.release();
                    throw th2;
                }
                try {
                    mediaCodecCreateEncoderByType.stop();
                } catch (Throwable th) {
                    Log.w("RCam", "encoder stop", th);
                }
                mediaCodecCreateEncoderByType.release();
                mediaMuxer.release();
                // An empty output file counts as failure even when encoding finished.
                if (file.length() <= 0) {
                    z = false;
                }
                if (z) {
                    // Locale.US keeps the file name's digits ASCII whatever the device locale.
                    String str = "RCam_tl_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".mp4";
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", str);
                    contentValues.put("mime_type", "video/mp4");
                    contentValues.put("relative_path", Environment.DIRECTORY_MOVIES + "/RCam");
                    Uri uriInsert = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
                    if (uriInsert != null) {
                        OutputStream outputStream = context.getContentResolver().openOutputStream(uriInsert);
                        if (outputStream != null) {
                            try {
                                FileInputStream fileInputStream = new FileInputStream(file);
                                try {
                                    y_2.m(fileInputStream, outputStream);
                                } catch (Throwable th4) {
                                    c_2.p(fileInputStream, th4);
                                    throw th4;
                                }
                                fileInputStream.close();
                            } catch (Throwable th5) {
                                c_2.p(outputStream, th5);
                                throw th5;
                            }
                            outputStream.close();
                            file.delete();
                            return z;
                        }
                    }
                }
                // No video reached the store (encoding failed, or it gave no entry or stream).
                file.delete();
                return false;
            }
        }
    }

    /**
     * Uses the first AVC encoder listed. It prefers 2135033992 (flexible YUV 4:2:0), then 21
     * (semi-planar), then 19 (planar). It falls back to flexible when none match or no encoder is
     * found.
     */
    public static final int pickColorFormat() {
        MediaCodecInfo[] codecInfos = new MediaCodecList(0).getCodecInfos();
        for (MediaCodecInfo mediaCodecInfo : codecInfos) {
            if (mediaCodecInfo.isEncoder()) {
                String[] strArrGetSupportedTypes = mediaCodecInfo.getSupportedTypes();
                Intrinsics.e(strArrGetSupportedTypes, "getSupportedTypes(...)");
                for (String str : strArrGetSupportedTypes) {
                    if (k_2.j(str, "video/avc")) {
                        List listT0 = l_2.t0(mediaCodecInfo.getCapabilitiesForType("video/avc").colorFormats);
                        return listT0.contains(2135033992) ? 2135033992 : listT0.contains(21) ? 21 : listT0.contains(19) ? 19 : 2135033992;
                    }
                }
            }
        }
        return 2135033992;
    }

    /**
     * Fewer than 8 frames produce no video, and onDone gets false plus the dropped flag at once.
     * Otherwise encoding is queued on the shared encoder thread.
     */
    public static final void encodeFallback(Context ctx, List jpegs, int fps, ViewModelCallbacks onProgress, File outputFile, Executor executor, ActionHandler onDone, p_2 anyDropped) {
        if (jpegs.size() < 8) {
            j_2.s0(outputFile);
            onDone.invoke(Boolean.FALSE, anyDropped.T);
        } else {
            TimelapseEncoder.executor.execute(new TimelapseTask(ctx, jpegs, fps, onProgress, outputFile, executor, onDone, anyDropped));
        }
    }

    /* Ambil frame berikutnya, atau langsung encode bila dibatalkan, sudah 900 frame,
     * atau perangkat terlalu panas. */
    public static final void encodeOrDefer(CancelToken cancelled, List jpegs, Context context, p_2 anyDropped, j0_2 session, Executor executor, File outputFile, ActionHandler onDone, int fps, ViewModelCallbacks onProgress, Handler handler, int intervalSec) {
        // 900 is the same frame cap the progress step divides by.
        if (cancelled.cancelled || jpegs.size() >= 900) {
            encodeFallback(context, jpegs, fps, onProgress, outputFile, executor, onDone, anyDropped);
            return;
        }
        Object systemService = context.getSystemService("power");
        PowerManager powerManager = systemService instanceof PowerManager ? (PowerManager) systemService : null;
        // Thermal status 3 or above is severe throttling. The flag is set before encodeFallback,
        // so it is already true wherever that path reads it.
        if (powerManager != null && powerManager.getCurrentThermalStatus() >= 3) {
            anyDropped.T = true;
            encodeFallback(context, jpegs, fps, onProgress, outputFile, executor, onDone, anyDropped);
        } else {
            // The capture result is delivered on executor, and the callback continues the loop.
            session.N(executor, new TimelapseCaptureCallback(cancelled, jpegs, context, anyDropped, session, executor, outputFile, onDone, intervalSec, onProgress, handler, fps));
        }
    }
}
