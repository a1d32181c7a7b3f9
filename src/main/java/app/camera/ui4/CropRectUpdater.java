/*
 * Click action for an aspect-ratio choice. It records the ratio and replaces the crop draft with
 * the largest centred box of that ratio inside the image.
 */
package app.camera.ui4;

import android.graphics.Bitmap;

import scene.CropRect;

/**
 * Stores the ratio in ratioState and the matching normalized crop, with edges from 0 to 1, in
 * cropDraft.
 */
public final class CropRectUpdater implements n3.a_2 {
    public final float ratio;
    public final Bitmap bitmap;
    public final P0.a0_2 ratioState;
    public final P0.a0_2 cropDraft;

    public CropRectUpdater(float ratio, Bitmap bitmap, P0.a0_2 ratioState, P0.a0_2 cropDraft) {
        this.ratio = ratio;
        this.bitmap = bitmap;
        this.ratioState = ratioState;
        this.cropDraft = cropDraft;
    }

    @Override
    public final Object a() {
        // The ratio is stored as given, including values of zero or below.
        this.ratioState.setValue(this.ratio);
        int imgW = this.bitmap.getWidth();
        int imgH = this.bitmap.getHeight();
        CropRect resultRect;
        if (ratio <= 0.0f || imgW <= 0 || imgH <= 0) {
            resultRect = new CropRect(0.0f, 0.0f, 1.0f, 1.0f);
        } else {
            float imgAspect = imgW / (float) imgH;
            // A ratio at least as wide as the image keeps the full width and shrinks the height.
            // E.g. 16:9 on a 4:3 image gives 1.333/1.778 = 0.75, so top is 0.125 and bottom 0.875.
            if (ratio >= imgAspect) {
                float visibleWidth = imgAspect / ratio;
                float left = 0.0f;
                float top = (1.0f - visibleWidth) / 2.0f;
                float right = 1.0f;
                float bottom = (1.0f + visibleWidth) / 2.0f;
                resultRect = new CropRect(left, top, right, bottom);
            } else {
                // A narrower ratio keeps the full height and shrinks the width. E.g. 1:1 on a 4:3
                // image gives 0.75, so left is 0.125 and right 0.875.
                float visibleHeight = ratio / imgAspect;
                float left = (1.0f - visibleHeight) / 2.0f;
                float top = 0.0f;
                float right = (1.0f + visibleHeight) / 2.0f;
                float bottom = 1.0f;
                resultRect = new CropRect(left, top, right, bottom);
            }
        }
        this.cropDraft.setValue(resultRect);
        return Z2.o_2.a;
    }
}
