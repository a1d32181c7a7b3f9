package scene;

/**
 * Looks at a small ARGB frame (fromPixels), names what is off about it (classify) and suggests a
 * correction for that (paletteFor). Used by the live analysis, the video "vibe" colour pass and
 * the editor's automatic adjustment.
 */
public final class PaletteUtil {
    public static final PaletteResult NEUTRAL = new PaletteResult(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f);

    private PaletteUtil() {
    }

    public static SceneInfo fromPixels(int width, int height, int[] argb) {
        int count = width * height;
        if (width < 1 || height < 1 || argb.length < count) {
            return new SceneInfo(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f);
        }
        float[] luma = new float[count];
        double sum = 0, sumSq = 0, sat = 0, warm = 0, tint = 0;
        for (int i = 0; i < count; i++) {
            int p = argb[i];
            float r = ((p >> 16) & 255) / 255f;
            float g = ((p >> 8) & 255) / 255f;
            float b = (p & 255) / 255f;
            float l = 0.299f * r + 0.587f * g + 0.114f * b;
            luma[i] = l;
            sum += l;
            sumSq += l * l;
            float max = Math.max(r, Math.max(g, b));
            float min = Math.min(r, Math.min(g, b));
            sat += max > 0f ? (max - min) / max : 0f;
            warm += r - b;
            tint += g - (r + b) / 2f;
        }
        float mean = (float) (sum / count);
        float spread = (float) Math.sqrt(Math.max(0.0, sumSq / count - mean * mean));
        // Edges and noise are measured inside a one-pixel border, so every pixel has 4 neighbours.
        double edges = 0, noise = 0;
        int inner = 0;
        for (int y = 1; y < height - 1; y++) {
            for (int x = 1; x < width - 1; x++) {
                int i = y * width + x;
                float gx = luma[i + 1] - luma[i - 1];
                float gy = luma[i + width] - luma[i - width];
                edges += Math.abs(gx) + Math.abs(gy);
                float around = (luma[i - 1] + luma[i + 1] + luma[i - width] + luma[i + width]) / 4f;
                noise += Math.abs(luma[i] - around);
                inner++;
            }
        }
        // Vignette: the outer eighth on each side against the middle.
        double centre = 0, border = 0;
        int centreCount = 0, borderCount = 0;
        int bx = Math.max(1, width / 8), by = Math.max(1, height / 8);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                boolean edge = x < bx || y < by || x >= width - bx || y >= height - by;
                if (edge) {
                    border += luma[y * width + x];
                    borderCount++;
                } else {
                    centre += luma[y * width + x];
                    centreCount++;
                }
            }
        }
        float vignette = centreCount == 0 || borderCount == 0 ? 0f
                : (float) Math.max(0.0, centre / centreCount - border / borderCount);
        return new SceneInfo(mean, spread, (float) (sat / count), (float) (warm / count), (float) (tint / count),
                inner == 0 ? 0f : (float) (edges / inner), vignette, inner == 0 ? 0f : (float) (noise / inner));
    }

    /** The first thing that stands out, in this order: too dark, too bright, flat, dull, warm, cool. */
    public static PaletteSwatch classify(SceneInfo scene) {
        if (scene.brightness < 0.3f) return PaletteSwatch.DARK;
        if (scene.brightness > 0.7f) return PaletteSwatch.BRIGHT;
        if (scene.contrast < 0.12f) return PaletteSwatch.FLAT;
        if (scene.saturation < 0.15f) return PaletteSwatch.DULL;
        if (scene.warmth > 0.08f) return PaletteSwatch.WARM;
        if (scene.warmth < -0.08f) return PaletteSwatch.COOL;
        return PaletteSwatch.NONE;
    }

    /** The correction for a swatch: (exposure, contrast, warmth, saturation, sharpen, midtones, shadows, highlights). */
    public static PaletteResult paletteFor(PaletteSwatch swatch) {
        switch (swatch) {
            case DARK:
                return new PaletteResult(0.5f, 0.05f, 0f, 0.05f, 0.2f, 0.2f, -0.1f, 0.3f);
            case BRIGHT:
                return new PaletteResult(-0.5f, 0.05f, 0f, 0.05f, 0.2f, -0.1f, 0.1f, 0.6f);
            case FLAT:
                return new PaletteResult(0f, 0.2f, 0f, 0.1f, 0.3f, 0f, 0.3f, 0.2f);
            case DULL:
                return new PaletteResult(0f, 0.1f, 0f, 0.25f, 0.2f, 0.05f, 0.1f, 0.2f);
            case WARM:
                return new PaletteResult(0f, 0.05f, -0.2f, 0f, 0.2f, 0f, 0.1f, 0.2f);
            case COOL:
                return new PaletteResult(0f, 0.05f, 0.2f, 0f, 0.2f, 0f, 0.1f, 0.2f);
            default:
                return NEUTRAL;
        }
    }

    /**
     * A chroma table for the video pass: saturation scales the distance from grey 128, and warmth
     * moves it; sign -1 gives the Cb (blue) table, +1 the Cr (red) table, so warmth shifts them
     * apart.
     */
    public static int[] shiftedTable(PaletteResult params, float sign) {
        int[] table = new int[256];
        float gain = 1f + params.saturation;
        float shift = sign * params.warmth * 40f;
        for (int i = 0; i < 256; i++) {
            int value = Math.round(128f + (i - 128) * gain + shift);
            table[i] = Math.max(0, Math.min(255, value));
        }
        return table;
    }

    // The names the video pass and the editor call the same steps by.
    public static SceneInfo extractPalette(int width, int height, int[] argb) { return fromPixels(width, height, argb); }

    public static SceneInfo createImage(int width, int height, int[] argb) { return fromPixels(width, height, argb); }

    public static PaletteSwatch analyze(SceneInfo scene) { return classify(scene); }

    public static PaletteResult extractPalette(PaletteSwatch swatch) { return paletteFor(swatch); }
}
