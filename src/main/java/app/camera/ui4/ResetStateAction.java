package app.camera.ui4;

/** Resets the captured states to their default values. */
public final class ResetStateAction implements n3.a_2 {
    public final P0.a0_2 flip;
    public final P0.a0_2 ratio;
    public final P0.a0_2 crop;
    public final P0.a0_2 ev;
    public final P0.a0_2 contrast;
    public final P0.a0_2 warmth;
    public final P0.a0_2 saturation;
    public final P0.a0_2 sharpen;
    public final P0.a0_2 turns;
    public final P0.a0_2 look;

    public ResetStateAction(P0.a0_2 turns, P0.a0_2 flip,
                     P0.a0_2 ratio, P0.a0_2 crop,
                     P0.a0_2 ev, P0.a0_2 contrast,
                     P0.a0_2 warmth, P0.a0_2 saturation,
                     P0.a0_2 sharpen, P0.a0_2 look) {
        this.turns = turns;
        this.flip = flip;
        this.ratio = ratio;
        this.crop = crop;
        this.ev = ev;
        this.contrast = contrast;
        this.warmth = warmth;
        this.saturation = saturation;
        this.sharpen = sharpen;
        this.look = look;
    }

    /**
     * ratio and crop reset to null rather than a number, so readers of those two must handle null.
     * contrast and saturation reset to 1.0f, while ev, warmth and sharpen reset to 0.0f.
     */
    @Override
    public final Object a() {
        // turns counts quarter turns, so it is boxed as an int, unlike the Float values below.
        turns.setValue(0);
        flip.setValue(Boolean.FALSE);
        ratio.setValue(null);
        crop.setValue(null);
        ev.setValue(Float.valueOf(0.0f));
        contrast.setValue(Float.valueOf(1.0f));
        warmth.setValue(Float.valueOf(0.0f));
        saturation.setValue(Float.valueOf(1.0f));
        sharpen.setValue(Float.valueOf(0.0f));
        look.setValue("");
        return Z2.o_2.a;
    }
}
