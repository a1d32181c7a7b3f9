package scene;

/** An editor recipe: quarter turns, mirror, crop and the tone tools, applied again to other photos. */
public final class BatchRecipe {
    public final int turns;
    public final boolean flip;
    public final CropRect crop;
    public final float ev;
    public final float contrast;
    public final float warmth;
    public final float saturation;
    public final float sharpen;

    public BatchRecipe(int turns, boolean flip, CropRect crop, float ev, float contrast, float warmth, float saturation, float sharpen) {
        this.turns = turns;
        this.flip = flip;
        this.crop = crop;
        this.ev = ev;
        this.contrast = contrast;
        this.warmth = warmth;
        this.saturation = saturation;
        this.sharpen = sharpen;
    }
}
