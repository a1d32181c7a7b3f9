package scene;

/**
 * Statistics of one small frame, each about 0..1 (warmth and tint -1..1): mean luma, luma spread,
 * colourfulness, red against blue, green against magenta, edge strength, how much darker the
 * border is than the centre, and fine noise.
 */
public final class SceneInfo {
    public final float brightness;
    public final float contrast;
    public final float saturation;
    public final float warmth;
    public final float tint;
    public final float sharpness;
    public final float vignette;
    public final float grain;

    public SceneInfo(float brightness, float contrast, float saturation, float warmth, float tint, float sharpness, float vignette, float grain) {
        this.brightness = brightness;
        this.contrast = contrast;
        this.saturation = saturation;
        this.warmth = warmth;
        this.tint = tint;
        this.sharpness = sharpness;
        this.vignette = vignette;
        this.grain = grain;
    }
}
