package app.camera.ui4;

import android.graphics.Bitmap;

import scene.CropRect;

/**
 * Stores the value in state1 and the matching normalized crop, with edges from 0 to 1, in state2.
 */
public final class CropRectUpdater implements n3.a_2 {
    public final float value;
    public final Bitmap bitmap;
    public final P0.a0_2 state1;
    public final P0.a0_2 state2;

    public CropRectUpdater(float value, Bitmap bitmap, P0.a0_2 state1, P0.a0_2 state2) {
        this.value = value;
        this.bitmap = bitmap;
        this.state1 = state1;
        this.state2 = state2;
    }

    @Override
    public final Object a() {
        float currentZoom = value;
        P0.a0_2 state1 = this.state1;
        P0.a0_2 state2 = this.state2;
        state1.setValue(currentZoom);
        Bitmap bm = bitmap;
        int imgW = bm.getWidth();
        int imgH = bm.getHeight();
        CropRect resultRect;
        // A non-positive value or an empty bitmap gives the full frame.
        if (currentZoom <= 0.0f || imgW <= 0 || imgH <= 0) {
            CropRect fullRect = new CropRect(0.0f, 0.0f, 1.0f, 1.0f);
            resultRect = fullRect;
        } else {
            float imgAspect = imgW / (float) imgH;
            // A value at least as wide as the image keeps full width with a centered band. E.g. an
            // image of 4/3 at 16/9 gives 0.75, so top is 0.125 and bottom is 0.875.
            if (currentZoom >= imgAspect) {
                float visibleWidth = imgAspect / currentZoom;
                float left = 0.0f;
                float top = (1.0f - visibleWidth) / 2.0f;
                float right = 1.0f;
                float bottom = (1.0f + visibleWidth) / 2.0f;
                resultRect = new CropRect(left, top, right, bottom);
            } else {
                float visibleHeight = currentZoom / imgAspect;
                float left = (1.0f - visibleHeight) / 2.0f;
                float top = 0.0f;
                float right = (1.0f + visibleHeight) / 2.0f;
                float bottom = 1.0f;
                resultRect = new CropRect(left, top, right, bottom);
            }
        }
        state2.setValue(resultRect);
        return Z2.o_2.a;
    }
}
