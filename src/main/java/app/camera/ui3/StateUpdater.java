/*
 * One-argument callback that writes its argument, cast and sometimes rescaled, into a shared state
 * holder, with kind choosing the branch. Kinds 0, 2, 3, 4, 6, 9 and 13 and the default store the
 * value as it is, kind 1 stores an error's message, kinds 5, 7, 8, 11 and 12 map a float linearly,
 * and kind 10 rewraps a packed long. update and onError both delegate to e.
 */
package app.camera.ui3;

import P0.a0_2;

import U1.j_2;

import Z2.o_2;

import face.ScratchBuffers;
import scene.CropRect;

import com.elvavex.rcam.data.GalleryItem;

import kotlin.jvm.internal.Intrinsics;

public final class StateUpdater implements n3.c_2 {
    public final a0_2 state;
    public final int kind;

    public StateUpdater(a0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object e(Object value) {
        switch (this.kind) {
            case 0:
                ((Boolean) value).booleanValue();
                this.state.setValue((Boolean) value);
                return o_2.a;
            case 1:
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(error, "error");
                String message = error.getMessage();
                // A throwable without a message stores its simple class name; for example, a bare
                // IllegalStateException stores "IllegalStateException".
                if (message == null) {
                    message = error.getClass().getSimpleName();
                }
                this.state.setValue(message);
                return o_2.a;
            case 2:
                ScratchBuffers scratchBuffers = (ScratchBuffers) value;
                Intrinsics.checkNotNullParameter(scratchBuffers, "it");
                this.state.setValue(scratchBuffers);
                return o_2.a;
            case 3:
                ((Float) value).floatValue();
                this.state.setValue((Float) value);
                return o_2.a;
            case 4:
                ((Float) value).floatValue();
                this.state.setValue((Float) value);
                return o_2.a;
            case 5:
                // Linear map value*2-1: 0 becomes -1, 0.25 becomes -0.5 and 1 becomes 1.
                this.state.setValue(Float.valueOf((((Float) value).floatValue() * 2.0f) - 1.0f));
                return o_2.a;
            case 6:
                CropRect cropRect = (CropRect) value;
                Intrinsics.checkNotNullParameter(cropRect, "it");
                this.state.setValue(cropRect);
                return o_2.a;
            case 7:
                // Doubles the value, so 0.75 becomes 1.5.
                this.state.setValue(Float.valueOf(((Float) value).floatValue() * 2.0f));
                return o_2.a;
            case 8:
                // Halves the value, so 3 becomes 1.5.
                this.state.setValue(Float.valueOf(((Float) value).floatValue() * 0.5f));
                return o_2.a;
            case 9:
                ((Boolean) value).booleanValue();
                this.state.setValue((Boolean) value);
                return o_2.a;
            case 10:
                // Only the packed long is kept; a new j_2 is built from it rather than storing the
                // argument object.
                long packed = ((j_2) value).a;
                this.state.setValue(new j_2(packed));
                return o_2.a;
            case 11:
                // Linear map value*4-2: 0 becomes -2, 0.5 becomes 0 and 0.75 becomes 1.
                this.state.setValue(Float.valueOf((((Float) value).floatValue() * 4.0f) - 2.0f));
                return o_2.a;
            case 12:
                // Shifts by 0.5, so 0.5 becomes 1.0.
                this.state.setValue(Float.valueOf(((Float) value).floatValue() + 0.5f));
                return o_2.a;
            case 13:
                GalleryItem galleryItem = (GalleryItem) value;
                Intrinsics.checkNotNullParameter(galleryItem, "it");
                this.state.setValue(galleryItem);
                return o_2.a;
            // Any kind outside 0 to 13 treats the value as a non-null String.
            default:
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return o_2.a;
        }
    }

    // The names the analyzer and the renderer call e by.
    public final Object update(Object value) { return e(value); }

    public final Object onError(Object value) { return e(value); }
}
