/*
 * Drag callback that turns pixel drags into a crop rectangle with edges from 0 to 1, using the
 * current container size. When no handle is active it moves the whole box. When a handle is active
 * it moves that corner and may fit the height to the stored ratio. It reads cropDraft,
 * activeHandle, ratioState and containerSize and reports through onCropChange.
 */
package app.camera.ui4;

import scene.CropRect;
import scene.Handle;

/**
 * Applies a drag to the crop in cropDraft and passes the new rect to onCropChange. It never
 * writes cropDraft itself.
 */
public final class CropBoxDragger implements n3.e_2 {
    public final P0.a0_2 cropDraft;
    public final n3.c_2 onCropChange;
    public final P0.a0_2 ratioState;
    public final int imageWidth;
    public final int imageHeight;
    public final P0.a0_2 containerSize;
    public final P0.a0_2 activeHandle;

    public CropBoxDragger(P0.a0_2 cropDraft, n3.c_2 onCropChange, P0.a0_2 ratioState, int imageWidth, int imageHeight, P0.a0_2 containerSize, P0.a0_2 activeHandle) {
        this.cropDraft = cropDraft;
        this.onCropChange = onCropChange;
        this.ratioState = ratioState;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.containerSize = containerSize;
        this.activeHandle = activeHandle;
    }

    @Override
    public final Object invoke(Object changeArg, Object dragAmountArg) {
        float clampedX, clampedY;
        t1.o_2 change = (t1.o_2) changeArg;
        long offset = ((h1.c_2) dragAmountArg).a;
        // change.a() runs before any size check, so it happens on every drag, even one that is
        // then ignored.
        change.a();
        // The size packs width into the high 32 bits and height into the low 32 bits; a zero in
        // either skips the update entirely.
        long intSize = ((U1.j_2) containerSize.getValue()).a;
        int width = (int) (intSize >> 32);
        int height = (int) (intSize & 0xFFFFFFFFL);
        if (width != 0 && height != 0) {
            CropRect currentCrop = (CropRect) cropDraft.getValue();
            Handle currentHandle = (Handle) activeHandle.getValue();
            if (currentHandle == null) {
                // Moves the whole box by the drag amount, keeping it inside the frame
                float deltaX = h1.c_2.e(offset) / width;
                float deltaY = h1.c_2.f(offset) / height;
                float boxWidth = currentCrop.right - currentCrop.left;
                float boxHeight = currentCrop.bottom - currentCrop.top;
                float maxLeft = 1.0f - boxWidth;
                // The upper bound is floored at 0, so a box at least as wide as the frame pins to
                // the left edge. E.g. left 0.7, width 0.25, delta 0.1: 0.8 clamps to 0.75, giving
                // right 1.0.
                clampedX = r1.c_2.s(currentCrop.left + deltaX, 0.0f, maxLeft < 0.0f ? 0.0f : maxLeft);
                float maxTop = 1.0f - boxHeight;
                clampedY = r1.c_2.s(currentCrop.top + deltaY, 0.0f, maxTop < 0.0f ? 0.0f : maxTop);
                // Width and height are kept, so only the position changes.
                CropRect newRect = new CropRect(clampedX, clampedY, boxWidth + clampedX, boxHeight + clampedY);
                onCropChange.e(newRect);
            } else {
                // Moves the dragged corner; the box stays at least 0.15 wide and high
                long position = change.c;
                // This is the pointer position from change.c, not the drag delta, so the corner
                // jumps to where the pointer is.
                float deltaX = h1.c_2.e(position) / width;
                float deltaY = h1.c_2.f(position) / height;
                Float targetRatio = (Float) ratioState.getValue();
                int handleIndex = currentHandle.ordinal();
                float left = currentCrop.left;
                float top = currentCrop.top;
                float right = currentCrop.right;
                float bottom = currentCrop.bottom;
                // Case 0 moves left and top, 1 right and top, 2 left and bottom, 3 right and
                // bottom. E.g. with right 0.6, a pointer at 0.55 of the width puts left at 0.45,
                // the most allowed.
                switch (handleIndex) {
                    case 0:
                        left = r1.c_2.s(deltaX, 0.0f, right - 0.15f);
                        top = r1.c_2.s(deltaY, 0.0f, bottom - 0.15f);
                        break;
                    case 1:
                        right = r1.c_2.s(deltaX, left + 0.15f, 1.0f);
                        top = r1.c_2.s(deltaY, 0.0f, bottom - 0.15f);
                        break;
                    case 2:
                        left = r1.c_2.s(deltaX, 0.0f, right - 0.15f);
                        bottom = r1.c_2.s(deltaY, top + 0.15f, 1.0f);
                        break;
                    case 3:
                        right = r1.c_2.s(deltaX, left + 0.15f, 1.0f);
                        bottom = r1.c_2.s(deltaY, top + 0.15f, 1.0f);
                        break;
                    default:
                        // Any ordinal other than 0 to 3 throws.
                        throw new kotlin.NoWhenBranchMatchedException();
                }

                float cropWidth = right - left;
                // A null or non-positive ratio means free resizing. Otherwise height is
                // width*imageWidth/(ratio*imageHeight). E.g. 0.5*1600/(16/9*900) = 0.5. Top handles
                // move the top edge and bottom handles move the bottom edge, and clamping to the
                // frame takes priority over the ratio.
                if (targetRatio != null && !(targetRatio <= 0.0f)) {
                    float calculatedHeight = (cropWidth * imageWidth) / (targetRatio * imageHeight);
                    int ordinal = currentHandle.ordinal();
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2 && ordinal != 3) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        // Bottom handles keep the top and place bottom at top plus the computed
                        // height, capped at 1.
                        float baseY = calculatedHeight + top;
                        float newBottom = !(baseY > 1.0f) ? baseY : 1.0f;
                        CropRect newRect = new CropRect(left, top, right, newBottom);
                        onCropChange.e(newRect);
                    } else {
                        // Top handles keep the bottom and place the top at bottom minus the
                        // computed height, floored at 0.
                        float topY = bottom - calculatedHeight;
                        float newTop = !(topY < 0.0f) ? topY : 0.0f;
                        CropRect newRect = new CropRect(left, newTop, right, bottom);
                        onCropChange.e(newRect);
                    }
                } else {
                    CropRect newRect = new CropRect(left, top, right, bottom);
                    onCropChange.e(newRect);
                }
            }
        }
        return Z2.o_2.a;
    }
}
