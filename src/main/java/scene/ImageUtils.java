package scene;

import collections.ArrayOps;
import collections.CollectionCapacity;
import collections.CollectionSortUtils;
import collections.EmptyList;
import core.Pair;
import numeric.MathUtils;
import strings.HashCombiner;
import support.StringConcat;
import text.FloatParser;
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
     * Writes a plain-text recipe with one "key=value" per line after the "rcam-recipe 1" header.
     * The last line has no trailing newline.
     */
    public static String serializeRecipe(BatchRecipe batchRecipe) {
        // Turns are reduced to 0..3 even when negative: -1 becomes ((-1 % 4) + 4) % 4 = 3. Flip is
        // written as 1 or 0.
        StringBuilder sbAppend = new StringBuilder("rcam-recipe 1\n").append("turns=" + ((batchRecipe.turns % 4 + 4) % 4)).append('\n').append("flip=" + (batchRecipe.flip ? 1 : 0)).append('\n');
        CropRect cropRect = batchRecipe.crop;
        // A null crop is written as an empty value. Otherwise it is written as
        // left,top,right,bottom joined by commas.
        return sbAppend.append("crop=" + (cropRect == null ? "" : CollectionSortUtils.joinToString$default(ArrayOps.asList(new Float[]{Float.valueOf(cropRect.left), Float.valueOf(cropRect.top), Float.valueOf(cropRect.right), Float.valueOf(cropRect.bottom)}), ",", null, null, null, 62))).append('\n').append("ev=" + batchRecipe.ev).append('\n').append("contrast=" + batchRecipe.contrast).append('\n').append("warmth=" + batchRecipe.warmth).append('\n').append("sat=" + batchRecipe.saturation).append('\n').append("sharpen=" + batchRecipe.sharpen).toString();
    }

    /**
     * Unsharp mask on luma. The same delta is added to all three channels, so hue is roughly kept.
     * The one-pixel border is never changed.
     */
    public static void sharpenPixels(int[] pixels, int width, int height, float amount) {
        // Images narrower or shorter than 3 have no interior pixel with a full 3x3 neighbourhood.
        if (amount <= 0.01f || width < 3 || height < 3) {
            return;
        }
        // The kernel reads this untouched copy. Reading the array being written would feed already
        // sharpened neighbours into later pixels.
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
                // The delta is (centre luma - 3x3 mean luma) * amount. For example, a centre luma
                // of 120, a mean of 100 and an amount of 1.5 add 30 to each channel.
                float sharpenedDelta = (luminanceFloat(displayPixels[centerIndex]) - (luma / 9.0f)) * amount;
                int color = displayPixels[centerIndex];
                // Output alpha is always opaque, whatever the input alpha was.
                pixels[centerIndex] = -16777216 | (MathUtils.clampInt((int) (((color >> 16) & 255) + sharpenedDelta), 0, 255) << 16) | (MathUtils.clampInt((int) (((color >> 8) & 255) + sharpenedDelta), 0, 255) << 8) | MathUtils.clampInt((int) ((color & 255) + sharpenedDelta), 0, 255);
            }
        }
    }

    /**
     * Each channel is mapped through blendCurve in 0..1 and truncated back to 0..255. Alpha is
     * forced to opaque.
     */
    public static void applyToneCurve(int[] pixels, float highlights, float shadows) {
        int n = pixels.length;
        for (int i = 0; i < n; i++) {
            int p = pixels[i];
            float r = blendCurve(((p >> 16) & 255) / 255.0f, highlights, shadows);
            float g = blendCurve(((p >> 8) & 255) / 255.0f, highlights, shadows);
            float b = blendCurve((p & 255) / 255.0f, highlights, shadows);
            pixels[i] = -16777216 | (MathUtils.clampInt((int) (r * 255.0f), 0, 255) << 16) | (MathUtils.clampInt((int) (g * 255.0f), 0, 255) << 8) | MathUtils.clampInt((int) (b * 255.0f), 0, 255);
        }
    }

    /**
     * Takes the per-channel maximum of the accumulator and the source shifted by (dstWidth,
     * dstHeight). Both arrays are width*height. Shifted coordinates are clamped, so edge pixels
     * repeat.
     */
    public static void blendLighten(int width, int height, int dstWidth, int dstHeight, int[] accumulator, int[] source) {
        for (int y = 0; y < height; y++) {
            int sourceY = MathUtils.clampInt(y + dstHeight, 0, height - 1);
            for (int x = 0; x < width; x++) {
                int sourceX = MathUtils.clampInt(x + dstWidth, 0, width - 1);
                int currentPixel = source[(sourceY * width) + sourceX];
                int currentR = (currentPixel >> 16) & 255;
                int currentG = (currentPixel >> 8) & 255;
                int currentB = currentPixel & 255;
                int index = (y * width) + x;
                int pixel = accumulator[index];
                int r = Math.max((pixel >> 16) & 255, currentR);
                int g = Math.max((pixel >> 8) & 255, currentG);
                int b = Math.max(pixel & 255, currentB);
                accumulator[index] = (-16777216) | (r << 16) | (g << 8) | b;
            }
        }
    }

    /**
     * i is smoothstep, 3v^2 - 2v^3. The highlights term v(1-v) and the shadows term (smoothstep -
     * v) both vanish at 0 and 1, so the endpoints stay fixed. At v = 0.5 the shadows term is 0 and
     * the result is 0.5 + 0.25 * highlights.
     */
    public static float blendCurve(float value, float highlights, float shadows) {
        float i = (3.0f - (2.0f * value)) * (value * value);
        return MathUtils.clampFloat((1.0f - value) * highlights * value + ((i - value) * shadows + value), 0.0f, 1.0f);
    }

    /**
     * Values at or below the 0.72 knee pass through unchanged. Above it, t = (red - 0.72) / 0.28
     * is bent down, and highlights is capped at 1. At red = 1 and highlights = 1 the result is
     * 0.72 + 0.28 * 0.5 = 0.86.
     */
    public static float softenHighlights(float red, float highlights) {
        if (highlights <= 0.0f || red <= 0.72f) {
            return red;
        }
        float red2 = (red - 0.72f) / 0.28f;
        float red3 = (1.0f - (highlights > 1.0f ? 1.0f : highlights) * red2 / 2.0f) * red2 * 0.28f + 0.72f;
        return MathUtils.clampFloat(red3, 0.0f, 1.0f);
    }

    // Passes small values through and compresses larger ones towards the limit with tanh.
    public static float softLimit(float value, float limit) {
        // A non-positive limit turns every value into 0.
        if (limit <= 0.0f) {
            return 0.0f;
        }
        float abs = Math.abs(value);
        // Values up to 0.6 * limit are returned unchanged. The excess above that is squeezed by
        // tanh into the remaining 0.4 * limit, so the result approaches the limit but never
        // exceeds it. With limit 10 and value 20, the result is 6 + 4 * tanh(3.5), about 9.99.
        float f2 = limit * 0.6f;
        if (abs <= f2) {
            return value;
        }
        float signum = value < 0.0f ? -1.0f : 1.0f;
        float f3 = limit * 0.4f;
        return ((((float) Math.tanh((Math.abs(value) - f2) / f3)) * f3) + f2) * signum;
    }

    // Per-step corrections: the accumulated motion minus its smoothed version, centered and soft-limited.
    public static List smoothTrajectory(List path, float maxCorrection) {
        // Each path entry is a Pair of Numbers holding per-step x and y motion.
        int n = path.size();
        if (n == 0) {
            return EmptyList.INSTANCE;
        }
        float[] fArr = new float[n];
        float[] fArr2 = new float[n];
        float f = 0.0f;
        float f2 = 0.0f;
        // Running sums turn the per-step deltas into positions.
        for (int i = 0; i < n; i++) {
            f += ((Number) ((Pair) path.get(i)).first).floatValue();
            f2 += ((Number) ((Pair) path.get(i)).second).floatValue();
            fArr[i] = f;
            fArr2[i] = f2;
        }
        float[] fArrGaussianSmooth = gaussianSmooth(fArr, 20);
        float[] fArrGaussianSmooth2 = gaussianSmooth(fArr2, 20);
        float[] fArr3 = new float[n];
        float[] fArr4 = new float[n];
        float f3 = 0.0f;
        float f4 = 0.0f;
        for (int i2 = 0; i2 < n; i2++) {
            float f5 = fArr[i2] - fArrGaussianSmooth[i2];
            fArr3[i2] = f5;
            float f6 = fArr2[i2] - fArrGaussianSmooth2[i2];
            fArr4[i2] = f6;
            f3 += f5;
            f4 += f6;
        }
        // Subtracting the mean residual makes the corrections average to zero over the whole path.
        float f7 = f3 / n;
        float f8 = f4 / n;
        // A negative maximum is treated as 0, which makes softLimit return 0 for every step.
        if (maxCorrection < 0.0f) {
            maxCorrection = 0.0f;
        }
        ArrayList arrayList = new ArrayList(n);
        for (int i3 = 0; i3 < n; i3++) {
            Float fValueOf = Float.valueOf(softLimit(fArr3[i3] - f7, maxCorrection));
            Float fValueOf2 = Float.valueOf(softLimit(fArr4[i3] - f8, maxCorrection));
            arrayList.add(new Pair(fValueOf, fValueOf2));
        }
        return arrayList;
    }

    // Two passes of a Gaussian kernel with mirrored edges.
    public static float[] gaussianSmooth(float[] values, int radius) {
        int n = values.length;
        // A single value has no neighbours to mirror, so it is returned unchanged.
        if (n == 1) {
            float[] fArrCopyOf = Arrays.copyOf(values, values.length);
            return fArrCopyOf;
        }
        // Sigma is radius / 3, so the kernel tail at the radius is about exp(-4.5). Sigma is
        // floored at 0.5 so small radii still produce a usable kernel.
        float f = radius / 3.0f;
        if (f < 0.5f) {
            f = 0.5f;
        }
        float[] fArr = new float[radius + 1];
        for (int i = 0; i <= radius; i++) {
            fArr[i] = (float) Math.exp(-((i * i) / ((2.0f * f) * f)));
        }
        float[] fArr2 = values;
        for (int i2 = 0; i2 < 2; i2++) {
            float[] fArr3 = new float[n];
            for (int i3 = 0; i3 < n; i3++) {
                float f2 = fArr2[i3] * fArr[0];
                float f3 = fArr[0];
                if (radius >= 1) {
                    int i4 = 1;
                    while (true) {
                        float f4 = fArr[i4];
                        int reflectIndex = reflectIndex(i3 - i4, n);
                        int reflectIndex2 = reflectIndex(i3 + i4, n);
                        f2 += fArr2[reflectIndex] * f4;
                        f2 += fArr2[reflectIndex2] * f4;
                        f3 += f4 * 2.0f;
                        if (i4 == radius) {
                            break;
                        }
                        i4++;
                    }
                }
                // Dividing by the summed weights keeps a constant input constant.
                fArr3[i3] = f2 / f3;
            }
            fArr2 = fArr3;
        }
        return fArr2;
    }

    /**
     * Mirrors out-of-range indices without repeating the edge: -1 maps to 1 and length maps to
     * length - 2. The loop handles offsets larger than the array; for example, length 3 and index
     * -5 goes 5, then -1, then 1.
     */
    private static int reflectIndex(int index, int length) {
        // Lengths of 0 or 1 would never reach a valid index by mirroring, so 0 is returned.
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

    public static float luminanceFloat(int color) {
        // Uses Rec. 601 weights, so the result lies in 0..255.
        return ((0.299f * ((color >> 16) & 255)) + (0.587f * ((color >> 8) & 255))) + (0.114f * (color & 255));
    }

    public static int luminanceInt(int color) {
        // Integer form of the same weights scaled by 256. Since 77 + 151 + 28 = 256, white still
        // maps to 255 after the shift.
        return (((((color >> 16) & 255) * 77) + (((color >> 8) & 255) * 151)) + ((color & 255) * 28)) >> 8;
    }

    /**
     * Coordinates are fractions in 0..1. Any side shorter than 0.15, including an inverted one, is
     * rebuilt as 0.15 wide around its centre.
     */
    public static CropRect enforceMinCropSize(CropRect crop) {
        float left = MathUtils.clampFloat(crop.left, 0.0f, 1.0f);
        float top = MathUtils.clampFloat(crop.top, 0.0f, 1.0f);
        float right = MathUtils.clampFloat(crop.right, 0.0f, 1.0f);
        float bottom = MathUtils.clampFloat(crop.bottom, 0.0f, 1.0f);
        if (right - left < 0.15f) {
            // Clamping the centre to 0.075..0.925 keeps the widened span inside 0..1. For example,
            // 0.95..0.98 becomes 0.85..1.0.
            float f2 = MathUtils.clampFloat((left + right) / 2.0f, 0.075f, 0.925f);
            right = f2 + 0.075f;
            left = f2 - 0.075f;
        }
        if (bottom - top < 0.15f) {
            float f5 = MathUtils.clampFloat((top + bottom) / 2.0f, 0.075f, 0.925f);
            top = f5 - 0.075f;
            bottom = f5 + 0.075f;
        }
        return new CropRect(left, top, right, bottom);
    }

    /**
     * Both matrices are 4x5 row-major color matrices, with the offset in column 4. The result
     * applies b first, then a: its offset is a's offset plus a times b's offset.
     */
    public static float[] multiplyColorMatrix(float[] a, float[] b) {
        float[] fArr = new float[20];
        for (int i = 0; i < 4; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                float f = 0.0f;
                for (int i3 = 0; i3 < 4; i3++) {
                    f += a[(i * 5) + i3] * b[(i3 * 5) + i2];
                }
                fArr[(i * 5) + i2] = f;
            }
            fArr[(i * 5) + 4] = a[(i * 5) + 4];
            for (int i4 = 0; i4 < 4; i4++) {
                fArr[(i * 5) + 4] = fArr[(i * 5) + 4] + (a[(i * 5) + i4] * b[(i4 * 5) + 4]);
            }
        }
        return fArr;
    }

    /**
     * The saturation part uses 0.213 / 0.715 / 0.072 luminance weights. Contrast pivots on 128
     * through the (1 - contrast) * 128 offset. Warmth scales red by 1 + 0.12w and blue by 1 -
     * 0.12w. Tint scales green by 1 - 0.12t and blue by 1 + 0.12t.
     */
    public static float[] buildColorMatrix(float saturation, float contrast, float tint, float warmth) {
        float fClampFloat = MathUtils.clampFloat(saturation, 0.0f, 2.0f);
        float fClampFloat2 = MathUtils.clampFloat(contrast, 0.5f, 2.0f);
        float fClampFloat3 = MathUtils.clampFloat(tint, -1.0f, 1.0f);
        float fClampFloat4 = MathUtils.clampFloat(warmth, -1.0f, 1.0f);
        float inverseSaturation = 1.0f - fClampFloat;
        float fR = 0.213f * inverseSaturation;
        float fR2 = 0.715f * inverseSaturation;
        float fR3 = 0.072f * inverseSaturation;
        float fR9 = fClampFloat4 * 0.12f;
        float fR4 = 1.0f + fR9;
        float fR5 = 1.0f - fR9;
        float fR6 = 1.0f - (fClampFloat3 * 0.12f);
        float fR7 = 1.0f + (fClampFloat3 * 0.12f);
        float fR8 = 1.0f - fClampFloat2;
        // The offsets are not scaled by warmth or tint. The alpha row passes alpha through
        // unchanged.
        return new float[]{(fR + fClampFloat) * fClampFloat2 * fR4, fR2 * fClampFloat2 * fR4, fR3 * fClampFloat2 * fR4, 0.0f, fR8 * 128.0f, fR * fClampFloat2 * fR6, fClampFloat2 * (fR2 + fClampFloat) * fR6, fR3 * fClampFloat2 * fR6, 0.0f, fR8 * 128.0f, fR * fClampFloat2 * fR5 * fR7, fR2 * fClampFloat2 * fR5 * fR7, fClampFloat2 * (fR3 + fClampFloat) * fR5 * fR7, 0.0f, fR8 * 128.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
    }

    /**
     * Keeps only the pairs whose second value is not blank.
     */
    public static DiagSection createFilter(String label, Pair... args) {
        ArrayList arrayList = new ArrayList();
        for (Pair pair : args) {
            if (true ^ StringUtils.isBlank((CharSequence) pair.second)) {
                arrayList.add(pair);
            }
        }
        return new DiagSection(label, arrayList);
    }

    public static String formatRounded(double value) {
        // Rounds to one decimal and drops a trailing ".0": 2.0 gives "2" and 2.46 gives "2.5".
        double d = Math.round(value * 10.0d) / 10.0d;
        return d == Math.floor(d) ? String.valueOf((int) d) : String.valueOf(d);
    }

    public static String formatExposure(Double seconds) {
        // Missing or non-positive times have no text, so null is returned.
        if (seconds == null || seconds.doubleValue() <= 0.0d) {
            return null;
        }
        double dDoubleValue = seconds.doubleValue();
        if (dDoubleValue < 1.0d) {
            // Times under a second are shown as a rounded reciprocal; 0.004 s gives 250.
            return HashCombiner.wrap((int) Math.round(1.0d / dDoubleValue), "1/", "s");
        }
        return StringConcat.concat(formatRounded(dDoubleValue), "s");
    }

    public static String formatNanosExposure(long nanos) {
        // At or above one second, the value is shown in seconds with a trailing double-quote mark.
        // Below that, it is shown as "1/" plus the reciprocal; 4,000,000 ns gives 1/250.
        double dNanos = nanos / 1000000000.0d;
        if (dNanos >= 1.0d) {
            return CollectionCapacity.formatDouble(dNanos) + '\"';
        }
        return HashCombiner.concat("1/", CollectionCapacity.formatDouble(1.0d / dNanos));
    }

    /**
     * Values must be Strings. A missing key or an unparsable value gives def.
     */
    public static final float getFloatOrDefault(Map map, String key, float def) {
        String str = (String) map.get(key);
        if (str != null) {
            Float floatOrNull = FloatParser.parseOrNull(str);
            if (floatOrNull != null) {
                return floatOrNull.floatValue();
            }
        }
        return def;
    }

    /**
     * Produces 64 uppercase hex characters, two per digest byte.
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

    public static String formatDecimal(float value) { return formatRounded(value); }
}
