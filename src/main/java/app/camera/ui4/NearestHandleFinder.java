/*
 * Drag-start callback that turns the four crop corners into container pixels and measures each
 * one's distance to the start offset. It reads cropDraft and containerSize and writes only
 * activeHandle.
 */
package app.camera.ui4;

import scene.CropRect;
import scene.Handle;

/**
 * Picks the crop corner nearest the pointer in pixels and stores it in activeHandle. It stores
 * null when no corner is within threshold.
 */
public final class NearestHandleFinder implements n3.c_2 {
    public final P0.a0_2 cropDraft;
    public final float threshold;
    public final P0.a0_2 containerSize;
    public final P0.a0_2 activeHandle;

    public NearestHandleFinder(P0.a0_2 cropDraft, float threshold, P0.a0_2 containerSize, P0.a0_2 activeHandle) {
        this.cropDraft = cropDraft;
        this.threshold = threshold;
        this.containerSize = containerSize;
        this.activeHandle = activeHandle;
    }

    @Override
    public final Object e(Object start) {
        long offset = ((h1.c_2) start).a;
        CropRect cropRect = (CropRect) cropDraft.getValue();
        long intSize = ((U1.j_2) containerSize.getValue()).a;
        // Width comes from the high 32 bits and height from the low 32 bits; a zero in either
        // clears the handle.
        int width = (int) (intSize >> 32);
        int height = (int) (intSize & 0xFFFFFFFFL);
        if (width != 0 && height != 0) {
            // Each corner scales its edges by the container size, e.g. left 0.25 across 800 px
            // gives x = 200.
            Z2.h_2[] pairsToCheck = {
                    new Z2.h_2(Handle.TL, new h1.c_2(r1.c_2.f(cropRect.left * width, cropRect.top * height))),
                    new Z2.h_2(Handle.TR, new h1.c_2(r1.c_2.f(cropRect.right * width, cropRect.top * height))),
                    new Z2.h_2(Handle.BL, new h1.c_2(r1.c_2.f(cropRect.left * width, cropRect.bottom * height))),
                    new Z2.h_2(Handle.BR, new h1.c_2(r1.c_2.f(cropRect.right * width, cropRect.bottom * height)))
            };
            // The first corner with the smallest distance wins
            Z2.h_2 closest = null;
            float minDistance = 0.0f;
            for (Z2.h_2 pair : pairsToCheck) {
                float distance = h1.c_2.d(h1.c_2.h(((h1.c_2) pair.U).a, offset));
                if (closest == null || Float.compare(minDistance, distance) > 0) {
                    minDistance = distance;
                    closest = pair;
                }
            }
            // The distance is compared in pixels and the test is inclusive. E.g. corner (200,150),
            // pointer (210,150) and threshold 24 give 10, so the corner is selected.
            if (closest != null && h1.c_2.d(h1.c_2.h(((h1.c_2) closest.U).a, offset)) <= threshold) {
                activeHandle.setValue((Handle) closest.T);
            } else {
                activeHandle.setValue(null);
            }
        } else {
            activeHandle.setValue(null);
        }
        return Z2.o_2.a;
    }
}
