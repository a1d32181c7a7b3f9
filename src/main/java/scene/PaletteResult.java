package scene;

/**
 * A suggested correction. The video tone curve reads exposure (EV, -1..1), midtones (lift of the
 * middle greys), shadows (S-curve strength) and highlights (roll-off); photos read
 * highlightSoftening, the same roll-off. The editor reads palette (light in EV), brightness
 * (saturation change), tone (warmth), contrast (contrast change) and style (sharpening).
 */
public final class PaletteResult {
    public final float exposure;
    public final float contrast;
    public final float warmth;
    public final float saturation;
    public final float sharpen;
    public final float midtones;
    public final float shadows;
    public final float highlights;

    public final float palette;
    public final float brightness;
    public final float tone;
    public final float style;
    public final float highlightSoftening;

    public PaletteResult(float exposure, float contrast, float warmth, float saturation, float sharpen, float midtones, float shadows, float highlights) {
        this.exposure = exposure;
        this.contrast = contrast;
        this.warmth = warmth;
        this.saturation = saturation;
        this.sharpen = sharpen;
        this.midtones = midtones;
        this.shadows = shadows;
        this.highlights = highlights;
        // The editor's and the photo path's names for the same values.
        this.palette = exposure;
        this.brightness = saturation;
        this.tone = warmth;
        this.style = sharpen;
        this.highlightSoftening = highlights;
    }
}
