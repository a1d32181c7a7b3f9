/*
 * Turns a video into a stabilised copy and decorates still photos with caption frames.
 * analyzeMotion samples the video at 20 frames per second through MediaMetadataRetriever. It turns
 * consecutive small grey frames into a smoothed shake trajectory and averages per-frame scene
 * statistics, and buildToneCurve converts that summary into byte lookup tables. stabilizeVideo
 * then decodes the file to YUV images and has queueFrame shift each one by the trajectory position
 * that interpolatePosition gives for its timestamp. It re-encodes the frames as AVC and copies the
 * source audio back in through copyAudioTrack. saveToGallery, isColorPreserved and clearCache act
 * on the result files, while applyWatermark, drawLogo, textColorFor and describeExif build framed
 * or overlaid captions on bitmaps; the static lastError is written by analyzeMotion whenever it
 * returns null.
 */
package app.panorama;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.graphics.ColorUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import color.LookupTables;
import com.elvavex.rcam.vm.VideoProgressListener;
import kotlin.NoWhenBranchMatchedException;
import core.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.JobKt;
import media.PlaneBuffer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import scene.AlignmentResult;
import scene.FrameWarper;
import scene.ImageUtils;
import scene.PaletteResult;
import scene.PaletteSwatch;
import scene.PaletteUtil;
import scene.PixelOps;
import scene.SceneInfo;

public final class MediaUtils {

        /** Sebab kegagalan analisis terakhir. */
        @NotNull
        public static String lastError = "sebab tidak diketahui";

        /** Bitmap logo; bila null, logo digambar dengan bentuk vektor. */
        @Nullable
        public static Bitmap logoBitmap;

        /**
         * Every member is static except applyWatermark, which needs an instance only so it can
         * pass one to textPaint; this shared instance supplies it.
         */
        public static final MediaUtils INSTANCE = new MediaUtils();

        // The names callers use for applyWatermark, describeExif and clearCache.
        public Bitmap decorateBitmap(Bitmap bitmap, Overlay overlay, String exif) { return applyWatermark(bitmap, (WatermarkRequest) overlay, exif); }

        public static String readExifSummary(byte[] jpeg) { return describeExif(jpeg); }

        public static void clearTempFiles(Context context, boolean includeTimelapse) { clearCache(context, includeTimelapse); }

        // ---- 1. Analisis gerakan ----

        /**
         * Analisis gerakan sekaligus cuplikan luma (untuk penstabil)
         * dan atau info adegan rata-rata (untuk pemroses warna) — satu pass
         * sampel. */
        @Nullable
        public static Analysis analyzeMotion(
                @NotNull Context context,
                @NotNull Uri uri,
                @NotNull VideoInfo info,
                boolean wantLuma,
                boolean wantScene,
                @NotNull VideoProgressListener onProgress,
                @NotNull kotlin.coroutines.CoroutineContext coroutineContext
        ) {
            // The retriever is released in the finally block whichever path returns, including the
            // exception path.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(context, uri);
                // The sample count is the duration in ms times 20 per second, clamped to 2..1200.
                // A 10 s clip gives 200 samples, while a 90 s clip would give 1800 and is capped
                // at 1200, so only its first 60 s are sampled.
                int maxFrames = RangesKt.coerceIn((int) (info.durationMs * 20 / 1000L), 2, 1200);
                // Holds one grey ARGB array per accepted sample, in sample order; the pairwise
                // alignment below depends on that order.
                List<int[]> frames = new ArrayList<>(maxFrames);
                // jumlah delapan saluran adegan, nanti dirata-rata
                double[] sceneSum = new double[8];
                // Counts the samples fed into sceneSum and is the divisor for the means; zero
                // leaves the scene result null.
                int sceneCount = 0;
                // width and height are the scaled sample size, and srcW and srcH are the decoded
                // frame size; all four are taken from the first readable frame, and zero means
                // none has been read yet.
                int width = 0;
                int height = 0;
                int srcW = 0;
                int srcH = 0;
                for (int i = 0; i < maxFrames; i++) {
                    // Cancellation surfaces here as an exception, which the catch below hands on
                    // to the caller.
                    JobKt.ensureActive(coroutineContext);
                    // Sample i sits at i × 50 000 µs, so trajectory index i corresponds to time i
                    // / 20 s, the same scale that interpolatePosition uses.
                    long timeUs = i * 1_000_000L / 20; // 20 sampel/detik
                    // OPTION_CLOSEST decodes the frame nearest the requested time rather than the
                    // nearest sync frame, which keeps the 50 ms spacing between samples.
                    Bitmap frame = retriever.getFrameAtTime(
                            timeUs,
                            MediaMetadataRetriever.OPTION_CLOSEST
                    );
                    // An unreadable time repeats the last sample (no motion), so each later sample
                    // keeps the index of its time.
                    if (frame == null) {
                        if (wantLuma && !frames.isEmpty()) frames.add(frames.get(frames.size() - 1));
                        continue;
                    }

                    int fw = frame.getWidth();
                    int fh = frame.getHeight();
                    // The height keeps the aspect ratio at a fixed width of 160 and is rounded
                    // down to even. 1920×1080 gives 90 and 1080×1920 gives 284 (284.4 floored);
                    // the minimum is 2.
                    int sh = (int) ((float) fh * 160 / fw) / 2 * 2;
                    if (sh < 2) sh = 2;
                    Bitmap small = Bitmap.createScaledBitmap(frame, 160, sh, true);

                    // createScaledBitmap may hand back the same object when no scaling is needed,
                    // so the frame is recycled only when it differs from small, which is still
                    // used below.
                    if (small != frame) {
                        frame.recycle();
                    }
                    // The first accepted frame fixes the reference size and the upscale source
                    // size.
                    if (width == 0) {
                        width = small.getWidth();
                        height = small.getHeight();
                        srcW = fw;
                        srcH = fh;
                    }
                    // Samples of any other size are not compared, because the alignment compares
                    // arrays pixel by pixel and needs equal dimensions.
                    if (small.getWidth() == width && small.getHeight() == height) {
                        if (wantLuma) {
                            int[] pixels = new int[small.getWidth() * small.getHeight()];
                            small.getPixels(
                                    pixels,
                                    0,
                                    small.getWidth(),
                                    0,
                                    0,
                                    small.getWidth(),
                                    small.getHeight()
                            );
                            for (int p = 0; p < pixels.length; p++) {
                                int c = pixels[p];
                                int r = (c >> 16) & 0xFF;
                                int g = (c >> 8) & 0xFF;
                                int b = c & 0xFF;
                                // Integer luma uses weights 299/587/114 per thousand: pure red
                                // (255,0,0) gives 76 and white gives 255. The result is written
                                // into all three channels with opaque alpha.
                                int l = (r * 299 + g * 587 + b * 114) / 1000;
                                pixels[p] = 0xFF000000 | (l << 16) | (l << 8) | l;
                            }
                            frames.add(pixels);
                        }

                        if (wantScene) {
                            int[] pixels = new int[small.getWidth() * small.getHeight()];
                            small.getPixels(
                                    pixels,
                                    0,
                                    small.getWidth(),
                                    0,
                                    0,
                                    small.getWidth(),
                                    small.getHeight()
                            );
                            // Adds this sample's palette statistics to the eight running sums; the
                            // means are taken after the loop.
                            accumulateSample(sceneSum, PaletteUtil.extractPalette(
                                    small.getWidth(),
                                    small.getHeight(),
                                    pixels
                            ));
                            sceneCount++;
                        }
                    } else if (wantLuma) {
                        // A sample of another size repeats the last one as well.
                        frames.add(frames.get(frames.size() - 1));
                    }

                    // small is recycled here because its pixels have already been copied into
                    // plain arrays.
                    small.recycle();
                    // Analysis fills progress 0..33; sample 100 of 200 reports 17.
                    onProgress.report(i * 34 / maxFrames);
                }

                // Each sum is divided by sceneCount, in the same slot order that accumulateSample
                // fills, giving a mean SceneInfo. It stays null when wantScene was false or no
                // sample passed the size check.
                SceneInfo scene =
                        sceneCount == 0
                                ? null
                                : new SceneInfo(
                                        (float) (sceneSum[0] / sceneCount),
                                        (float) (sceneSum[1] / sceneCount),
                                        (float) (sceneSum[2] / sceneCount),
                                        (float) (sceneSum[3] / sceneCount),
                                        (float) (sceneSum[4] / sceneCount),
                                        (float) (sceneSum[5] / sceneCount),
                                        (float) (sceneSum[6] / sceneCount),
                                        (float) (sceneSum[7] / sceneCount)
                                );

                // When luma is requested, at least two frames of at least 8×8 are needed for a
                // pair to align. Without luma this gate passes, and only the scene result decides.
                if (!wantLuma || (frames.size() >= 2 && width >= 8 && height >= 8)) {
                    // A result needs a trajectory or a scene; asking for neither ends in null with
                    // lastError set.
                    if (wantLuma || scene != null) {
                        List<Pair<Float, Float>> trajectory = null;
                        if (wantLuma) {
                            // The search window is a twelfth of the shorter sample side, at least
                            // 4; a 160×90 sample gives 7.
                            int window = Math.min(width, height) / 12;
                            if (window < 4) window = 4;
                            // Converts offsets in sample pixels back to decoded-frame pixels: 1920
                            // / 160 gives 12.
                            float upscaleX = (float) srcW / width;
                            float upscaleY = (float) srcH / height;
                            int outW = info.width;
                            int outH = info.height;
                            // frame sampel miring: petakan gerak
                            // ke ruang frame tersimpan
                            int quarter = 0;
                            // When the decoded frame has its sides swapped relative to the stored
                            // track size, the measured offsets must be rotated back into
                            // stored-frame axes. Square videos are excluded because no swap can be
                            // seen. The rotation is normalised into 0..359, so -90 becomes 270.
                            if (srcW == outH && srcH == outW && srcW != outW) {
                                quarter = ((info.rotation % 360) + 360) % 360;
                            }
                            List<Pair<Float, Float>> raw = new ArrayList<>(frames.size());
                            // The first entry is a zero offset, so raw has one entry per frame and
                            // stays index-aligned with frames and with sample time.
                            raw.add(new Pair<>(0.0f, 0.0f));
                            // The limit per step is 1.5 % of the shorter stored side, which is
                            // 16.2 px for 1080.
                            float max = Math.min(outW, outH) * 0.015f;
                            for (int i = 1; i < frames.size(); i++) {
                                int[] prev = frames.get(i - 1);
                                int[] cur = frames.get(i);
                                // Each offset is measured between consecutive frames, so an entry
                                // is a frame-to-frame step, not an absolute position.
                                AlignmentResult best = PixelOps.findBestAlignment(width, height, window, prev, cur);
                                int dx = best.dx;
                                int dy = best.dy;
                                // Scaled to full-size pixels and clamped: dx = 3 sample pixels ×
                                // 12 gives 36, which is clamped to 16.2 for a 1080-line video.
                                float mx = RangesKt.coerceIn((float) dx * upscaleX, -max, max);
                                float my = RangesKt.coerceIn((float) dy * upscaleY, -max, max);
                                Pair<Float, Float> mapped;
                                // Rotates the step into stored axes. A quarter of 90 maps (mx, my)
                                // to (my, -mx), 180 negates both, and 270 maps it to (-my, mx);
                                // any other value keeps it unchanged.
                                if (quarter == 90) {
                                    mapped = new Pair<>(my, -mx);
                                } else if (quarter == 180) {
                                    mapped = new Pair<>(-mx, -my);
                                } else if (quarter == 270) {
                                    mapped = new Pair<>(-my, mx);
                                } else {
                                    mapped = new Pair<>(mx, my);
                                }
                                raw.add(mapped);
                            }

                            // The largest correction is 7 % of the shorter stored side, which is
                            // 75.6 for 1080.
                            float maxCorrection = Math.min(outW, outH) * 0.07f;
                            trajectory = ImageUtils.smoothTrajectory(raw, maxCorrection);
                        }
                        // trajectory stays null when luma was not requested, so callers get only
                        // the scene in that case.
                        return new Analysis(trajectory, scene);
                    } else {
                        lastError = "cuplikan tidak terbaca";
                        return null;
                    }
                } else {
                    lastError = "cuplikan tidak terbaca";
                    return null;
                }
            } catch (Throwable e) {
                // A cancelled caller gets its cancellation back. Any other failure is logged, and
                // its message is stored in lastError, or the exception's simple class name when
                // the message is null.
                if (e instanceof CancellationException) throw (CancellationException) e;
                Log.e("RCam", "analisis gerakan gagal", e);
                String msg = e.getMessage();
                lastError = msg != null ? msg : e.getClass().getSimpleName();
                return null;
            } finally {
                try {
                    // A failure to release is ignored so it cannot replace the value already being
                    // returned.
                    retriever.release();
                } catch (Throwable ignored) {
                }
            }
        }

        // ---- 2. Salin hasil ke galeri ----
        @Nullable
        public static Uri saveToGallery(
                @NotNull Context context,
                @NotNull File source,
                @NotNull String tag
        ) {
            // The timestamp uses the pattern yyyyMMdd_HHmmss with Locale.US, so the digits stay
            // ASCII whatever the device locale; tag is inserted verbatim before the extension.
            String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            String name = "RCam_" + stamp + tag + ".mp4";
            ContentValues values = new ContentValues();
            values.put("_display_name", name);
            values.put("mime_type", "video/mp4");
            // The MediaStore columns are given by their string names; relative_path places the
            // file in a subfolder of the Movies directory.
            values.put("relative_path", Environment.DIRECTORY_MOVIES + "/RCam");
            // insert returns null when the provider refuses the row, and the method then returns
            // null without reading the source.
            Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try {
                    OutputStream out = context.getContentResolver().openOutputStream(uri);
                    if (out == null) {
                        return uri;
                    }
                    // Both streams close when the block ends, and the copy uses an 8 KiB buffer.
                    try (OutputStream output = out; FileInputStream input = new FileInputStream(source)) {
                        ByteStreamsKt.copyTo(input, output, 8192);
                    }
                    return uri;
                } catch (Throwable e) {
                    Log.e("RCam", "simpan hasil stabilisasi gagal", e);
                    try {
                        context.getContentResolver().delete(uri, null, null);
                    } catch (Throwable ignored) {
                    }
                }
            }
            return null;
        }

        // ---- 3. Baca info video ----
        @Nullable
        public static VideoInfo readVideoInfo(
                @NotNull Context context,
                @NotNull Uri uri
        ) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            // result stays null unless width, height and duration all parse as positive numbers;
            // any exception also leaves it null.
            VideoInfo result = null;
            try {
                retriever.setDataSource(context, uri);
                // A missing or non-numeric key reads as 0 through extractIntMetadata.
                int width = extractIntMetadata(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                int height = extractIntMetadata(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                long duration = 0L;
                if (durationText != null) {
                    // An unparsable duration leaves 0, which fails the check below.
                    Long parsed = StringsKt.toLongOrNull(durationText);
                    if (parsed != null) {
                        duration = parsed;
                    }
                }

                // Only the three basic values are required; rotation and capture rate are optional
                // and default to 0.
                if (width > 0 && height > 0 && duration > 0L) {
                    int rotation = extractIntMetadata(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                    // The capture rate is clamped to 0..240, and an absent key gives 0.
                    int captureFps = RangesKt.coerceIn(
                            extractIntMetadata(retriever, MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE), 0, 240);
                    result = new VideoInfo(width, height, rotation, captureFps, duration);
                }
            } catch (Throwable e) {
                Log.w("RCam", "info video tidak terbaca: " + e.getMessage());
            } finally {
                try {
                    // The retriever is released on every path, and any release failure is ignored.
                    retriever.release();
                } catch (Throwable ignored) {
                }
            }

            return result;
        }

        // ---- 4. Tabel warna -> LUT ----
        @NotNull
        public static LookupTables buildToneCurve(@Nullable SceneInfo scene) {
            // A null scene yields the NONE swatch, which selects PaletteUtil.NEUTRAL instead of a
            // classified palette.
            PaletteSwatch swatch = scene == null ? PaletteSwatch.NONE : PaletteUtil.classify(scene);
            PaletteResult params = swatch == PaletteSwatch.NONE ? PaletteUtil.NEUTRAL : PaletteUtil.paletteFor(swatch);
            // Exposure is limited to ±1 before it is turned into a gain.
            float exposure = RangesKt.coerceIn(params.exposure, -1.0f, 1.0f);
            float factor = 1.0f;
            // Turns exposure into a gain in half steps of √2. +1.0 takes two steps to 2.0, and
            // -0.5 takes one step down to 0.7071. The 0.001 margins treat values within that
            // distance of zero as zero.
            for (; exposure > 0.001f; exposure -= 0.5f) {
                factor *= 1.4142135f;
            }

            for (; exposure < -0.001f; exposure += 0.5f) {
                factor *= 0.70710677f;
            }

            int[] luma = new int[256];
            for (int i = 0; i < 256; i++) {
                // The gain is applied before the curves and clipped at 1.0, so with a gain of 2.0
                // every input from 128 up reaches the curves as 1.0.
                float l = RangesKt.coerceIn((float) i / 255.0F * factor, 0.0F, 1.0F);
                l = ImageUtils.blendCurve(l, params.midtones, params.shadows);
                l = ImageUtils.softenHighlights(l, params.highlights);
                // The curve output is rounded back to a byte value, kept inside 0..255.
                luma[i] = RangesKt.coerceIn(MathKt.roundToInt(l * 255.0F), 0, 255);
            }

            // The two chroma tables come from PaletteUtil with opposite shift signs, -1 for cb and
            // +1 for cr.
            int[] cb = PaletteUtil.shiftedTable(params, -1.0F);
            int[] cr = PaletteUtil.shiftedTable(params, 1.0F);
            // queueFrame maps Y bytes through luma and U and V bytes through cb and cr.
            return new LookupTables(luma, cb, cr, 15);
        }

        // ---- 5. Stabilkan video penuh ----
        @Nullable
        public static Boolean stabilizeVideo(
                @NotNull Context context,
                @NotNull Uri uri,
                @NotNull File outputFile,
                @NotNull List<Pair<Float, Float>> trajectory,
                @NotNull VideoInfo info,
                float amount,
                @Nullable LookupTables tables,
                @NotNull VideoProgressListener onProgress,
                @NotNull kotlin.coroutines.CoroutineContext coroutineContext
        ) throws IOException {
            // The extractor is released right away when there is no video track, and otherwise by
            // the finally block.
            MediaExtractor extractor = new MediaExtractor();
            extractor.setDataSource(context, uri, null);
            int trackCount = extractor.getTrackCount();
            Integer videoTrack = null;

            // Picks the first track whose mime starts with video/.
            for (int i = 0; i < trackCount; i++) {
                String m = extractor.getTrackFormat(i).getString("mime");
                if (m != null && StringsKt.startsWith(m, "video/", false)) {
                    videoTrack = i;
                    break;
                }
            }

            if (videoTrack == null) {
                extractor.release();
                return false;
            }

            int videoIdx = videoTrack;
            MediaFormat fmt = extractor.getTrackFormat(videoIdx);
            int audioIndex = -1;
            int audioTrackCount = extractor.getTrackCount();

            // Picks the first audio track; when there is none, audioIndex stays -1 and the output
            // has video only.
            for (int j = 0; j < audioTrackCount; j++) {
                String m = extractor.getTrackFormat(j).getString("mime");
                if (m != null
                        && StringsKt.startsWith(m, "audio/", false)) {
                    audioIndex = j;
                    break;
                }
            }

            MediaFormat audioFormat = audioIndex >= 0 ? extractor.getTrackFormat(audioIndex) : null;
            int width = fmt.getInteger("width");
            int height = fmt.getInteger("height");
            String mime = fmt.getString("mime");
            // The decoder type falls back to video/avc when the track declares no mime.
            String decoderMime = mime != null ? mime : "video/avc";
            // The frame rate feeds only the encoder format and the progress estimate. It is 30
            // when absent and clamped to 15..60 when present.
            int fps = 30;
            if (fmt.containsKey("frame-rate")) {
                fps = RangesKt.coerceIn(fmt.getInteger("frame-rate"), 15, 60);
            }

            int formatCount = extractor.getTrackCount();
            long durationUs = 0L;

            // The duration comes from the first track that declares one, not necessarily the video
            // track.
            for (int jx = 0; jx < formatCount; jx++) {
                MediaFormat f = extractor.getTrackFormat(jx);
                if (f.containsKey("durationUs")) {
                    durationUs = f.getLong("durationUs");
                    break;
                }
            }

            // Used only for progress: 10 s at 30 fps gives 300. The minimum of 1 keeps the later
            // division from dividing by zero.
            int totalFrames = (int) (durationUs * (long) fps / 1000000L);
            if (totalFrames < 1) totalFrames = 1;
            // Only the video track is selected, so readSampleData in the loop never returns audio
            // samples.
            extractor.selectTrack(videoIdx);
            MediaCodec decoder = MediaCodec.createDecoderByType(decoderMime);
            MediaCodec encoder = null;
            MediaMuxer muxer;
            // Until the try below owns them, a failed setup (an unsupported size, an unwritable
            // file) releases the codecs and the extractor here.
            try {
                // With no surface, decoded frames come back as Image objects through
                // getOutputImage, which queueFrame reads plane by plane.
                decoder.configure(fmt, null, null, 0); // surface=null → output ByteBuffer
                decoder.start();
                MediaFormat outFmt = MediaFormat.createVideoFormat("video/avc", width, height);
                // The flexible YUV420 colour format lets queueFrame fill the encoder input through
                // getInputImage planes.
                outFmt.setInteger("color-format", CodecCapabilities.COLOR_FormatYUV420Flexible);
                // The encoder runs at 16 Mbit/s with a key frame every second.
                outFmt.setInteger("bitrate", 16000000);
                outFmt.setInteger("frame-rate", fps);
                outFmt.setInteger("i-frame-interval", 1);
                encoder = MediaCodec.createEncoderByType("video/avc");
                encoder.configure(outFmt, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                encoder.start();
                // The muxer starts only after the encoder reports its output format, because
                // addTrack needs the codec data that format carries.
                muxer = new MediaMuxer(outputFile.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            } catch (Throwable setupFailure) {
                decoder.release();
                if (encoder != null) encoder.release();
                extractor.release();
                throw setupFailure;
            }
            // Pixels are processed in stored orientation, so rotation is kept as a container hint;
            // if setting the hint throws, the file is written without it.
            if (info.rotation != 0) {
                try {
                    muxer.setOrientationHint(info.rotation);
                } catch (Throwable ignored) {
                }
            }

            // binfo is shared by the decoder and encoder dequeues, and each call overwrites it, so
            // its fields are read right after the dequeue that filled them.
            MediaCodec.BufferInfo binfo = new MediaCodec.BufferInfo();
            int outVideoTrack = -1;
            int outAudioTrack = -1;
            // Guards sample writes and muxer.stop, both of which throw on a muxer that has not
            // started.
            boolean muxerStarted = false;
            int frameIndex = 0;
            boolean inputEos = false;
            boolean outputEos = false;
            // Set when the decoder has ended until an encoder input takes the end of stream.
            boolean encoderEosPending = false;

            try {
                // Each pass feeds at most one compressed sample, takes at most one decoded frame,
                // and then drains every encoded buffer that is ready; the loop ends only when the
                // encoder emits end of stream.
                while (!outputEos) {
                    JobKt.ensureActive(coroutineContext);
                    if (!inputEos) {
                        // The 10 ms timeouts keep each pass short, so cancellation is checked
                        // often.
                        int inIdx = decoder.dequeueInputBuffer(10000L);
                        if (inIdx >= 0) {
                            ByteBuffer inBuf = decoder.getInputBuffer(inIdx);
                            // A negative size means the samples have run out, so an empty buffer
                            // flagged end of stream is queued instead.
                            int size = inBuf != null ? extractor.readSampleData(inBuf, 0) : -1;
                            if (size >= 0) {
                                decoder.queueInputBuffer(
                                        inIdx,
                                        0,
                                        size,
                                        extractor.getSampleTime(),
                                        0
                                );
                                extractor.advance();
                            } else {
                                decoder.queueInputBuffer(inIdx, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                inputEos = true;
                            }
                        }
                    }

                    int outIdx = decoder.dequeueOutputBuffer(binfo, 10000L);
                    if (outIdx >= 0) {
                        // The decoder's end-of-stream buffer carries no frame.
                        boolean eos = (binfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                        // Only non-empty buffers without the end-of-stream flag are frames. The
                        // trajectory is evaluated at each frame's own timestamp, so skipped or
                        // uneven frames still get the matching offset.
                        if (binfo.size > 0 && !eos) {
                            Image img = decoder.getOutputImage(outIdx);
                            if (img != null) {
                                Pair<Float, Float> pos = interpolatePosition(
                                        trajectory,
                                        binfo.presentationTimeUs
                                );
                                queueFrame(
                                        encoder,
                                        img,
                                        pos.getFirst(),
                                        pos.getSecond(),
                                        binfo.presentationTimeUs,
                                        amount,
                                        tables
                                );
                                frameIndex++;
                                // Encoding fills progress 35..90: frame 150 of 300 gives 35 + 27 =
                                // 62. The clamp holds it at 90 when the frame estimate is too low.
                                int progress = 35 + RangesKt.coerceIn(frameIndex * 55 / totalFrames, 0, 55);
                                onProgress.report(progress);
                            }
                        }

                        // The decoder buffer is released only after queueFrame has copied its
                        // pixels, because releasing it invalidates the Image.
                        decoder.releaseOutputBuffer(outIdx, false);
                        encoderEosPending |= eos;
                    }
                    // End of stream is passed to the encoder as an empty flagged buffer, so
                    // the encoder later emits the flag that ends the outer loop; while every
                    // encoder input is busy it is tried again on the next pass.
                    if (encoderEosPending) {
                        int encIn = encoder.dequeueInputBuffer(10000L);
                        if (encIn >= 0) {
                            encoder.queueInputBuffer(encIn, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            encoderEosPending = false;
                        }
                    }

                    while (true) {
                        // A zero timeout drains only output that is already waiting.
                        int encOut = encoder.dequeueOutputBuffer(binfo, 0L);
                        // No encoded output is ready now.
                        if (encOut == MediaCodec.INFO_TRY_AGAIN_LATER) {
                            break;
                        }

                        // The output format change arrives before the first encoded buffer.
                        // Every track must be added before start, so the audio track is registered
                        // here from its source format.
                        if (encOut == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                            outVideoTrack = muxer.addTrack(encoder.getOutputFormat());
                            if (audioIndex >= 0 && audioFormat != null) {
                                outAudioTrack = muxer.addTrack(audioFormat);
                            }

                            muxer.start();
                            muxerStarted = true;
                        } else if (encOut >= 0) {
                            ByteBuffer buf = encoder.getOutputBuffer(encOut);
                            // Codec-config data already travels in the output format given to
                            // the muxer, so its size is zeroed and it is not written as a sample.
                            if ((binfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                                binfo.size = 0;
                            }

                            // Position and limit restrict the buffer to the bytes the encoder
                            // reported.
                            if (buf != null && binfo.size > 0 && muxerStarted) {
                                ((Buffer) buf).position(binfo.offset);
                                ((Buffer) buf).limit(binfo.offset + binfo.size);
                                muxer.writeSampleData(outVideoTrack, buf, binfo);
                            }

                            encoder.releaseOutputBuffer(encOut, false);
                            // The encoder's end-of-stream flag ends both the drain loop and the
                            // outer loop.
                            if ((binfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                                outputEos = true;
                                break;
                            }
                        }
                    }
                }

                // Reports 92 before the audio pass, which has no progress of its own.
                onProgress.report(92);
                // Audio is copied after all video is written and before the finally block stops
                // the muxer; it needs a started muxer and a registered audio track.
                if (audioIndex >= 0 && audioFormat != null && muxerStarted) {
                    copyAudioTrack(context, uri, audioIndex, muxer, outAudioTrack);
                }

                // True only when at least one frame was passed to the encoder; the method returns
                // false earlier when there is no video track.
                return frameIndex > 0;
            } finally {
                try {
                    // Each teardown step is wrapped on its own so one failure does not skip the
                    // rest; the codecs are stopped before they are released.
                    decoder.stop();
                } catch (Throwable ignored) {
                }

                try {
                    decoder.release();
                } catch (Throwable ignored) {
                }

                try {
                    encoder.stop();
                } catch (Throwable ignored) {
                }

                try {
                    encoder.release();
                } catch (Throwable ignored) {
                }

                try {
                    extractor.release();
                } catch (Throwable ignored) {
                }

                // The muxer is stopped only when it was started, because stop throws otherwise;
                // release is always attempted.
                if (muxerStarted) {
                    try {
                        muxer.stop();
                    } catch (Throwable ignored) {
                    }
                }

                try {
                    muxer.release();
                } catch (Throwable ignored) {
                }
            }
        }

        /**
         * Pagar warna: bandingkan warna rata-rata bingkai awal hasil
         * stabilisasi dengan aslinya. Dianggap menyimpang bila selisih
         * salah satu kanal mencapai 60.
         */
        public static boolean isColorPreserved(
                @NotNull Context context,
                @NotNull Uri origUri,
                @NotNull File stabFile
        ) {
            // If either first frame cannot be read, the check passes, so only a readable pair can
            // fail.
            int[] origRgb = sampleAverageColor(context, origUri);
            if (origRgb == null) {
                return true;
            } else {
                int[] stabRgb = sampleAverageColor(context, Uri.fromFile(stabFile));
                if (stabRgb == null) {
                    return true;
                } else {
                    // Each channel mean must differ by less than 60: (120,110,100) against
                    // (170,110,100) passes with a gap of 50, while against (180,110,100) it fails
                    // with 60.
                    boolean ok = Math.abs(origRgb[0] - stabRgb[0]) < 60
                            && Math.abs(origRgb[1] - stabRgb[1]) < 60
                            && Math.abs(origRgb[2] - stabRgb[2]) < 60;
                    if (!ok) {
                        Log.w(
                                "RCam",
                                "warna hasil stabilisasi menyimpang: "
                                        + Arrays.toString(origRgb)
                                        + " -> "
                                        + Arrays.toString(stabRgb)
                        );
                    }
                    return ok;
                }
            }
        }

        // ---- Utilitas internal ----
        public static void accumulateSample(double[] sum, SceneInfo s) {
            // Slots 0..7 hold brightness, contrast, saturation, warmth, tint, sharpness, vignette
            // and grain, the order in which analyzeMotion divides them back into a SceneInfo.
            sum[0] += (double) s.brightness;
            sum[1] += (double) s.contrast;
            sum[2] += (double) s.saturation;
            sum[3] += (double) s.warmth;
            sum[4] += (double) s.tint;
            sum[5] += (double) s.sharpness;
            sum[6] += (double) s.vignette;
            sum[7] += (double) s.grain;
        }

        /**
         * Catmull-Rom segment between p1 and p2, with p0 and p3 as the outer neighbours: t = 0
         * returns p1 and t = 1 returns p2. With p0..p3 = 0, 0, 10, 10 and t = 0.5 the result is 5.
         */
        public static float cubicHermite(float p0, float p1, float p2, float p3, float t) {
            float t2 = t * t;
            float negP0 = -p0;
            return ((p1 * 3.0F + negP0 - p2 * 3.0F + p3) * (t2 * t)
                    + ((4.0F * p2 + (p0 * 2.0F - 5.0F * p1) - p3) * t2 + ((negP0 + p2) * t + p1 * 2.0F))) * 0.5F;
        }

        // Interpolasi Catmull-Rom antarposisi lintasan 20 sampel/detik pada waktu frame,
        // dibatasi rentang empat titik tetangganya.
        @NotNull
        public static Pair<Float, Float> interpolatePosition(
                @NotNull List<Pair<Float, Float>> trajectory,
                long presentationUs
        ) {
            // An empty trajectory gives a zero offset for every frame.
            if (trajectory.isEmpty()) {
                Float zero = 0.0F;
                return new Pair<>(zero, zero);
            } else {
                // The timestamp becomes a trajectory index at 20 per second: 1.525 s gives 30.5,
                // so idx is 30, t is 0.5, and the neighbours are 29, 31 and 32.
                float p = (float) presentationUs / 1000000.0F * 20;
                int last = trajectory.size() - 1;
                // Indices are clamped at both ends. Past the last sample idx is last, t clamps to
                // 1 and the right neighbours are also last, so the result holds the last position.
                int idx = RangesKt.coerceIn((int) (float) Math.floor(p), 0, last);
                int after = Math.min(idx + 1, last);
                int before = Math.max(idx - 1, 0);
                int afterNext = Math.min(idx + 2, last);
                float t = RangesKt.coerceIn(p - (float) idx, 0.0f, 1.0f);
                float x = cubicHermite(
                        trajectory.get(before).getFirst(),
                        trajectory.get(idx).getFirst(),
                        trajectory.get(after).getFirst(),
                        trajectory.get(afterNext).getFirst(),
                        t
                );
                float y = cubicHermite(
                        trajectory.get(before).getSecond(),
                        trajectory.get(idx).getSecond(),
                        trajectory.get(after).getSecond(),
                        trajectory.get(afterNext).getSecond(),
                        t
                );
                // x and y are each clamped to the min..max of the four points used, so the cubic
                // never overshoots beyond the neighbouring positions.
                float minX = trajectory.get(before).getFirst();
                float[] neighbours = new float[]{trajectory.get(idx).getFirst(),
                        trajectory.get(after).getFirst(),
                        trajectory.get(afterNext).getFirst()};
                for (float v : neighbours) {
                    minX = Math.min(minX, v);
                }
                float maxX = trajectory.get(before).getFirst();
                neighbours = new float[]{trajectory.get(idx).getFirst(), trajectory.get(after).getFirst(), trajectory.get(afterNext).getFirst()};

                for (float v : neighbours) {
                    maxX = Math.max(maxX, v);
                }

                float minY = trajectory.get(before).getSecond();
                neighbours = new float[]{trajectory.get(idx).getSecond(), trajectory.get(after).getSecond(), trajectory.get(afterNext).getSecond()};

                for (float v : neighbours) {
                    minY = Math.min(minY, v);
                }
                float maxY = trajectory.get(before).getSecond();
                neighbours = new float[] {trajectory.get(idx).getSecond(), trajectory.get(after).getSecond(), trajectory.get(afterNext).getSecond()};
                for (float v : neighbours) {
                    maxY = Math.max(maxY, v);
                }
                return new Pair<>(
                        RangesKt.coerceIn(x, minX, maxX),
                        RangesKt.coerceIn(y, minY, maxY)
                );
            }
        }

        public static void copyAudioTrack(
                @NotNull Context context,
                @NotNull Uri uri,
                int audioIndex,
                @NotNull MediaMuxer muxer,
                int trackIndex
        ) {
            // A negative trackIndex means no audio track was registered with the muxer, so nothing
            // is copied.
            if (trackIndex >= 0) {
                MediaExtractor extractor = new MediaExtractor();

                try {
                    extractor.setDataSource(context, uri, null);
                    // A separate extractor is used so the video pass's extractor and its selected
                    // track are untouched.
                    extractor.selectTrack(audioIndex);
                    MediaFormat fmt = extractor.getTrackFormat(audioIndex);
                    // The buffer is sized from the track's max-input-size with a 64 KiB floor, and
                    // is 256 KiB when the key is undeclared.
                    int bufSize = 262144;
                    if (fmt.containsKey("max-input-size")) {
                        int size = fmt.getInteger("max-input-size");
                        bufSize = size < 65536 ? 65536 : size;
                    }
                    ByteBuffer buffer = ByteBuffer.allocate(bufSize);
                    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                    while (true) {
                        int size = extractor.readSampleData(buffer, 0);
                        if (size < 0) {
                            break;
                        }

                        // Samples keep their original timestamps and flags, and every write takes
                        // size bytes from offset 0 of the reused buffer.
                        info.offset = 0;
                        info.size = size;
                        info.presentationTimeUs = extractor.getSampleTime();
                        info.flags = extractor.getSampleFlags();
                        muxer.writeSampleData(trackIndex, buffer, info);
                        extractor.advance();
                    }

                } catch (Throwable e) {
                    // A failure is only logged; the video samples already written remain in the
                    // file.
                    Log.w("RCam", "audio tidak tersalin: " + e.getMessage());
                } finally {
                    try {
                        extractor.release();
                    } catch (Throwable ignored) {
                    }
                }
            }
        }

        // ---- Watermark ----

        /** Logo bundar: bitmap logo bila ada, selain itu cakram dengan heksagon, bilah dan huruf "R". */
        public static void drawLogo(Canvas canvas, float cx, float cy, float size) {
            // The radius is 1.29 × size, so the drawn diameter is 2.58 × size, the figure the
            // watermark layouts use to place text after the logo.
            float radius = 1.29F * size;
            Bitmap logo = logoBitmap;
            if (logo != null) {
                // The bitmap is stretched with filtering into the square around the circle, and
                // the vector drawing is skipped.
                canvas.drawBitmap(logo, null, new RectF(cx - radius, cy - radius, cx + radius, cy + radius),
                        new Paint(Paint.FILTER_BITMAP_FLAG));
                return;
            }
            Paint discPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            discPaint.setColor(-16053234);
            Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            markPaint.setColor(-855051);
            canvas.drawCircle(cx, cy, radius, discPaint);
            // The hexagon radius is 0.543 of the disc radius, with its first vertex on the
            // positive x axis and one vertex every 60°.
            float hexRadius = 0.543F * radius;
            Path hexagon = new Path();
            for (int i = 0; i < 6; i++) {
                double angle = Math.toRadians(i * 60);
                float px = (float) Math.cos(angle) * hexRadius + cx;
                float py = (float) Math.sin(angle) * hexRadius + cy;
                if (i == 0) {
                    hexagon.moveTo(px, py);
                } else {
                    hexagon.lineTo(px, py);
                }
            }
            hexagon.close();
            canvas.drawPath(hexagon, markPaint);
            // A blade template is a thin quadrilateral in unit-radius coordinates, running from
            // 0.52 of the radius at 4° out to the rim at 31°. It is 0.043 of the radius wide, and
            // nx/ny is its half-width normal.
            float halfBlade = 0.043F * radius / 2.0F;
            double startAngle = Math.toRadians(4.0);
            double endAngle = Math.toRadians(31.0);
            float x0 = (float) Math.cos(startAngle) * 0.52F;
            float y0 = (float) Math.sin(startAngle) * 0.52F;
            float x1 = (float) Math.cos(endAngle);
            float y1 = (float) Math.sin(endAngle);
            float dx = x1 - x0;
            float dy = y1 - y0;
            float length = (float) Math.hypot(dx, dy);
            float nx = -dy / length * halfBlade;
            float ny = dx / length * halfBlade;
            float[] blade = {x0 + nx, y0 + ny, x1 + nx, y1 + ny, x1 - nx, y1 - ny, x0 - nx, y0 - ny};
            // enam bilah, masing-masing diputar 60 derajat
            Path blades = new Path();
            // Rotating the template by i × 60° adds six closed subpaths to one Path, which is
            // drawn in a single call.
            for (int i = 0; i < 6; i++) {
                double angle = Math.toRadians(i * 60);
                float cos = (float) Math.cos(angle);
                float sin = (float) Math.sin(angle);
                for (int k = 0; k < 4; k++) {
                    int offset = k * 2;
                    float bx = blade[offset];
                    float by = blade[offset + 1];
                    // A standard 2-D rotation, then a scale by the radius and a move to the
                    // centre.
                    float px = (bx * cos - by * sin) * radius + cx;
                    float py = (by * cos + bx * sin) * radius + cy;
                    if (k == 0) {
                        blades.moveTo(px, py);
                    } else {
                        blades.lineTo(px, py);
                    }
                }
                blades.close();
            }
            canvas.drawPath(blades, markPaint);
            Paint letterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            letterPaint.setColor(-16053234);
            // The letter size is set from the radius, so it scales with the disc.
            letterPaint.setTextSize(radius * 0.505F / 0.711F);
            letterPaint.setTextAlign(Paint.Align.CENTER);
            letterPaint.setTextScaleX(1.17F);
            letterPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
            Rect bounds = new Rect();
            letterPaint.getTextBounds("R", 0, 1, bounds);
            // The baseline sits so the letter's measured bounds are centred on cy; x is nudged
            // right by 2.4 % of the radius.
            canvas.drawText("R", radius * 0.024F + cx, bounds.height() / 2.0F + cy - bounds.bottom, letterPaint);
        }

        /** Warna teks di atas gambar: gelap bila separuh kiri di bawah {@code top} terang, selain itu putih. */
        public static int textColorFor(Bitmap bitmap, float top) {
            // Samples a 12-pixel grid over the left half of the bitmap, from top (clamped to 0)
            // down to the bottom edge.
            int y = (int) top;
            int halfWidth = bitmap.getWidth() / 2;
            int bottom = bitmap.getHeight();
            if (y < 0) {
                y = 0;
            }
            int bitmapHeight = bitmap.getHeight();
            if (bottom > bitmapHeight) {
                bottom = bitmapHeight;
            }
            int bitmapWidth = bitmap.getWidth();
            if (halfWidth > bitmapWidth) {
                halfWidth = bitmapWidth;
            }
            long sum = 0L;
            int count = 0;
            for (; y < bottom; y += 12) {
                for (int x = 0; x < halfWidth; x += 12) {
                    int pixel = bitmap.getPixel(x, y);
                    // The weights 77/150/29 sum to 256, so the shift by 8 gives 0..255: white
                    // gives 255 and pure green gives 149.
                    sum += (long) ((pixel & 0xff) * 29 + ((pixel >> 8 & 0xff) * 150 + (pixel >> 16 & 0xff) * 77) >> 8);
                    count++;
                }
            }
            // A mean of 0.62 or more (about 158 of 255) picks the dark colour. With no samples, as
            // when top is at or below the bottom edge, the mean counts as 0 and white is
            // chosen.
            if ((count == 0 ? 0.0F : (float) sum / count / 255.0F) >= 0.62F) {
                return -15460838;
            }
            return Color.WHITE;
        }

        /**
         * Warna rata-rata [R, G, B] bingkai awal; null bila bingkai
         * tak terbaca.
         */
        @Nullable
        public static int[] sampleAverageColor(
                @NotNull Context context,
                @NotNull Uri uri
        ) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            Bitmap frame = null;
            Bitmap small = null;
            try {
                retriever.setDataSource(context, uri);
                // Takes the sync frame closest to time 0; isColorPreserved calls this on both
                // files, so the same kind of frame is compared.
                frame = retriever.getFrameAtTime(
                        0L,
                        MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                );
                if (frame == null) {
                    return null;
                }

                // The frame is scaled to 16×9 = 144 pixels whatever its aspect ratio, and each
                // channel mean is an integer quotient, truncated.
                small = Bitmap.createScaledBitmap(frame, 16, 9, true);
                int[] px = new int[144];
                small.getPixels(px, 0, 16, 0, 0, 16, 9);
                int[] avg = new int[]{0, 0, 0};

                for (int i = 0; i < 144; i++) {
                    int c = px[i];
                    avg[0] += c >> 16 & 255;
                    avg[1] += c >> 8 & 255;
                    avg[2] += c & 255;
                }

                for (int k = 0; k < 3; k++) {
                    avg[k] /= 144;
                }

                return avg;
            } catch (Throwable e) {
                Log.w("RCam", "pemeriksaan frame gagal: " + e.getMessage());
                return null;
            } finally {
                // createScaledBitmap can return the source itself, so small is recycled only when
                // it is a distinct bitmap, which keeps one bitmap from being recycled twice.
                if (small != frame && small != null) {
                    try {
                        small.recycle();
                    } catch (Throwable ignored) {
                    }
                }

                if (frame != null) {
                    try {
                        frame.recycle();
                    } catch (Throwable ignored) {
                    }
                }

                try {
                    retriever.release();
                } catch (Throwable ignored) {
                }
            }
        }

        // ---- Metadata & EXIF ----
        public static int extractIntMetadata(
                @NotNull MediaMetadataRetriever retriever,
                int key
        ) {
            // A missing key or a non-integer value gives 0, so callers treat 0 as unknown.
            String value = retriever.extractMetadata(key);
            if (value != null) {
                Integer parsed = StringsKt.toIntOrNull(value);
                if (parsed != null) {
                    return parsed;
                }
            }

            return 0;
        }

        /**
         * Returns a new bitmap in one of four layouts chosen by the ordinal of
         * PixelOps.styleOf(req.style); the input bitmap is never drawn into. exif, when not null,
         * is placed as an extra caption item.
         */
        @NotNull
        public Bitmap applyWatermark(@NotNull Bitmap bitmap, @NotNull WatermarkRequest req, @Nullable String exif) {
            // A credit line exists only when author has text left after trimming; null and blank
            // both give no credit.
            String author = req.author;
            String trimmed;
            if (author != null) {
                trimmed = StringsKt.trim((CharSequence) author).toString();
            } else {
                trimmed = null;
            }
            if (trimmed == null) {
                trimmed = "";
            }
            String credit;
            if (trimmed.length() == 0) {
                credit = null;
            } else {
                credit = "captured by ".concat(trimmed);
            }
            // Ordinals 0..3 select the layouts below, and any other ordinal throws
            // NoWhenBranchMatchedException.
            int ordinal = PixelOps.styleOf(req.style).ordinal();
            boolean dark = req.dark;
            String label = req.label;
            switch (ordinal) {
                case 0: {
                    // bingkai dengan bilah bawah: logo dan teks di kiri, EXIF di kanan
                    float scale = bitmap.getWidth() / 1080.0F;
                    // Sizes are laid out for a 1080 px wide image and scaled: a 4320 px image
                    // gives scale 4, so the border is 200 and the stroke 24.
                    float border = scale * 50.0F;
                    float padTop = 34.0F * scale;
                    float padBottom = 38.0F * scale;
                    float stroke = scale * 6.0F;
                    float lineGap = 4.0F * scale;
                    float logoSize = scale * 10.0F;
                    // dark swaps the light and dark colours between background and foreground.
                    int background = dark ? -15460838 : -658191;
                    int foreground;
                    if (dark) {
                        foreground = -658191;
                    } else {
                        foreground = -15460838;
                    }
                    // Passing 4 gives the title a bold sans-serif face, and passing 8 gives the
                    // smaller lines monospace, following textPaint's bit rules.
                    Paint titlePaint = textPaint(this, scale * 24.0F, foreground, 4);
                    float smallSize = 13.5F * scale;
                    Paint linePaint = textPaint(this, smallSize, ColorUtils.setAlphaComponent(foreground, 168), 8);
                    Paint exifPaint = textPaint(this, smallSize, ColorUtils.setAlphaComponent(foreground, 209), 8);
                    exifPaint.setTextAlign(Paint.Align.RIGHT);
                    Paint.FontMetrics titleMetrics = titlePaint.getFontMetrics();
                    Paint.FontMetrics lineMetrics = linePaint.getFontMetrics();
                    float titleHeight = titleMetrics.descent - titleMetrics.ascent;
                    float lineHeight = lineMetrics.descent - lineMetrics.ascent;
                    // A blank label is turned into null so listOfNotNull leaves it out.
                    if (StringsKt.isBlank(label)) {
                        label = null;
                    }
                    List<String> lines = CollectionsKt.listOfNotNull(label, credit);
                    float lineCount = lines.size();
                    float lineStep = lineHeight + lineGap;
                    // The output adds the border on the left, right and top. The bottom border is
                    // replaced by the stroke and the caption bar, so height = image + border +
                    // stroke + barHeight.
                    int outWidth = (int) (border * 2.0F + bitmap.getWidth());
                    // The bar holds the title plus one step of line height and gap per extra line,
                    // with top and bottom padding.
                    float barHeight = lineCount * lineStep + titleHeight + padTop + padBottom;
                    Bitmap out = Bitmap.createBitmap(outWidth, (int) (bitmap.getHeight() + border + stroke + barHeight),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(out);
                    canvas.drawColor(background);
                    canvas.drawBitmap(bitmap, border, border, null);
                    Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    framePaint.setStyle(Paint.Style.STROKE);
                    framePaint.setStrokeWidth(stroke);
                    framePaint.setColor(ColorUtils.setAlphaComponent(foreground, 40));
                    // The frame rectangle sits half a stroke outside the image on every side, so
                    // the stroke lies in the border and just touches the picture.
                    float halfStroke = stroke / 2.0F;
                    float inset = border - halfStroke;
                    canvas.drawRect(inset, inset, bitmap.getWidth() + border + halfStroke,
                            bitmap.getHeight() + border + halfStroke, framePaint);
                    // The bar starts below the stroke; the logo and the EXIF text are centred on
                    // its vertical middle.
                    float barTop = bitmap.getHeight() + border + stroke;
                    float barCenter = barHeight / 2.0F + barTop;
                    float logoRadius = 1.29F * logoSize;
                    float nudge = scale * 2.0F;
                    // The logo centre sits one radius plus a small nudge inside the stroke, and
                    // the text starts 12 × scale past the logo's right edge.
                    float logoX = border + stroke + logoRadius + nudge;
                    drawLogo(canvas, logoX, barCenter, logoSize);
                    float textX = scale * 12.0F + (logoX + logoRadius);
                    float titleTop = barTop + padTop;
                    // The baseline is found by subtracting the ascent (negative) from the top, so
                    // the glyphs start at titleTop.
                    canvas.drawText("RCam", textX, titleTop - titleMetrics.ascent, titlePaint);
                    float y = titleHeight + lineGap + titleTop;
                    for (String line : lines) {
                        canvas.drawText(line, textX, y - lineMetrics.ascent, linePaint);
                        y += lineStep;
                    }
                    if (exif != null) {
                        // The paint is right-aligned, so x is the right edge; subtracting (ascent
                        // + descent) / 2 centres the glyphs on barCenter.
                        canvas.drawText(exif, out.getWidth() - border - stroke - nudge,
                                barCenter - (exifPaint.getFontMetrics().ascent + exifPaint.getFontMetrics().descent) / 2.0F,
                                exifPaint);
                    }
                    return out;
                }
                case 1: {
                    // beberapa baris teks di kiri bawah, di atas gambar
                    float scale = bitmap.getWidth() / 1080.0F;
                    float margin = scale * 42.0F;
                    float logoSize = 13.0F * scale;
                    float lineGap = 5.0F * scale;
                    Paint titlePaint = textPaint(this, 30.0F * scale, Color.WHITE, 4);
                    Paint linePaint = textPaint(this, 16.0F * scale, Color.WHITE, 8);
                    Paint.FontMetrics titleMetrics = titlePaint.getFontMetrics();
                    Paint.FontMetrics lineMetrics = linePaint.getFontMetrics();
                    float titleHeight = titleMetrics.descent - titleMetrics.ascent;
                    float lineHeight = lineMetrics.descent - lineMetrics.ascent;
                    // The overlay style lists label, credit and EXIF as separate lines under the
                    // title.
                    List<String> lines = CollectionsKt.listOfNotNull(!StringsKt.isBlank(label) ? label : null, credit, exif);
                    float lineCount = lines.size();
                    float lineStep = lineHeight + lineGap;
                    // The block is anchored margin above the bottom edge: top = height - margin -
                    // (lines × step + titleHeight).
                    float top = bitmap.getHeight() - margin - (lineCount * lineStep + titleHeight);
                    // The colour is chosen from the brightness under the block, and only white
                    // text gets a black shadow for contrast.
                    int color = textColorFor(bitmap, top);
                    titlePaint.setColor(color);
                    linePaint.setColor(color);
                    if (color == Color.WHITE) {
                        float shadowRadius = scale * 6.0F;
                        float shadowOffset = scale * 2.0F;
                        titlePaint.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.BLACK);
                        linePaint.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.BLACK);
                    }
                    // A mutable ARGB copy is made, so the caller's bitmap keeps its pixels.
                    Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas = new Canvas(out);
                    // The logo centre is one radius right of the margin, at the title's
                    // mid-height. The title starts at the margin plus the logo diameter (2.58 ×
                    // size) plus 12 × scale.
                    drawLogo(canvas, 1.29F * logoSize + margin, titleHeight / 2.0F + top, logoSize);
                    canvas.drawText("RCam", scale * 12.0F + (logoSize * 2.58F + margin), top - titleMetrics.ascent,
                            titlePaint);
                    float y = top + titleHeight + lineGap;
                    for (String line : lines) {
                        canvas.drawText(line, margin, y - lineMetrics.ascent, linePaint);
                        y += lineStep;
                    }
                    return out;
                }
                case 2: {
                    // satu baris teks di kiri bawah, di atas gambar
                    float scale = bitmap.getWidth() / 1080.0F;
                    float margin = 42.0F * scale;
                    float logoSize = scale * 10.0F;
                    Paint titlePaint = textPaint(this, 22.0F * scale, Color.WHITE, 4);
                    Paint linePaint = textPaint(this, scale * 15.0F, Color.WHITE, 8);
                    // Label, credit and EXIF are joined on one line with a middle dot; a limit of
                    // -1 means the text is never cut short.
                    String details = CollectionsKt.joinToString(
                            CollectionsKt.listOfNotNull(!StringsKt.isBlank(label) ? label : null, credit, exif),
                            " \u00b7 ", "", "", -1, "...", null);
                    Paint.FontMetrics titleMetrics = titlePaint.getFontMetrics();
                    Paint.FontMetrics lineMetrics = linePaint.getFontMetrics();
                    // The row height is the taller of the two fonts, and the row is centred the
                    // margin plus half a row above the bottom edge.
                    float lineHeight = Math.max(titleMetrics.descent - titleMetrics.ascent,
                            lineMetrics.descent - lineMetrics.ascent);
                    float centerY = bitmap.getHeight() - margin - lineHeight / 2.0F;
                    // Brightness is sampled from one row height above the row centre downward.
                    int color = textColorFor(bitmap, centerY - lineHeight);
                    titlePaint.setColor(color);
                    linePaint.setColor(color);
                    if (color == Color.WHITE) {
                        float shadowRadius = scale * 6.0F;
                        float shadowOffset = scale * 2.0F;
                        titlePaint.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.BLACK);
                        linePaint.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.BLACK);
                    }
                    Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas = new Canvas(out);
                    float logoRadius = 1.29F * logoSize;
                    float logoX = margin + logoRadius;
                    drawLogo(canvas, logoX, centerY, logoSize);
                    // The title starts logoSize past the logo's right edge.
                    float textX = logoRadius + logoSize + logoX;
                    canvas.drawText("RCam", textX, centerY - (titleMetrics.ascent + titleMetrics.descent) / 2.0F,
                            titlePaint);
                    float afterTitle = titlePaint.measureText("RCam") + textX;
                    // The " | " separator and the details are drawn only when at least one item
                    // exists.
                    if (details.length() > 0) {
                        canvas.drawText(" | ".concat(details), afterTitle,
                                centerY - (lineMetrics.ascent + lineMetrics.descent) / 2.0F, linePaint);
                    }
                    return out;
                }
                case 3: {
                    // bingkai polaroid dengan logo dan teks terpusat di bawah
                    float scale = bitmap.getWidth() / 1080.0F;
                    float border = scale * 50.0F;
                    float padTop = 40.0F * scale;
                    float padBottom = 44.0F * scale;
                    float stroke = scale * 6.0F;
                    float gap = 7.0F * scale;
                    float logoSize = scale * 15.0F;
                    int background = dark ? -15460838 : -658191;
                    int foreground;
                    if (dark) {
                        foreground = -658191;
                    } else {
                        foreground = -15460838;
                    }
                    Paint titlePaint = textPaint(this, scale * 26.0F, foreground, 4);
                    Paint.Align align = Paint.Align.CENTER;
                    titlePaint.setTextAlign(align);
                    // Detail lines reuse logoSize as their text size. Both paints centre their
                    // text, so x is the canvas centre.
                    Paint linePaint = textPaint(this, logoSize, ColorUtils.setAlphaComponent(foreground, 209), 8);
                    linePaint.setTextAlign(align);
                    Paint.FontMetrics titleMetrics = titlePaint.getFontMetrics();
                    Paint.FontMetrics lineMetrics = linePaint.getFontMetrics();
                    float titleHeight = titleMetrics.descent - titleMetrics.ascent;
                    float lineHeight = lineMetrics.descent - lineMetrics.ascent;
                    float logoHeight = 2.58F * logoSize;
                    // Label and EXIF share the first detail line, and the credit gets its own line
                    // below.
                    String details = CollectionsKt.joinToString(
                            CollectionsKt.listOfNotNull(!StringsKt.isBlank(label) ? label : null, exif),
                            " \u00b7 ", "", "", -1, "...", null);
                    List<String> lines = CollectionsKt.listOfNotNull(StringsKt.isBlank(details) ? null : details, credit);
                    List<Float> heights = new ArrayList<>();
                    heights.add(logoHeight);
                    heights.add(titleHeight);
                    for (String line : lines) {
                        heights.add(lineHeight);
                    }
                    float total = 0.0F;
                    for (Float h : heights) {
                        total += h;
                    }
                    // The stack adds one gap between consecutive items: logo, title and two lines
                    // give four heights and three gaps, plus top and bottom padding.
                    float blockHeight = (heights.size() - 1) * gap + (padTop + total) + padBottom;
                    Bitmap out = Bitmap.createBitmap((int) (border * 2.0F + bitmap.getWidth()),
                            (int) (bitmap.getHeight() + border + stroke + blockHeight), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(out);
                    canvas.drawColor(background);
                    canvas.drawBitmap(bitmap, border, border, null);
                    Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    framePaint.setStyle(Paint.Style.STROKE);
                    framePaint.setStrokeWidth(stroke);
                    framePaint.setColor(ColorUtils.setAlphaComponent(foreground, 40));
                    float halfStroke = stroke / 2.0F;
                    float inset = border - halfStroke;
                    canvas.drawRect(inset, inset, bitmap.getWidth() + border + halfStroke,
                            bitmap.getHeight() + border + halfStroke, framePaint);
                    float centerX = out.getWidth() / 2.0F;
                    float top = border + bitmap.getHeight() + stroke + padTop;
                    // The logo centre sits one radius below top, and each later item starts at the
                    // previous bottom plus gap.
                    drawLogo(canvas, centerX, 1.29F * logoSize + top, logoSize);
                    float titleTop = logoHeight + gap + top;
                    canvas.drawText("RCam", centerX, titleTop - titleMetrics.ascent, titlePaint);
                    float y = titleHeight + gap + titleTop;
                    for (String line : lines) {
                        canvas.drawText(line, centerX, y - lineMetrics.ascent, linePaint);
                        y += lineHeight + gap;
                    }
                    return out;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        /** Ringkasan EXIF (focal 35mm, f-number, rana, ISO) dari data JPEG; null bila kosong atau gagal. */
        @Nullable
        public static String describeExif(byte[] jpeg) {
            try {
                // Tags are read from the JPEG bytes in memory. Each value counts only when
                // positive, so an absent tag, which reads as the default 0, is left out.
                ExifInterface exif = new ExifInterface(new ByteArrayInputStream(jpeg));
                float focal = (float) exif.getAttributeDouble("FocalLengthIn35mmFilm", 0.0);
                String focalText = focal > 0.0F ? ImageUtils.formatDecimal(focal) + "mm" : null;
                float aperture = (float) exif.getAttributeDouble("FNumber", 0.0);
                String apertureText = aperture > 0.0F ? "f/" + ImageUtils.formatDecimal(aperture) : null;
                double exposure = exif.getAttributeDouble("ExposureTime", 0.0);
                String exposureText = ImageUtils.formatExposure(exposure > 0.0 ? Double.valueOf(exposure) : null);
                int iso = exif.getAttributeInt("PhotographicSensitivity", 0);
                // Falls back to the older ISO tag when the newer one is absent or zero.
                if (iso <= 0) {
                    iso = exif.getAttributeInt("ISOSpeedRatings", 0);
                }
                String isoText = iso > 0 ? "ISO" + iso : null;
                List<String> parts = CollectionsKt.listOfNotNull(focalText, apertureText, exposureText, isoText);
                if (parts.isEmpty()) {
                    return null;
                }
                // Parts are joined with two spaces in the order focal length, aperture, exposure,
                // ISO; any exception during parsing returns null.
                return CollectionsKt.joinToString(parts, "  ", "", "", -1, "...", null);
            } catch (Throwable e) {
                return null;
            }
        }

        /** Hapus berkas sementara stabilisasi (dan timelapse bila diminta) dari cache. */
        public static void clearCache(@NotNull Context context, boolean includeTimelapse) {
            // Only top-level cache entries whose names start with the stabilisation prefix, or
            // with timelapse when asked, are removed. Directories go recursively, and a failed
            // delete is skipped so the rest still go.
            File cacheDir = context.getCacheDir();
            if (cacheDir != null) {
                File[] files = cacheDir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        String name = file.getName();
                        boolean stabilized = StringsKt.startsWith(name, "rcam-stab-", false);
                        boolean timelapse = includeTimelapse && StringsKt.startsWith(name, "timelapse", false);
                        if (stabilized || timelapse) {
                            try {
                                if (file.isDirectory()) {
                                    FilesKt.deleteRecursively(file);
                                } else {
                                    file.delete();
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                }
            }
        }

        /** Paint teks; bit 4 pada {@code defaults} mematikan monospace, bit 8 mematikan tebal. */
        public static Paint textPaint(MediaUtils owner, float size, int color, int defaults) {
            // Title callers pass 4 (bold sans-serif) and detail callers pass 8 (monospace); with
            // both bits set the face is plain sans-serif.
            boolean monospace = (defaults & 4) == 0;
            boolean bold = (defaults & 8) == 0;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            paint.setTextSize(size);
            paint.setTypeface(monospace ? Typeface.MONOSPACE
                    : bold ? Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
                            : Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
            return paint;
        }

        public static PlaneBuffer planeOf(Image.Plane plane) {
            // Keeps the plane's buffer with its row and pixel strides, which queueFrame needs to
            // address planar and interleaved layouts alike.
            ByteBuffer buffer = plane.getBuffer();
            int rowStride = plane.getRowStride();
            int pixelStride = plane.getPixelStride();
            return new PlaneBuffer(buffer, rowStride, pixelStride);
        }

        /** Geser satu frame YUV ke input encoder (bilinear untuk luma, terdekat untuk kroma). */
        public static void queueFrame(MediaCodec encoder, Image image, float shiftX, float shiftY, long presentationUs,
                float amount, LookupTables tables) {
            // If no encoder input frees up within 10 ms, the frame is skipped and not encoded.
            int inIdx = encoder.dequeueInputBuffer(10000L);
            if (inIdx < 0) {
                return;
            }
            Image inputImage = encoder.getInputImage(inIdx);
            // When no input image is exposed, an empty buffer with the frame's timestamp is
            // queued, which hands the slot back to the encoder.
            if (inputImage == null) {
                encoder.queueInputBuffer(inIdx, 0, 0, presentationUs, 0);
                return;
            }
            // The work area is the overlap of the decoder and encoder image sizes.
            int width = Math.min(image.getWidth(), inputImage.getWidth());
            int height = Math.min(image.getHeight(), inputImage.getHeight());
            PlaneBuffer srcY = planeOf(image.getPlanes()[0]);
            PlaneBuffer srcU = planeOf(image.getPlanes()[1]);
            PlaneBuffer srcV = planeOf(image.getPlanes()[2]);
            PlaneBuffer dstY = planeOf(inputImage.getPlanes()[0]);
            PlaneBuffer dstU = planeOf(inputImage.getPlanes()[1]);
            PlaneBuffer dstV = planeOf(inputImage.getPlanes()[2]);
            FrameWarper warper = new FrameWarper(width, height, amount, srcY, srcU, srcV, dstY, dstU, dstV, tables);
            byte[] row0 = new byte[width];
            byte[] row1 = new byte[width];
            int[] left = new int[width];
            int[] right = new int[width];
            float[] fracX = new float[width];
            // Horizontal source positions depend only on x and the shift, so they are worked out
            // once per frame and reused for every row. Each column gets neighbour columns clamped
            // to the frame and the fraction between them.
            for (int x = 0; x < width; x++) {
                float sx = warper.sourcePosition(shiftX, x, width);
                int ix = (int) (float) Math.floor(sx);
                int maxX = width - 1;
                left[x] = RangesKt.coerceIn(ix, 0, maxX);
                right[x] = RangesKt.coerceIn(ix + 1, 0, maxX);
                fracX[x] = RangesKt.coerceIn(sx - ix, 0.0F, 1.0F);
            }
            LookupTables lut = warper.tables;
            int outHeight = warper.height;
            for (int y = 0; y < outHeight; y++) {
                // Each output row maps to a source row pair clamped to the frame, with the
                // fraction between them.
                float sy = warper.sourcePosition(shiftY, y, outHeight);
                int iy = (int) (float) Math.floor(sy);
                int maxY = outHeight - 1;
                int top = RangesKt.coerceIn(iy, 0, maxY);
                int bottom = RangesKt.coerceIn(iy + 1, 0, maxY);
                float fracY = RangesKt.coerceIn(sy - iy, 0.0F, 1.0F);
                PlaneBuffer lumaPlane = warper.srcY;
                // The two source luma rows are copied into row0 and row1 before the column loop.
                FrameWarper.readRow(lumaPlane, top, row0);
                FrameWarper.readRow(lumaPlane, bottom, row1);
                for (int x = 0; x < width; x++) {
                    float fx = fracX[x];
                    int l = left[x];
                    int p00 = row0[l] & 0xff;
                    int r = right[x];
                    int p01 = row0[r] & 0xff;
                    int p10 = row1[l] & 0xff;
                    int p11 = row1[r] & 0xff;
                    // Bilinear blend: with p00 = 100, p01 = 200, p10 = 120, p11 = 220, fx = 0.25
                    // and fracY = 0.5, upper is 125 and lower is 145, so value is 135 after the
                    // +0.5 rounding.
                    float upper = (p01 - p00) * fx + p00;
                    int value = RangesKt.coerceIn((int) (((p11 - p10) * fx + p10 - upper) * fracY + upper + 0.5F), 0, 255);
                    // The luma table is applied after interpolation, on the final byte value.
                    if (lut != null) {
                        value = lut.luma[value];
                    }
                    warper.dstY.put(x, y, value);
                }
            }
            // In YUV 4:2:0 the chroma planes are half resolution in both axes, so the shift is
            // halved and each sample is taken by truncation, not blended.
            float halfShiftX = shiftX / 2.0F;
            float halfShiftY = shiftY / 2.0F;
            int chromaWidth = width / 2;
            int chromaHeight = outHeight / 2;
            // A frame narrower or shorter than 2 pixels has no chroma rows to write.
            if (chromaWidth > 0 && chromaHeight > 0) {
                byte[] rowU = new byte[chromaWidth];
                byte[] rowV = new byte[chromaWidth];
                for (int y = 0; y < chromaHeight; y++) {
                    int sy = RangesKt.coerceIn((int) warper.sourcePosition(halfShiftY, y, chromaHeight), 0, chromaHeight - 1);
                    for (int x = 0; x < chromaWidth; x++) {
                        int sx = RangesKt.coerceIn((int) warper.sourcePosition(halfShiftX, x, chromaWidth), 0, chromaWidth - 1);
                        PlaneBuffer u = warper.srcU;
                        ByteBuffer uBuffer = u.buffer;
                        // Source address = offset + row stride × row + pixel stride × column,
                        // which covers planar and interleaved source planes alike.
                        int uRow = u.rowStride * sy + u.offset;
                        rowU[x] = uBuffer.get(u.pixelStride * sx + uRow);
                        PlaneBuffer v = warper.srcV;
                        ByteBuffer vBuffer = v.buffer;
                        int vRow = v.rowStride * sy + v.offset;
                        rowV[x] = vBuffer.get(sx * v.pixelStride + vRow);
                    }
                    PlaneBuffer outU = warper.dstU;
                    PlaneBuffer outV = warper.dstV;
                    int uStride = outU.pixelStride;
                    int vStride = outV.pixelStride;
                    // A planar destination is written through put(x, y), and an interleaved one by
                    // stride addressing into the shared buffer.
                    if (uStride == 1 && vStride == 1) {
                        for (int x = 0; x < chromaWidth; x++) {
                            int cu = rowU[x] & 0xff;
                            if (lut != null) {
                                cu = lut.cb[cu];
                            }
                            outU.put(x, y, cu);
                            int cv = rowV[x] & 0xff;
                            if (lut != null) {
                                cv = lut.cr[cv];
                            }
                            outV.put(x, y, cv);
                        }
                    } else {
                        // kroma berselang (mis. NV12): tulis langsung dengan pixel stride
                        int uBase = outU.rowStride * y + outU.offset;
                        int vBase = outV.rowStride * y + outV.offset;
                        for (int x = 0; x < chromaWidth; x++) {
                            int uIndex = x * uStride + uBase;
                            int cu = rowU[x] & 0xff;
                            if (lut != null) {
                                cu = lut.cb[cu];
                            }
                            outU.buffer.put(uIndex, (byte) cu);
                            int vIndex = x * vStride + vBase;
                            int cv = rowV[x] & 0xff;
                            if (lut != null) {
                                cv = lut.cr[cv];
                            }
                            outV.buffer.put(vIndex, (byte) cv);
                        }
                    }
                }
            }
            // The queued size is the input buffer's capacity, or w × h × 3/2 when no buffer is
            // exposed: 1920 × 1080 gives 3 110 400 bytes.
            Buffer inputBuffer = encoder.getInputBuffer(inIdx);
            int capacity;
            if (inputBuffer != null) {
                capacity = inputBuffer.capacity();
            } else {
                int inputWidth = inputImage.getWidth();
                capacity = inputImage.getHeight() * inputWidth * 3 / 2;
            }
            encoder.queueInputBuffer(inIdx, 0, capacity, presentationUs, 0);
        }
}
