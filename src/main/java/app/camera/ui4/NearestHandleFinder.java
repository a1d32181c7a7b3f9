package app.camera.ui4;

import scene.CropRect;
import scene.Handle;

/**
 * Picks the crop corner nearest the pointer in pixels and stores it in state3. It stores null when
 * no corner is within threshold.
 */
public final class NearestHandleFinder implements n3.c_2 {
    public final P0.a0_2 state1;
    public final float threshold;
    public final P0.a0_2 state2;
    public final P0.a0_2 state3;

    public NearestHandleFinder(P0.a0_2 state1, float threshold, P0.a0_2 state2, P0.a0_2 state3) {
        this.state1 = state1;
        this.threshold = threshold;
        this.state2 = state2;
        this.state3 = state3;
    }

    @Override
    public final Object e(Object obj) {
        long offset = ((h1.c_2) obj).a;
        CropRect cropRect = (CropRect) state1.getValue();
        long intSize = ((U1.j_2) state2.getValue()).a;
        // The size packs width into the high 32 bits and height into the low 32.
        int width = (int) (intSize >> 32);
        int height = (int) (intSize & 0xFFFFFFFFL);
        // While the size is zero, no handle is selected.
        if (width != 0 && height != 0) {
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
            // The threshold is in the same pixel units as the corner positions.
            if (closest != null && h1.c_2.d(h1.c_2.h(((h1.c_2) closest.U).a, offset)) <= threshold) {
                Handle resultHandle = (Handle) closest.T;
                state3.setValue(resultHandle);
            } else {
                state3.setValue(null);
            }
        } else {
            state3.setValue(null);
        }
        return Z2.o_2.a;
    }
}
