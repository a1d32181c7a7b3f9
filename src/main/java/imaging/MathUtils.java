package imaging;

import analysis.AnalysisOverlay;
import face.ScratchBuffers;

/**
 * YUV_420_888 helpers for the live analysis: an RGB histogram of a frame and a small full-size
 * crop for the focus loupe. y, u and v are the copied planes; u and v share their strides.
 */
public final class MathUtils extends util.MathUtils {
    /** Side of the loupe crop in pixels. */
    public static final int LOUPE = 96;

    private MathUtils() {
    }

    /** 32-bin R, G and B histograms of about 64 x 48 samples, with the mean of each channel. */
    public static ScratchBuffers convertYuv(byte[] y, byte[] u, byte[] v, int width, int height, int yRowStride, int yPixelStride, int uvRowStride, int uvPixelStride) {
        ScratchBuffers stats = new ScratchBuffers();
        int step = Math.max(1, width / AnalysisOverlay.COLUMNS);
        long r = 0, g = 0, b = 0;
        int count = 0;
        for (int row = 0; row < height; row += step) {
            for (int col = 0; col < width; col += step) {
                int argb = rgbAt(y, u, v, width, height, yRowStride, yPixelStride, uvRowStride, uvPixelStride, col, row);
                int red = (argb >> 16) & 255, green = (argb >> 8) & 255, blue = argb & 255;
                stats.redBins[red >> 3]++;
                stats.greenBins[green >> 3]++;
                stats.blueBins[blue >> 3]++;
                // The 64 x 48 luma grid that the preview's analysis overlays draw from.
                if (col / step < AnalysisOverlay.COLUMNS && row / step < AnalysisOverlay.ROWS) {
                    stats.lumaGrid[row / step * AnalysisOverlay.COLUMNS + col / step] = (299 * red + 587 * green + 114 * blue) / 1000;
                }
                r += red;
                g += green;
                b += blue;
                count++;
            }
        }
        if (count > 0) {
            stats.channelTotals[0] = (int) (r / count);
            stats.channelTotals[1] = (int) (g / count);
            stats.channelTotals[2] = (int) (b / count);
        }
        return stats;
    }

    /** A LOUPE x LOUPE ARGB crop at full resolution around the point (x, y), given as fractions 0..1. */
    public static int[] sampleYuvAt(byte[] y, byte[] u, byte[] v, int width, int height, int yRowStride, int yPixelStride, int uvRowStride, int uvPixelStride, float x, float yFraction) {
        int[] pixels = new int[LOUPE * LOUPE];
        int left = Math.round(x * width) - LOUPE / 2;
        int top = Math.round(yFraction * height) - LOUPE / 2;
        for (int row = 0; row < LOUPE; row++) {
            for (int col = 0; col < LOUPE; col++) {
                // Points near an edge repeat the edge pixels.
                int sx = clampInt(left + col, 0, width - 1);
                int sy = clampInt(top + row, 0, height - 1);
                pixels[row * LOUPE + col] = rgbAt(y, u, v, width, height, yRowStride, yPixelStride, uvRowStride, uvPixelStride, sx, sy);
            }
        }
        return pixels;
    }

    /** Full-range BT.601, as the analyzer's own conversion; a missing chroma sample counts as grey. */
    private static int rgbAt(byte[] y, byte[] u, byte[] v, int width, int height, int yRowStride, int yPixelStride, int uvRowStride, int uvPixelStride, int col, int row) {
        int yIndex = row * yRowStride + col * yPixelStride;
        int luma = yIndex < y.length ? y[yIndex] & 255 : 0;
        int uvIndex = (row / 2) * uvRowStride + (col / 2) * uvPixelStride;
        int cb = (uvIndex < u.length ? u[uvIndex] & 255 : 128) - 128;
        int cr = (uvIndex < v.length ? v[uvIndex] & 255 : 128) - 128;
        int red = clampInt((int) (luma + 1.402f * cr), 0, 255);
        int green = clampInt((int) (luma - 0.344f * cb - 0.714f * cr), 0, 255);
        int blue = clampInt((int) (luma + 1.772f * cb), 0, 255);
        return 0xFF000000 | red << 16 | green << 8 | blue;
    }
}
