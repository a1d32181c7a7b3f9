package app.camera.ui4;

import app.camera.ui.CameraScreens;
import kotlin.Unit;
import com.elvavex.rcam.data.GalleryItem;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import geometry.Offset;
import app.compose.ui.ClickHandler;
import runtime.ComposeRuntime;
import runtime.Composer;

public final class GalleryActionAction implements Function2 {
    public final int variant;
    public final Object target;
    public final boolean active;
    public final Object handler;

    /**
     * changed is ignored. For variants 0 and 1, target is an Offset and handler a ClickHandler;
     * otherwise they are a GalleryItem and a Function0.
     */
    public GalleryActionAction(Object target, boolean active, Object handler, int changed, int variant) {
        this.variant = variant;
        this.target = target;
        this.active = active;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Variants 0 and 1 render the same Thumbnail with identical arguments and key. Any other
        // variant renders GalleryCell.
        switch (this.variant) {
            case 0: {
                int key = ComposeRuntime.updateChangedFlags(385);
                ComponentsKt.Thumbnail((Offset) this.target, this.active, (ClickHandler) this.handler, composer, key);
                return Unit.INSTANCE;
            }
            case 1: {
                int key = ComposeRuntime.updateChangedFlags(385);
                ComponentsKt.Thumbnail((Offset) this.target, this.active, (ClickHandler) this.handler, composer, key);
                return Unit.INSTANCE;
            }
            default: {
                int key = ComposeRuntime.updateChangedFlags(1);
                CameraScreens.GalleryCell((GalleryItem) this.target, this.active, (Function0) this.handler, composer, key);
                return Unit.INSTANCE;
            }
        }
    }
}
