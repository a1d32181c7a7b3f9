package app.camera.ui4;

import app.camera.ui.CameraScreens;
import kotlin.Unit;
import com.elvavex.rcam.data.GalleryItem;
import kotlin.jvm.functions.Function2;
import functions.NoArgAction;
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
     * otherwise they are a GalleryItem and a NoArgAction.
     */
    public GalleryActionAction(Object target, boolean active, Object handler, int changed, int variant) {
        this.variant = variant;
        this.target = target;
        this.active = active;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Variants 0 and 1 render the same Thumbnail with identical arguments and key. Any other
        // variant renders GalleryItemInfo.
        switch (variant) {
            case 0: {
                int key = ComposeRuntime.getKey(385);
                boolean active = this.active;
                ClickHandler clickHandler = (ClickHandler) this.handler;
                ComponentsKt.Thumbnail((Offset) this.target, active, clickHandler, composer, key);
                return Unit.INSTANCE;
            }
            case 1: {
                int key2 = ComposeRuntime.getKey(385);
                boolean active2 = this.active;
                ClickHandler clickHandler2 = (ClickHandler) this.handler;
                ComponentsKt.Thumbnail((Offset) this.target, active2, clickHandler2, composer, key2);
                return Unit.INSTANCE;
            }
            default: {
                int key3 = ComposeRuntime.getKey(1);
                CameraScreens.GalleryItemInfo((GalleryItem) this.target, this.active, (NoArgAction) this.handler, composer, key3);
                return Unit.INSTANCE;
            }
        }
    }
}
