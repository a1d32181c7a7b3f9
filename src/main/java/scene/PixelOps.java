/*
 * Frame and pixel helpers that complement ImageUtils. One method blends shifted frames into a
 * running-average accumulator, and another applies a color matrix in place. A brute-force search
 * scores every candidate shift by mean squared luma difference on a sparse grid, and a variant
 * first rescales the candidate's brightness to match the reference. The search and the blend share
 * one convention: output or reference pixel (x, y) pairs with the other frame's pixel (x + shiftX,
 * y + shiftY). The file also checks an RSA-signed license token bound to a device id and clamps
 * indices into the preset and watermark-style tables.
 */
package scene;

import core.ResultFailure;
import numeric.MathUtils;
import text.StringUtils;
import text.TextEncodings;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.List;
import java.util.Objects;

public final class PixelOps {

    /**
     * Keeps a running mean: with processedFrames = k, each channel moves 1/k of the way toward the
     * new sample, and k <= 1 overwrites the accumulator. Integer division truncates toward zero,
     * so previous 100, current 107 and k = 3 give 102. Shifted coordinates are clamped, so edge
     * pixels repeat.
     */
    public static void blendShiftedFrame(int width, int height,
                                         int shiftX, int shiftY,
                                         int processedFrames, int[] accumulator,
                                         int[] source) {
        for (int y = 0; y < height; y++) {
            int sourceY = MathUtils.clampInt(y + shiftY, 0, height - 1);
            for (int x = 0; x < width; x++) {
                int sourceX = MathUtils.clampInt(x + shiftX, 0, width - 1);
                int current = source[(sourceY * width) + sourceX];
                int currentR = (current >> 16) & 0xFF;
                int currentG = (current >> 8) & 0xFF;
                int currentB = current & 0xFF;
                int index = (y * width) + x;
                if (processedFrames <= 1) {
                    accumulator[index] = (0xFF000000) | (currentR << 16) | (currentG << 8) | currentB;
                    continue;
                }
                int previous = accumulator[index];
                int previousR = (previous >> 16) & 0xFF;
                int previousG = (previous >> 8) & 0xFF;
                int previousB = previous & 0xFF;
                int mixedR = previousR + ((currentR - previousR) / processedFrames);
                int mixedG = previousG + ((currentG - previousG) / processedFrames);
                int mixedB = previousB + ((currentB - previousB) / processedFrames);
                accumulator[index] = (0xFF000000) | (mixedR << 16) | (mixedG << 8) | mixedB;
            }
        }
    }

    public static PresetOption presetAt(int index) {
        // Out-of-range indices select the first or last preset.
        return (PresetOption) PresetOption.PRESETS.get(MathUtils.clampInt(index, 0, PresetOption.PRESETS.size() - 1));
    }

    /**
     * Only the color rows are read, indices 0-2 plus offset 4 for red, 5-7 plus 9 for green and
     * 10-12 plus 14 for blue. The alpha weights and the alpha row are ignored, and alpha is set to
     * 255. Each sum is truncated before it is clamped.
     */
    public static void applyColorMatrix(int[] pixels, float[] matrix) {
        int n = pixels.length;
        for (int i = 0; i < n; i++) {
            int p = pixels[i];
            float r = (p >> 16) & 255;
            float g = (p >> 8) & 255;
            float b = p & 255;
            int nr = MathUtils.clampInt((int) ((matrix[0] * r) + (matrix[1] * g) + (matrix[2] * b) + matrix[4]), 0, 255);
            int ng = MathUtils.clampInt((int) ((matrix[5] * r) + (matrix[6] * g) + (matrix[7] * b) + matrix[9]), 0, 255);
            int nb = MathUtils.clampInt((int) ((matrix[10] * r) + (matrix[11] * g) + (matrix[12] * b) + matrix[14]), 0, 255);
            pixels[i] = 0xFF000000 | (nr << 16) | (ng << 8) | nb;
        }
    }

    public static int luminanceCompact(int color) {
        return (((((color >> 16) & 255) * 77) + (((color >> 8) & 255) * 151)) + ((color & 255) * 28)) >> 8;
    }

    /**
     * Empty input returns 0. The sum is a long, so large frames cannot overflow it.
     */
    public static double meanLuma(int[] pixels) {
        if (pixels.length == 0) {
            return 0.0d;
        }
        long sum = 0;
        for (int i : pixels) {
            sum += luminanceCompact(i);
        }
        return (double) sum / pixels.length;
    }

    /**
     * Uses the same range for vertical shifts.
     */
    public static AlignmentResult findBestAlignment(int width, int height, int rangeX, int[] reference, int[] candidate) { return findBestAlignment(width, height, rangeX, rangeX, reference, candidate); }

    // Searches shifts in [-rangeX, rangeX] across and [-rangeY, rangeY] down on a 4-pixel grid for the lowest mean squared luma difference.
    public static AlignmentResult findBestAlignment(int width, int height, int rangeX, int rangeY, int[] reference, int[] candidate) {
        int bestShiftX = 0;
        int bestShiftY = 0;
        // shiftY is the vertical shift and currentShiftX the horizontal one. A negative range skips
        // the search and returns shift (0,0) with both costs at Long.MAX_VALUE.
        int shiftY = -rangeY;
        long baseline = Long.MAX_VALUE;
        long bestCost = Long.MAX_VALUE;
        if (shiftY <= rangeY) {
            while (true) {
                for (int currentShiftX = -rangeX; currentShiftX <= rangeX; currentShiftX++) {
                    long cost = 0;
                    int count = 0;
                    // Only every 4th row and column of the reference is sampled. Samples whose
                    // shifted candidate pixel falls outside the frame are skipped rather than
                    // clamped, so the count differs from shift to shift.
                    for (int row = 0; row < height; row += 4) {
                        int sampleY = row + shiftY;
                        for (int col = 0; col < width; col += 4) {
                            int sampleX = col + currentShiftX;
                            if (sampleY >= 0 && sampleY < height && sampleX >= 0 && sampleX < width) {
                                int diff = luminanceCompact(reference[(row * width) + col]) - luminanceCompact(candidate[(sampleY * width) + sampleX]);
                                // Each luma difference lies within ±255, so its square is at most
                                // 65025.
                                cost += diff * diff;
                                count++;
                            }
                        }
                    }
                    if (count > 0) {
                        // Dividing by count keeps shifts with less overlap comparable to those
                        // with more; the division is integer.
                        long averageCost = cost / count;
                        // The baseline holds the unshifted cost, so callers can compare the best
                        // shift against doing nothing.
                        if (currentShiftX == 0 && shiftY == 0) {
                            baseline = averageCost;
                        }
                        // The strict comparison keeps the first shift found on ties. Scanning runs
                        // from shiftY = -rangeY upward and, within each shiftY, through shiftX in
                        // ascending order.
                        if (averageCost < bestCost) {
                            bestCost = averageCost;
                            bestShiftX = currentShiftX;
                            bestShiftY = shiftY;
                        }
                    }
                }
                if (shiftY == rangeY) {
                    break;
                }
                shiftY++;
            }
        }
        return new AlignmentResult(bestShiftX, bestShiftY, bestCost, baseline);
    }

    public static AlignmentResult findBestAlignmentByLuma(int width, int height, int rangeX, int[] reference, int[] candidate) { return findBestAlignmentByLuma(width, height, rangeX, rangeX, reference, candidate); }

    public static AlignmentResult findBestAlignmentByLuma(int width, int height, int rangeX, int rangeY, int[] reference, int[] candidate) {
        double referenceLuma = meanLuma(reference);
        double candidateLuma = meanLuma(candidate);
        // Scales the candidate luma so its mean matches the reference's, which offsets brightness differences
        // between the frames. For example, means of 120 and 80 give a scale of 1.5. A zero mean
        // leaves the scale at 1.
        float scale = candidateLuma > 0.0d ? (float) (referenceLuma / candidateLuma) : 1.0f;
        int[] scaled = new int[candidate.length];
        for (int i = 0; i < candidate.length; i++) {
            // The candidate is replaced by grey pixels of its scaled luma. Since the weights sum
            // to 256, luminanceCompact returns exactly mapped for these pixels; the reference is
            // compared unchanged.
            int mapped = MathUtils.clampInt((int) (luminanceCompact(candidate[i]) * scale), 0, 255);
            scaled[i] = 0xFF000000 | (mapped << 16) | (mapped << 8) | mapped;
        }
        return findBestAlignment(width, height, rangeX, rangeY, reference, scaled);
    }

    /**
     * Destination row y, column x reads source index height * (x + y * stride); for example,
     * height 2, stride 4, y = 1 and x = 3 read index 14. The outer loop runs width times.
     */
    public static void strideCopy(int stride, int destLen, int width, int height, int[] source, int[] dest) {
        for (int y = 0; y < width; y++) {
            for (int x = 0; x < destLen; x++) {
                dest[(y * destLen) + x] = source[(x * height) + (y * height * stride)];
            }
        }
    }

    // Token: base64url(payload) "." base64url(SHA256withRSA signature);
    // payload: "v1|tier|deviceId|...|..." with five fields.
    public static LicenseTier verifyLicense(String token, String deviceId) {
        // Returns the tier from a correctly signed token whose payload names deviceId, and null in
        // any other case.
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getDecoder()
                    .decode("MIIBojANBgkqhkiG9w0BAQEFAAOCAY8AMIIBigKCAYEAkGS9gsq+FAiT3oHJUKZUaxjrxXpKttyI8pklaC3YSTjNHx3jwTI9JVOnTuO9vpTGJ41u0jL2mW1Zcxu8WbvSlydzBpr2kKGlIH+92OlTjsci1xrSVjNfevE6SPAmMuNO3hRH3n7TkFOuT/MrA1PIa4KOudAWgimmQkSWUMbnEofBbTt8WiRRO4TstrfX5FLzPTeNSDTftSDwKPf44BYn1eGOwg5fR2p+v8k50cPy859jIkEiJX7h2QUZFmtrwoqqNMiKFrKCkS53PLlrdF+WH3ZVy8ws3bbOCS4nJtgp8RNVdgqnYI8cM8c2ud0MjGbVkLu7k9UlL91nws2MfZGOQVdd/cWhItM8c2EYfBy03iKp515M3DAwg6Km9HWCYLePQ3Q5nTtwm0Kz+1WErkMBN4GCUfU/h8cSWu+8qgDDYTje+1sABM9Z9+wkt+J1roJ/KbF74ssbqtvhv9kICVlRCou+JqBqOLqU9x+f4PuyD8UXoDxSRQ9V/hY/LGHo7JyXAgMBAAE=")));
            // The token is trimmed and split on "."; anything other than exactly two parts is
            // rejected.
            List parts = StringUtils.split(StringUtils.trim(token).toString(), new String[]{"."});
            LicenseTier result = null;
            if (parts.size() != 2) {
                return null;
            }
            Object payloadResult;
            try {
                // A decoding failure is wrapped as a ResultFailure and turned into null, which
                // ends the check with a null result.
                payloadResult = Base64.getUrlDecoder().decode((String) parts.get(0));
            } catch (Throwable e) {
                payloadResult = MathUtils.createFailure(e);
            }
            byte[] payload = (byte[]) (payloadResult instanceof ResultFailure ? null : payloadResult);
            if (payload != null) {
                Object signatureResult;
                try {
                    signatureResult = Base64.getUrlDecoder().decode((String) parts.get(1));
                } catch (Throwable e) {
                    signatureResult = MathUtils.createFailure(e);
                }
                byte[] signature = (byte[]) (signatureResult instanceof ResultFailure ? null : signatureResult);
                if (signature != null) {
                    Object verifyResult;
                    try {
                        Signature verifier = Signature.getInstance("SHA256withRSA");
                        verifier.initVerify(key);
                        verifier.update(payload);
                        verifyResult = verifier.verify(signature);
                    } catch (Throwable e) {
                        verifyResult = MathUtils.createFailure(e);
                    }
                    Boolean invalid = Boolean.FALSE;
                    // A failed signature, or an exception during verification, counts as invalid.
                    if ((Boolean) (verifyResult instanceof ResultFailure ? invalid : verifyResult)) {
                        List fields = StringUtils.split(new String(payload, TextEncodings.DEFAULT_CHARSET), new String[]{"|"});
                        // The payload must have exactly five "|" fields, with "v1" first and the
                        // device id third.
                        if (fields.size() == 5 && Objects.equals(fields.get(0), "v1") && Objects.equals(fields.get(2), deviceId)) {
                            Object tierResult;
                            try {
                                tierResult = LicenseTier.valueOf((String) fields.get(1));
                            } catch (Throwable e) {
                                tierResult = MathUtils.createFailure(e);
                            }
                            LicenseTier tier = (LicenseTier) (tierResult instanceof ResultFailure ? null : tierResult);
                            // An unknown tier name or FREE leaves the result null.
                            if (tier != null && tier != LicenseTier.FREE) {
                                result = tier;
                            }
                        }
                    }
                }
            }
            return result;
        } catch (Throwable thrown) {
            // Exceptions outside the inner catches, such as a failure while building the key,
            // propagate unchanged without being declared.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as-is. The
        // return type only lets callers write throw.
        throw (T) thrown;
    }

    /** The watermark layout for a stored style number; out-of-range numbers select the first or last. */
    public static WatermarkStyle styleOf(int style) {
        return WatermarkStyle.values()[MathUtils.clampInt(style, 0, WatermarkStyle.values().length - 1)];
    }
}
