package app.camera.ui4;

import P0.e0_2;
import U1.IntSize;
import kotlin.Unit;
import i1.GraphicsLayerScope;
import n3.c_2;
import kotlin.jvm.internal.Intrinsics;

// Mode 0 applies the stored int value to a graphics layer; any other mode stores the
// width of a new size, at least 1.
public final class LayoutChangeHandler implements c_2 {
    public final int mode;
    public final e0_2 sizeState;

    public LayoutChangeHandler(e0_2 sizeState, int mode) {
        this.mode = mode;
        this.sizeState = sizeState;
    }

    @Override
    public Object e(Object data) {
        switch (this.mode) {
            case 0: {
                GraphicsLayerScope scope = (GraphicsLayerScope) data;
                Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
                scope.h(this.sizeState.g());
                return Unit.INSTANCE;
            }
            default: {
                long size = ((IntSize) data).a;
                // IntSize keeps the width in the upper 32 bits. Example: width 1080 and height
                // 1920 pack to (1080 << 32) | 1920, and the shift gives 1080.
                int width = (int) (size >> 32);
                // Floored at 1, so a zero or negative width is never stored.
                int clamped = width < 1 ? 1 : width;
                this.sizeState.h(clamped);
                return Unit.INSTANCE;
            }
        }
    }
}
