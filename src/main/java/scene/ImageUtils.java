/*
 * Static helpers for image processing on packed 0xAARRGGBB int pixel arrays. They cover in-place
 * tone-curve and sharpen passes, a lighten blend for stacking shifted frames, and building and
 * composing color matrices stored as 4x5 row-major arrays of 20 floats. A trajectory smoother
 * turns per-step motion deltas into positions, smooths them with a two-pass Gaussian and returns
 * soft-limited corrections. The rest formats exposures and rounded numbers for display, writes an
 * edit recipe as key=value lines, filters diagnostic rows and hex-encodes a SHA-256 digest. Every
 * pixel writer here sets alpha to 255 and clamps each channel to 0..255.
 */
package scene;

import collections.ArrayOps;
import collections.CollectionCapacity;
import collections.CollectionSortUtils;
import kotlin.collections.EmptyList;
import core.Pair;
import numeric.MathUtils;
import strings.StringTemplates;
import support.StringConcat;
import kotlin.text.StringsKt;
import text.StringUtils;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class ImageUtils {
    public static final int[] kernelSizes = {3, 5, 7};
    public static final int[] blurRadii = {2, 4, 8};
    public static final int[] durationsMillis = {300, 600, 900};
    public static final int[] stepCounts = {4, 6, 8};
    public static final int[] stepLimits = {4, 6, 8};
    public static final float[] strengthLevels = {0.5f, 1.0f, 1.5f};
    public static final int[] shutterDivisors = {1, 2, 5, 10};
    public static final int[] frameRates = {24, 30};

    /**
     * Writes a versioned header line and then one key=value line per setting, joined by '\n', with
     * no newline after the final sharpen line. Turns are normalized to 0..3 by ((turns % 4) + 4) %
     * 4, so -1 becomes 3 and 5 becomes 1, and flip is written as 1 or 0.
     */
    public static String serializeRecipe(BatchRecipe batchRecipe) {
        StringBuilder text = new StringBuilder("rcam-recipe 1\n").append("turns=" + ((batchRecipe.turns % 4 + 4) % 4)).append('\n').append("flip=" + (batchRecipe.flip ? 1 : 0)).append('\n');
        CropRect cropRect = batchRecipe.crop;
        // A null crop writes "crop=" with an empty value; otherwise the four edges are joined with
        // commas in left, top, right, bottom order.
        return text.append("crop=" + (cropRect == null ? "" : CollectionSortUtils.joinToString$default(ArrayOps.asList(new Float[]{Float.valueOf(cropRect.left), Float.valueOf(cropRect.top), Float.valueOf(cropRect.right), Float.valueOf(cropRect.bottom)}), ",", null, null, null, 62))).append('\n').append("ev=" + batchRecipe.ev).append('\n').append("contrast=" + batchRecipe.contrast).append('\n').append("warmth=" + batchRecipe.warmth).append('\n').append("sat=" + batchRecipe.saturation).append('\n').append("sharpen=" + batchRecipe.sharpen).toString();
    }

    /**
     * Sharpens in place: each interior pixel adds amount times (its luma minus the mean luma of
     * its 3x3 neighbourhood) equally to R, G and B.
     */
    public static void sharpenPixels(int[] pixels, int width, int height, float amount) {
        // Amounts at or below 0.01 change nothing, and neither do images under 3 pixels wide or
        // high, because no pixel there has a full 3x3 neighbourhood.
        if (amount <= 0.01f || width < 3 || height < 3) {
            return;
        }
        // Neighbourhoods are read from this copy, so pixels already sharpened never feed into
        // later ones; the border rows and columns keep their values.
        int[] displayPixels = Arrays.copyOf(pixels, pixels.length);
        for (int row = 1; row < height - 1; row++) {
            for (int col = 1; col < width - 1; col++) {
                int centerIndex = (row * width) + col;
                float luma = 0.0f;
                for (int kernelRow = -1; kernelRow < 2; kernelRow++) {
                    for (int kernelCol = -1; kernelCol < 2; kernelCol++) {
                        luma += luminanceFloat(displayPixels[(row + kernelRow) * width + (kernelCol + col)]);
                    }
                }
                // Example: center luma 200, neighbourhood mean 180 and amount 1.5 give a delta of
                // 30, so a channel of 190 becomes 220 and one of 240 clamps to 255.
                float sharpenedDelta = (luminanceFloat(displayPixels[centerIndex]) - (luma / 9.0f)) * amount;
                int color = displayPixels[centerIndex];
                pixels[centerIndex] = 0xFF000000 | (MathUtils.clampInt((int) (((color >> 16) & 255) + sharpenedDelta), 0, 255) << 16) | (MathUtils.clampInt((int) (((color >> 8) & 255) + sharpenedDelta), 0, 255) << 8) | MathUtils.clampInt((int) ((color & 255) + sharpenedDelta), 0, 255);
            }
        }
    }

    /**
     * Runs each channel through blendCurve on its own, in place; the (int) cast truncates, so a
     * curve output of 0.5 becomes 127, not 128.
     */
    public static void applyToneCurve(int[] pixels, float highlights, float shadows) {
        int n = pixels.length;
        for (int i = 0; i < n; i++) {
            int p = pixels[i];
            float r = blendCurve(((p >> 16) & 255) / 255.0f, highlights, shadows);
            float g = blendCurve(((p >> 8) & 255) / 255.0f, highlights, shadows);
            float b = blendCurve((p & 255) / 255.0f, highlights, shadows);
            pixels[i] = 0xFF000000 | (MathUtils.clampInt((int) (r * 255.0f), 0, 255) << 16) | (MathUtils.clampInt((int) (g * 255.0f), 0, 255) << 8) | MathUtils.clampInt((int) (b * 255.0f), 0, 255);
        }
    }

    /**
     * Takes the per-channel maximum of the accumulator and the source shifted by (shiftX,
     * shiftY). Both arrays are width*height. Shifted coordinates are clamped, so edge pixels
     * repeat.
     */
    public static void blendLighten(int width, int height, int shiftX, int shiftY, int[] accumulator, int[] source) {
        for (int y = 0; y < height; y++) {
            int sourceY = MathUtils.clampInt(y + shiftY, 0, height - 1);
            for (int x = 0; x < width; x++) {
                int sourceX = MathUtils.clampInt(x + shiftX, 0, width - 1);
                int currentPixel = source[(sourceY * width) + sourceX];
                int currentR = (currentPixel >> 16) & 255;
                int currentG = (currentPixel >> 8) & 255;
                int currentB = currentPixel & 255;
                int index = (y * width) + x;
                int pixel = accumulator[index];
                int r = Math.max((pixel >> 16) & 255, currentR);
                int g = Math.max((pixel >> 8) & 255, currentG);
                int b = Math.max(pixel & 255, currentB);
                accumulator[index] = 0xFF000000 | (r << 16) | (g << 8) | b;
            }
        }
    }

    /**
     * smooth is smoothstep, 3v^2 - 2v^3. The highlights term v(1-v) and the shadows term (smoothstep -
     * v) both vanish at 0 and 1, so the endpoints stay fixed. At v = 0.5 the shadows term is 0 and
     * the result is 0.5 + 0.25 * highlights.
     */
    public static float blendCurve(float value, float highlights, float shadows) {
        float smooth = (3.0f - (2.0f * value)) * (value * value);
        return MathUtils.clampFloat((1.0f - value) * highlights * value + ((smooth - value) * shadows + value), 0.0f, 1.0f);
    }

    /**
     * Values above 0.72 are remapped with t = (red - 0.72) / 0.28 to 0.72 + 0.28 * t * (1 - h * t
     * / 2), where h is highlights capped at 1. With h = 1 and red = 1, t = 1 gives 0.86. Values at
     * or below 0.72, or any value when highlights <= 0, pass through unchanged.
     */
    public static float softenHighlights(float red, float highlights) {
        if (highlights <= 0.0f || red <= 0.72f) {
            return red;
        }
        float t = (red - 0.72f) / 0.28f;
        float softened = (1.0f - (highlights > 1.0f ? 1.0f : highlights) * t / 2.0f) * t * 0.28f + 0.72f;
        return MathUtils.clampFloat(softened, 0.0f, 1.0f);
    }

    // Passes small values through and compresses larger ones towards the limit with tanh.
    public static float softLimit(float value, float limit) {
        // A non-positive limit returns 0 for every value.
        if (limit <= 0.0f) {
            return 0.0f;
        }
        float abs = Math.abs(value);
        // Values within 60% of the limit are returned as they are. Beyond that, the excess over
        // the knee is squeezed by tanh into the remaining 40% headroom. Example: limit 10 and
        // value 14 give knee 6, headroom 4 and 6 + 4 * tanh(2), which is about 9.86.
        float knee = limit * 0.6f;
        if (abs <= knee) {
            return value;
        }
        float signum = value < 0.0f ? -1.0f : 1.0f;
        float headroom = limit * 0.4f;
        return ((((float) Math.tanh((Math.abs(value) - knee) / headroom)) * headroom) + knee) * signum;
    }

    // Per-step corrections: the accumulated motion minus its smoothed version, centered and soft-limited.
    public static List smoothTrajectory(List path, float maxCorrection) {
        // Each entry is a Pair of Number deltas, first for x and second for y. An empty path
        // returns an empty list.
        int n = path.size();
        if (n == 0) {
            return EmptyList.INSTANCE;
        }
        float[] posX = new float[n];
        float[] posY = new float[n];
        float x = 0.0f;
        float y = 0.0f;
        // Running sums turn the per-step deltas into absolute positions.
        for (int i = 0; i < n; i++) {
            x += ((Number) ((Pair) path.get(i)).first).floatValue();
            y += ((Number) ((Pair) path.get(i)).second).floatValue();
            posX[i] = x;
            posY[i] = y;
        }
        float[] smoothX = gaussianSmooth(posX, 20);
        float[] smoothY = gaussianSmooth(posY, 20);
        float[] residualX = new float[n];
        float[] residualY = new float[n];
        float sumX = 0.0f;
        float sumY = 0.0f;
        for (int i = 0; i < n; i++) {
            float dx = posX[i] - smoothX[i];
            residualX[i] = dx;
            float dy = posY[i] - smoothY[i];
            residualY[i] = dy;
            sumX += dx;
            sumY += dy;
        }
        // Subtracting the mean residual centers the corrections on zero before limiting.
        float meanX = sumX / n;
        float meanY = sumY / n;
        // A negative maximum is treated as 0, which makes softLimit return 0 for every entry.
        if (maxCorrection < 0.0f) {
            maxCorrection = 0.0f;
        }
        // One Float pair per input step, in input order.
        ArrayList corrections = new ArrayList(n);
        for (int i = 0; i < n; i++) {
            corrections.add(new Pair(Float.valueOf(softLimit(residualX[i] - meanX, maxCorrection)), Float.valueOf(softLimit(residualY[i] - meanY, maxCorrection))));
        }
        return corrections;
    }

    // Two passes of a Gaussian kernel with mirrored edges.
    public static float[] gaussianSmooth(float[] values, int radius) {
        // Weights are exp(-i^2 / (2 sigma^2)), with sigma = radius / 3 and a floor of 0.5; radius
        // 20 gives sigma of about 6.67. Each output divides by the summed weights, so a constant
        // input stays constant. Radius 0 uses only the center weight and returns the input values.
        int n = values.length;
        // A single element is returned as a copy. An empty array still comes back as a new empty
        // array from the passes.
        if (n == 1) {
            return Arrays.copyOf(values, values.length);
        }
        float sigma = radius / 3.0f;
        if (sigma < 0.5f) {
            sigma = 0.5f;
        }
        float[] kernel = new float[radius + 1];
        for (int i = 0; i <= radius; i++) {
            kernel[i] = (float) Math.exp(-((i * i) / ((2.0f * sigma) * sigma)));
        }
        // The first pass only reads the caller's array, and each pass writes a fresh one, so the
        // input is never modified.
        float[] current = values;
        for (int pass = 0; pass < 2; pass++) {
            float[] next = new float[n];
            for (int index = 0; index < n; index++) {
                float sum = current[index] * kernel[0];
                float weightSum = kernel[0];
                if (radius >= 1) {
                    int k = 1;
                    while (true) {
                        float weight = kernel[k];
                        // reflectIndex mirrors taps past either end back into the array.
                        int before = reflectIndex(index - k, n);
                        int after = reflectIndex(index + k, n);
                        sum += current[before] * weight;
                        sum += current[after] * weight;
                        weightSum += weight * 2.0f;
                        if (k == radius) {
                            break;
                        }
                        k++;
                    }
                }
                next[index] = sum / weightSum;
            }
            current = next;
        }
        return current;
    }

    /**
     * Mirrors about the first and last element without repeating them: for length 5, -2 maps to 2
     * and 6 maps to 8 - 6 = 2. The loop covers offsets larger than the array; for length 3, index
     * 5 goes to -1 and then to 1. Length 0 or 1 always gives 0.
     */
    private static int reflectIndex(int index, int length) {
        if (length <= 1) {
            return 0;
        }
        while (index < 0 || index >= length) {
            if (index < 0) {
                index = -index;
            } else {
                index = ((length - 1) * 2) - index;
            }
        }
        return index;
    }

    /**
     * Rec. 601 luma weights, giving 0..255 for 8-bit channels.
     */
    public static float luminanceFloat(int color) {
        return ((0.299f * ((color >> 16) & 255)) + (0.587f * ((color >> 8) & 255))) + (0.114f * (color & 255));
    }

    /**
     * Integer form of the same weighting: 77 + 151 + 28 = 256, so the shift by 8 divides by 256
     * and white maps to 255.
     */
    public static int luminanceInt(int color) {
        return (((((color >> 16) & 255) * 77) + (((color >> 8) & 255) * 151)) + ((color & 255) * 28)) >> 8;
    }

    /**
     * Clamps the edges to 0..1. A span narrower than 0.15 on either axis, including an inverted
     * one, is rebuilt as a 0.15 span around its center. The center is clamped to 0.075..0.925 so
     * the span stays inside 0..1; for example, left 0.95 and right 1.0 become 0.85..1.0.
     */
    public static CropRect enforceMinCropSize(CropRect crop) {
        float left = MathUtils.clampFloat(crop.left, 0.0f, 1.0f);
        float top = MathUtils.clampFloat(crop.top, 0.0f, 1.0f);
        float right = MathUtils.clampFloat(crop.right, 0.0f, 1.0f);
        float bottom = MathUtils.clampFloat(crop.bottom, 0.0f, 1.0f);
        if (right - left < 0.15f) {
            float centerX = MathUtils.clampFloat((left + right) / 2.0f, 0.075f, 0.925f);
            right = centerX + 0.075f;
            left = centerX - 0.075f;
        }
        if (bottom - top < 0.15f) {
            float centerY = MathUtils.clampFloat((top + bottom) / 2.0f, 0.075f, 0.925f);
            top = centerY - 0.075f;
            bottom = centerY + 0.075f;
        }
        return new CropRect(left, top, right, bottom);
    }

    /**
     * Treats each 4x5 matrix as a 5x5 affine matrix with an implied last row (0,0,0,0,1) and
     * returns a times b. Applying the result equals applying b first and then a.
     */
    public static float[] multiplyColorMatrix(float[] a, float[] b) {
        float[] result = new float[20];
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                float sum = 0.0f;
                for (int k = 0; k < 4; k++) {
                    sum += a[(row * 5) + k] * b[(k * 5) + col];
                }
                result[(row * 5) + col] = sum;
            }
            // Offset column: a's own offset plus a's 4x4 part times b's offset.
            result[(row * 5) + 4] = a[(row * 5) + 4];
            for (int k = 0; k < 4; k++) {
                result[(row * 5) + 4] = result[(row * 5) + 4] + (a[(row * 5) + k] * b[(k * 5) + 4]);
            }
        }
        return result;
    }

    /**
     * Inputs are clamped: saturation 0..2, contrast 0.5..2, tint and warmth -1..1. Saturation
     * mixes each channel with luma weights 0.213, 0.715 and 0.072 scaled by (1 - s). Contrast
     * scales about 128 through the offset (1 - c) * 128. Warmth raises red and lowers blue by up
     * to 12%, and tint lowers green and raises blue by up to 12%. s = 1, c = 1, t = 0 and w = 0
     * give the identity with zero offsets.
     */
    public static float[] buildColorMatrix(float saturation, float contrast, float tint, float warmth) {
        float s = MathUtils.clampFloat(saturation, 0.0f, 2.0f);
        float c = MathUtils.clampFloat(contrast, 0.5f, 2.0f);
        float t = MathUtils.clampFloat(tint, -1.0f, 1.0f);
        float w = MathUtils.clampFloat(warmth, -1.0f, 1.0f);
        float inverseSaturation = 1.0f - s;
        float lumR = 0.213f * inverseSaturation;
        float lumG = 0.715f * inverseSaturation;
        float lumB = 0.072f * inverseSaturation;
        float warmShift = w * 0.12f;
        float redWarm = 1.0f + warmShift;
        float blueWarm = 1.0f - warmShift;
        float greenTint = 1.0f - (t * 0.12f);
        float blueTint = 1.0f + (t * 0.12f);
        float inverseContrast = 1.0f - c;
        return new float[]{(lumR + s) * c * redWarm, lumG * c * redWarm, lumB * c * redWarm, 0.0f, inverseContrast * 128.0f, lumR * c * greenTint, c * (lumG + s) * greenTint, lumB * c * greenTint, 0.0f, inverseContrast * 128.0f, lumR * c * blueWarm * blueTint, lumG * c * blueWarm * blueTint, c * (lumB + s) * blueWarm * blueTint, 0.0f, inverseContrast * 128.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
    }

    /**
     * Keeps, in their original order, only the entries whose second value is a non-blank
     * CharSequence.
     */
    public static DiagSection diagSection(String label, Pair... entries) {
        ArrayList rows = new ArrayList();
        for (Pair pair : entries) {
            if (!StringUtils.isBlank((CharSequence) pair.second)) {
                rows.add(pair);
            }
        }
        return new DiagSection(label, rows);
    }

    /**
     * Rounds to one decimal and drops a trailing ".0": 2.96 gives "3" and 2.94 gives "2.9".
     */
    public static String formatRounded(double value) {
        double rounded = Math.round(value * 10.0d) / 10.0d;
        return rounded == Math.floor(rounded) ? String.valueOf((int) rounded) : String.valueOf(rounded);
    }

    /**
     * Null or non-positive input gives null. Under one second the reciprocal is rounded to a whole
     * number, so 0.004 uses 250; longer times use formatRounded followed by "s".
     */
    public static String formatExposure(Double seconds) {
        if (seconds == null || seconds.doubleValue() <= 0.0d) {
            return null;
        }
        double secs = seconds.doubleValue();
        if (secs < 1.0d) {
            return StringTemplates.wrap((int) Math.round(1.0d / secs), "1/", "s");
        }
        return StringConcat.concat(formatRounded(secs), "s");
    }

    /**
     * Nanoseconds are converted to seconds. One second or more gets a trailing double quote;
     * shorter times show "1/" and the reciprocal, so 4,000,000 ns uses 250.
     */
    public static String formatNanosExposure(long nanos) {
        double seconds = nanos / 1000000000.0d;
        if (seconds >= 1.0d) {
            return CollectionCapacity.formatDouble(seconds) + '\"';
        }
        return StringConcat.concat("1/", CollectionCapacity.formatDouble(1.0d / seconds));
    }

    /**
     * Map values are cast to String; a missing or unparseable value returns def.
     */
    public static final float getFloatOrDefault(Map map, String key, float def) {
        String text = (String) map.get(key);
        if (text != null) {
            Float parsed = StringsKt.toFloatOrNull(text);
            if (parsed != null) {
                return parsed.floatValue();
            }
        }
        return def;
    }

    /**
     * Returns the SHA-256 digest as uppercase hex with two digits per byte, 64 characters, with no
     * separators.
     */
    public static String sha256Hex(byte[] bytes) throws IOException, NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
        StringBuilder sb = new StringBuilder();
        ((Appendable) sb).append((CharSequence) "");
        int i = 0;
        for (byte b : digest) {
            i++;
            if (i > 1) {
                ((Appendable) sb).append((CharSequence) "");
            }
            ((Appendable) sb).append((CharSequence) String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
        }
        ((Appendable) sb).append((CharSequence) "");
        return sb.toString();
    }

    /**
     * The float is widened to double before rounding.
     */
    public static String formatDecimal(float value) { return formatRounded(value); }
}
