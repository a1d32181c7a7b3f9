/*
 * Computes live-view metrics from camera frames. analyze copies the luma plane, builds a
 * subsampled histogram and publishes it with its mean. If detection is on, it then hands that same
 * luma copy and histogram to processFrame, and only after that bulk-reads the chroma planes for
 * the optional RGB conversion and loupe sample. processFrame is throttled and keeps state across
 * calls in faces, lastDetectMillis, frameCounter and previousLuma, so each pass depends on earlier
 * ones: faces is refreshed only on detection rounds, and motion compares against the previous
 * grid. Once the try block is entered, the frame is closed whether it succeeds or throws.
 */
package face;

import camera.ImageAnalyzer;
import camera.ImageData;
import camera.ImagePlane;
import camera.ImageProxy;

import scene.PaletteUtil;
import scene.SceneInfo;

import app.camera.ui3.StateUpdater;

import app.camera.ui4.ActionHandler;
import app.camera.ui4.CameraActions;
import app.camera.ui4.CameraUiAction;
import app.camera.ui4.FloatSetterCallback;
import app.camera.ui4.HistogramWatermarkCallback;
import app.camera.ui4.StateActionRunner;
import app.camera.ui4.ViewModelCallbacks;

import core.Pair;

import imaging.MathUtils;

import collections.ArrayOps;
import kotlin.collections.EmptyList;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.FaceDetector;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Handles YUV_420_888 frames only. It publishes a luma histogram and its mean, and optionally an
 * RGB conversion and a loupe crop around the focus point. When detection is enabled it also
 * publishes throttled FrameStats.
 */
public final class FaceFrameAnalyzer implements ImageAnalyzer {
  public final HistogramWatermarkCallback histogramSink;
  public final FloatSetterCallback meanSink;
  public final StateUpdater yuvSink;
  public final CameraUiAction convertEnabled;
  public final CameraUiAction loupeEnabled;
  public final StateActionRunner focusPointSource;
  public final ActionHandler loupeSink;
  public final CameraActions detectEnabled;
  public final ViewModelCallbacks resultSink;

  /**
   * Last detected face list. It starts empty and is replaced only on detection rounds in
   * processFrame, so the passes in between report the previous faces.
   */
  public Object faces;
  /**
   * Wall-clock time of the last processFrame pass that was not throttled; starting at 0 lets the
   * first call through.
   */
  public long lastDetectMillis;
  /**
   * Counts unthrottled processFrame passes. Detection runs when the count is 1 modulo 8, so on the
   * 1st, 9th and 17th pass and so on.
   */
  public int frameCounter;
  /**
   * Copy of the previous pass's downscaled luma grid for the motion metric; null until the first
   * pass.
   */
  public int[] previousLuma;

  public FaceFrameAnalyzer(
      HistogramWatermarkCallback histogramSink,
      FloatSetterCallback meanSink,
      StateUpdater yuvSink,
      CameraUiAction convertEnabled,
      CameraUiAction loupeEnabled,
      StateActionRunner focusPointSource,
      ActionHandler loupeSink,
      CameraActions detectEnabled,
      ViewModelCallbacks resultSink) {
    this.histogramSink = histogramSink;
    this.meanSink = meanSink;
    this.yuvSink = yuvSink;
    this.convertEnabled = convertEnabled;
    this.loupeEnabled = loupeEnabled;
    this.focusPointSource = focusPointSource;
    this.loupeSink = loupeSink;
    this.detectEnabled = detectEnabled;
    this.resultSink = resultSink;
    // Starting with an empty list lets processFrame iterate and count faces before any detection
    // round has run.
    this.faces = EmptyList.INSTANCE;
  }

  @Override
  public void analyze(ImageProxy image) {
    int width = image.width;
    ImageData imageData = image.data;
    try {
      if (imageData.getFormat() == ImageFormat.YUV_420_888) {
        ImagePlane[] planes = imageData.getPlanes();
        ImagePlane plane0 = planes[0];
        // The length of this copy bounds the histogram loop, which stops a row once an offset
        // falls past it.
        int remaining = plane0.getBuffer().remaining();
        byte[] plane0Data = new byte[remaining];
        plane0.getBuffer().get(plane0Data);
        int height = image.height;
        int plane0RowStride = plane0.getRowStride();
        int plane0PixelStride = plane0.getPixelStride();
        // 64-bin luma histogram over a subsampled grid.
        int[] histogram = new int[64];
        // Samples every step-th pixel and row so that about 240 samples span the shorter side.
        // 1920x1080 gives 1080 / 240 = 4, 640x480 gives 2, and a short side under 480 samples
        // every pixel.
        int step = Math.max(1, Math.min(width, height) / 240);
        for (int y = 0; y < height; y += step) {
          int rowBase = y * plane0RowStride;
          for (int x = 0; x < width; x += step) {
            int offset = rowBase + (x * plane0PixelStride);
            // Once an offset passes the copied data, the rest of the row is skipped; later rows
            // start even further on, so they stop at their first sample.
            if (offset >= remaining) {
              break;
            }
            int luma = plane0Data[offset] & 0xFF;
            // Each bin spans four luma levels: 118 lands in bin 29 and 255 in bin 63.
            histogram[luma * 64 / 256] += 1;
          }
        }
        histogramSink.onHistogram(histogram);
        // The mean goes on in luma levels (0..255), four per bin, as the exposure tuners aim at luma 118.
        meanSink.onFloatChanged(histogramMean(histogram) * 4f);
        // processFrame must run before the chroma planes are bulk-read below. Its samplePlane
        // reads use each buffer's position as the base, and ByteBuffer.get(byte[]) advances that
        // position when getBuffer hands back the same buffer.
        if ((Boolean) detectEnabled.get()) {
          processFrame(plane0Data, histogram, image, plane0.getRowStride(), plane0.getPixelStride());
        }
        // Both flags are queried on every frame; the chroma planes are copied only if at least one
        // is set.
        boolean convertState = (Boolean) convertEnabled.run();
        boolean loupeState = (Boolean) loupeEnabled.run();
        if (convertState || loupeState) {
          ImagePlane[] planes1 = imageData.getPlanes();
          // A missing U or V plane yields null here. The code then copies an empty array and falls
          // back to a chroma row stride of width / 2 and a pixel stride of 1.
          ImagePlane plane1 = (ImagePlane) ArrayOps.getOrNull(1, planes1);
          ImagePlane[] planes2 = imageData.getPlanes();
          ImagePlane plane2 = (ImagePlane) ArrayOps.getOrNull(2, planes2);
          ByteBuffer plane1SizeBuffer = plane1 != null ? plane1.getBuffer() : null;
          byte[] uData = new byte[plane1SizeBuffer != null ? plane1SizeBuffer.remaining() : 0];
          if (plane1 != null) {
            ByteBuffer plane1Buffer = plane1.getBuffer();
            if (plane1Buffer != null) {
              plane1Buffer.get(uData);
            }
          }
          ByteBuffer plane2SizeBuffer = plane2 != null ? plane2.getBuffer() : null;
          byte[] vData = new byte[plane2SizeBuffer != null ? plane2SizeBuffer.remaining() : 0];
          if (plane2 != null) {
            ByteBuffer plane2Buffer = plane2.getBuffer();
            if (plane2Buffer != null) {
              plane2Buffer.get(vData);
            }
          }
          if (convertState) {
            // The U plane's strides are passed for both chroma planes, so V is read with U's
            // layout.
            yuvSink.update(MathUtils.convertYuv(plane0Data, uData, vData, image.width, image.height, plane0.getRowStride(),
                plane0.getPixelStride(),
                plane1 != null ? plane1.getRowStride() : width / 2,
                plane1 != null ? plane1.getPixelStride() : 1
                ));
          }
          if (loupeState) {
            Pair point = (Pair) focusPointSource.run();
            float nx = ((Number) point.first).floatValue();
            float ny = ((Number) point.second).floatValue();
            int rotation = image.imageInfo.getRotationDegrees();
            // Map the normalized focus point into sensor orientation.
            Pair rotated;
            // Example: with rotation 90, the point (0.2, 0.7) becomes (0.7, 0.8). Any rotation
            // other than 90, 180 or 270 passes the point through unchanged.
            if (rotation == 90) {
              rotated = new Pair(ny, 1.0F - nx);
            } else if (rotation == 180) {
              rotated = new Pair(1.0F - nx, 1.0F - ny);
            } else if (rotation == 270) {
              rotated = new Pair(1.0F - ny, nx);
            } else {
              rotated = new Pair(nx, ny);
            }
            float rotatedX = ((Number) rotated.first).floatValue();
            float rotatedY = ((Number) rotated.second).floatValue();
            // The sample is taken at the rotated point, while the rotation itself is passed on
            // unchanged.
            loupeSink.invoke(MathUtils.sampleYuvAt(
                plane0Data,
                uData,
                vData,
                image.width,
                image.height,
                plane0.getRowStride(),
                plane0.getPixelStride(),
                plane1 != null ? plane1.getRowStride() : width / 2,
                plane1 != null ? plane1.getPixelStride() : 1,
                rotatedX,
                rotatedY
            ), rotation);
          }
        }
      }
    } catch (Throwable e) {
      image.close();
      return;
    }
    image.close();
  }

  /**
   * Takes the frame's luma copy and its 64-bin histogram. It builds a luma grid about 160 samples
   * wide, converts that grid to ARGB for scene analysis, refreshes faces every eighth pass and
   * sends one FrameStats per unthrottled pass. The strides must describe yData's layout.
   */
  public final void processFrame(
      byte[] yData,
      int[] histogram,
      ImageProxy image,
      int rowStride,
      int pixelStride) {
    long now = System.currentTimeMillis();
    // A pass less than 120 ms after the last one returns at once and emits nothing, so stats
    // arrive at most about eight times a second.
    if (now - lastDetectMillis < 120L) {
      return;
    }
    lastDetectMillis = now;
    int width = image.width;
    int height = image.height;
    int targetWidth = 160;
    // The grid step is floor(width / 160): 1920x1080 gives step 12 and a 160x90 grid, and 640x480
    // gives step 4 and 160x120. Widths under 320 give step 1, so the grid is the full width, at
    // least 4.
    int step = Math.max(1, width / targetWidth);
    int scaledW = Math.max(4, width / step);
    int scaledH = Math.max(4, height / step);
    int[] luma = new int[scaledW * scaledH];
    for (int sy = 0; sy < scaledH; sy++) {
      // Clamping keeps sample coordinates inside the image when the minimum of 4 makes the grid
      // larger than the image.
      int y = MathUtils.clampInt(sy * step, 0, height - 1);
      int row = y * rowStride;
      for (int sx = 0; sx < scaledW; sx++) {
        int x = MathUtils.clampInt(sx * step, 0, width - 1);
        int index = row + (x * pixelStride);
        luma[sy * scaledW + sx] = yData[index] & 0xFF;
      }
    }
    int[] argb = new int[scaledW * scaledH];
    ImageData imageData = image.data;
    ImagePlane[] planes1 = imageData.getPlanes();
    ImagePlane plane1 = (ImagePlane) ArrayOps.getOrNull(1, planes1);
    ImagePlane[] planes2 = imageData.getPlanes();
    ImagePlane plane2 = (ImagePlane) ArrayOps.getOrNull(2, planes2);
    // Downscaled YUV to ARGB conversion.
    for (int sy = 0; sy < scaledH; sy++) {
      int y = MathUtils.clampInt(sy * step, 0, height - 1);
      // Chroma is read at half resolution in both directions, since YUV 4:2:0 stores one U and one
      // V sample per 2x2 luma block.
      int uvY = MathUtils.clampInt(y / 2, 0, height / 2 - 1);
      for (int sx = 0; sx < scaledW; sx++) {
        int x = MathUtils.clampInt(sx * step, 0, width - 1);
        int uvX = MathUtils.clampInt(x / 2, 0, width / 2 - 1);
        int idx = sy * scaledW + sx;
        int yy = luma[idx];
        // samplePlane returns 128 for a missing plane or an out-of-range offset, so u and v become
        // 0 and the pixel stays gray.
        int u = samplePlane(plane1, uvY, uvX) - 128;
        int v = samplePlane(plane2, uvY, uvX) - 128;
        // These are the standard full-range BT.601 YCbCr-to-RGB coefficients. For example, Y 100
        // with V 178 (v = 50) gives red 100 + 70 = 170.
        int r = MathUtils.clampInt((int)(yy + 1.402F * v), 0, 255);
        int gv = MathUtils.clampInt((int)(yy - 0.344F * u - 0.714F * v), 0, 255);
        int b = MathUtils.clampInt((int)(yy + 1.772F * u), 0, 255);
        // Packed as opaque ARGB with alpha 0xFF.
        argb[idx] = 0xFF000000 | r << 16 | gv << 8 | b;
      }
    }

    // Scene info is recomputed on every unthrottled pass, not only on detection rounds.
    SceneInfo sceneInfo = PaletteUtil.fromPixels(scaledW, scaledH, argb);
    frameCounter++;
    // Face detection runs only on every eighth analyzed frame.
    if (frameCounter % 8 == 1) {
      List faceList;
      // Frames under 24 pixels on a side, or an empty luma copy, skip detection and clear faces.
      if (width < 24 || height < 24 || yData.length == 0) {
        faceList = EmptyList.INSTANCE;
      } else {
        // Here the step rounds up, so the detection width stays at or below 160. Width 1930 gives
        // (1930 + 159) / 160 = 13 and a 148-wide bitmap, where the grid above uses step 12.
        int detectStep = Math.max(1, (width + targetWidth - 1) / targetWidth);
        int detectW = Math.max(24, width / detectStep);
        int detectH = Math.max(24, height / detectStep);
        Bitmap scaledBitmap = null;
        try {
          // The platform FaceDetector works on RGB_565 bitmaps; a failed allocation leaves faces
          // empty for this round.
          scaledBitmap = Bitmap.createBitmap(detectW, detectH, Bitmap.Config.RGB_565);
        } catch (Throwable e) {
          // Without a bitmap no faces are reported this round.
        }
        if (scaledBitmap == null) {
          faceList = EmptyList.INSTANCE;
        } else {
          int[] pixelRow = new int[detectW];
          for (int sy = 0; sy < detectH; sy++) {
            int y = MathUtils.clampInt(sy * detectStep, 0, height - 1);
            int row = y * rowStride;
            for (int sx = 0; sx < detectW; sx++) {
              int x = MathUtils.clampInt(sx * detectStep, 0, width - 1);
              int value = yData[row + (x * pixelStride)] & 0xFF;
              // Only luma is used: each pixel is gray, with R, G and B all set to the Y value.
              pixelRow[sx] = Color.rgb(value, value, value);
            }
            // Rows are written one at a time from a single reused buffer.
            scaledBitmap.setPixels(pixelRow, 0, detectW, 0, sy, detectW, 1);
          }
          int maxFaces = 4;
          FaceDetector.Face[] rawFaces = new FaceDetector.Face[maxFaces];
          int count;
          try {
            // A new detector is built each round for the current bitmap size; any exception counts
            // as no faces.
            FaceDetector detector = new FaceDetector(detectW, detectH, maxFaces);
            count = detector.findFaces(scaledBitmap, rawFaces);
          } catch (Throwable e) {
            count = 0;
          }
          // The bitmap is recycled as soon as findFaces returns or fails.
          scaledBitmap.recycle();
          if (count <= 0) {
            faceList = EmptyList.INSTANCE;
          } else {
            PointF mid = new PointF();
            List<Face> list = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
              FaceDetector.Face face = rawFaces[i];
              // Empty slots are skipped.
              if (face != null) {
                face.getMidPoint(mid);
                float eye = face.eyesDistance();
                // Size is twice the eye distance as a fraction of the bitmap width, kept within
                // 0.02..1. Eyes 20 px apart in a 160-wide bitmap give 40 / 160 = 0.25.
                float sizeNorm = MathUtils.clampFloat((eye * 2.0F) / (float) detectW,
                    0.02F, 1.0F);
                // The midpoint is divided by the bitmap's own width and height, so positions are
                // fractions of the frame whatever the step.
                float xNorm = MathUtils.clampFloat(mid.x / (float) detectW, 0.0F, 1.0F);
                float yNorm = MathUtils.clampFloat(mid.y / (float) detectH, 0.0F, 1.0F);
                list.add(new Face(xNorm, yNorm, sizeNorm));
              }
            }

            faceList = list;
          }
        }
      }
      // On all other passes faces keeps the last detected list.
      faces = faceList;
    }

    long sum = 0L;
    long highClipped = 0L;
    long lowClipped = 0L;
    for (int i = 0; i < histogram.length; i++) {
      int bin = histogram[i];
      sum += bin;
      // Integer division makes this i >= 62, so bins 62 and 63, luma 248..255, count as highlight
      // clipping.
      if (i >= 250 / 4) {
        highClipped += bin;
      }
      // Likewise 5 / 4 is 1, so bins 0 and 1, luma 0..7, count as shadow clipping.
      if (i <= 5 / 4) {
        lowClipped += bin;
      }
    }
    // An empty histogram would divide by zero; with sum 1, both clip ratios come out as 0.
    if (sum == 0L) {
      sum = 1L;
    }
    // The largest detected face is the primary one.
    Face primaryFace = null;
    List<Face> faceListFinal = (List) faces;
    Iterator<Face> it = faceListFinal.iterator();
    if (!it.hasNext()) {
      primaryFace = null;
    } else {
      Face best = it.next();
      if (!it.hasNext()) {
        primaryFace = best;
      } else {
        float maxSize = best.size;
        do {
          Face candidate = it.next();
          float size = candidate.size;
          // The strict comparison keeps the earlier face on ties.
          if (Float.compare(maxSize, size) < 0) {
            best = candidate;
            maxSize = size;
          }
        } while(it.hasNext());
        primaryFace = best;
      }
    }
    float faceSize = primaryFace != null ? primaryFace.size : 0.0F;
    // This mean stays in bin units 0..63, unlike the four-times value sent to meanSink.
    float mean = histogramMean(histogram);
    float highClipRatio = (float) highClipped / sum;
    float lowClipRatio = (float) lowClipped / sum;
    // Sharpness is the mean gradient magnitude of the downscaled luma.
    float sharpness;
    if (scaledW < 3 || scaledH < 3) {
      sharpness = 0.0F;
    } else {
      double gradientSum = 0.0;
      int count = 0;
      for (int sy = 1; sy < scaledH - 1; sy++) {
        for (int sx = 1; sx < scaledW - 1; sx++) {
          // Uses central differences of the four neighbors, skipping the edge rows and columns. A
          // hard black-to-white step gives magnitude 255 beside it, which maps to 1.0.
          int idx = sy * scaledW + sx;
          int l00 = luma[idx - 1] & 0xFF;
          int l01 = luma[idx + 1] & 0xFF;
          int l10 = luma[idx - scaledW] & 0xFF;
          int l11 = luma[idx + scaledW] & 0xFF;
          int gx = l01 - l00;
          int gy = l11 - l10;
          double mag = Math.sqrt(gx * gx + gy * gy);
          gradientSum += mag;
          count++;
        }
      }

      sharpness = count == 0 ? 0.0F : MathUtils.clampFloat((float) (gradientSum / count / 255.0), 0.0F, 1.0F);
    }
    // Motion is the mean absolute luma difference to the previous frame.
    int[] prev = previousLuma;
    // The previous grid is captured before being replaced, and the stored copy is a separate array
    // from luma.
    previousLuma = Arrays.copyOf(luma, luma.length);
    float motion;
    // A missing or differently sized previous grid, as after a resolution change, reports no
    // motion for this pass.
    if (prev != null && prev.length == luma.length) {
      long diffSum = 0L;
      for (int i = 0; i < luma.length; i++) {
        int diffValue = luma[i] - prev[i];
        diffSum += Math.abs(diffValue);
      }

      // The mean absolute difference is divided by 24 and clamped: an average change of 12 levels
      // gives 0.5, and 24 or more gives 1.
      motion = MathUtils.clampFloat((float) diffSum / (float) luma.length / 24.0F, 0.0F, 1.0F);
    } else {
      motion = 0.0F;
    }
    // The horizon is estimated only when no faces are known and the grid is at least 8x8;
    // otherwise it is null.
    Float horizonDeg = ((List) faces).isEmpty() && scaledW >= 8 && scaledH >= 8 ? estimateHorizon(
        luma, scaledW, scaledH) : null;
    // This count may come from an earlier detection round.
    int facesCount = ((List) faces).size();

    FrameStats frameStats = new FrameStats(mean, highClipRatio, lowClipRatio, sharpness, motion,
        facesCount, faceSize, horizonDeg, sceneInfo);

    resultSink.onFrame(frameStats);
  }

  // Weighted mean angle of strong, nearly horizontal edges, or null when too few.
  private final Float estimateHorizon(int[] luma, int width, int height) {
    // One bin per whole degree from -15 to 15, each accumulating gradient magnitude.
    double[] bins = new double[31];
    double sumMag = 0.0;
    for (int y = 1; y < height - 1; y++) {
      for (int x = 1; x < width - 1; x++) {
        int idx = y * width + x;
        int l00 = luma[idx - 1] & 0xFF;
        int l01 = luma[idx + 1] & 0xFF;
        int l10 = luma[idx - width] & 0xFF;
        int l11 = luma[idx + width] & 0xFF;
        int gx = l01 - l00;
        int gy = l11 - l10;
        double mag = Math.sqrt((double) (gx * gx + gy * gy));
        // Gradients under magnitude 24 are ignored entirely and do not count toward sumMag.
        if (mag < 24.0) {
          continue;
        }

        double angle = Math.toDegrees(Math.atan2(gy, gx));
        // Adding 90 turns the gradient direction into the edge direction, which is then folded
        // into -90..90. A brightness change straight down (gx 0, gy 50) gives 90 + 90 = 180,
        // folded to 0, a level edge; a vertical edge lands at 90 and is excluded below.
        angle += 90.0;
        while (angle > 90.0) {
          angle -= 180.0;
        }
        while (angle < -90.0) {
          angle += 180.0;
        }
        // Every strong edge adds to sumMag, even those outside the ±15 window, so the ratio check
        // below measures how much edge strength is near level.
        sumMag += mag;
        if (angle < -15.0 || angle > 15.0) {
          continue;
        }

        // The cast truncates toward zero: -14.5 maps to bin 0, 0 to bin 15 and 15 to bin 30.
        int bin = MathUtils.clampInt((int) (angle + 15.0), 0, 30);
        bins[bin] += mag;
      }
    }

    if (sumMag <= 0.0) {
      return null;
    }

    double sum = 0.0;
    double weighted = 0.0;
    for (int i = 0; i < bins.length; i++) {
      double value = bins[i];
      sum += value;
      // Each bin is weighted by its label i - 15, so all weight in bin 17 yields 2 degrees.
      int angle = i - 15;
      weighted += angle * value;
    }
    // If less than a quarter of the strong-edge magnitude falls in the window, there is no clear
    // horizon.
    if (sum <= 0.0 || (sum / sumMag) < 0.25) {
      return null;
    }

    return (float) (weighted / sum);
  }

  /**
   * Reads one byte of a chroma plane at the given row and column through the plane's strides,
   * offset from the buffer's current position; the absolute get does not move that position. A
   * missing plane or an offset outside the buffer yields 128, which becomes 0 after the -128
   * centering in processFrame.
   */
  public static int samplePlane(ImagePlane plane, int row, int col) {
    if (plane == null) {
      return 128;
    }
    ByteBuffer buffer = plane.getBuffer();
    int base = buffer.position();
    int offset = base + row * plane.getRowStride() + col * plane.getPixelStride();
    if (offset < 0 || offset >= buffer.limit()) {
      return 128;
    }
    return buffer.get(offset) & 0xFF;
  }

  /**
   * Returns the count-weighted mean bin index, in bin units: ten samples in bin 30 and ten in bin
   * 40 give 35. An empty histogram returns 0, and long sums avoid int overflow.
   */
  public static float histogramMean(int[] histogram) {
    long sum = 0L;
    long weighted = 0L;
    for (int i = 0; i < histogram.length; i++) {
      long count = histogram[i];
      sum += count;
      weighted += count * i;
    }
    if (sum == 0L) {
      return 0.0F;
    }
    return (float) weighted / sum;
  }
}
