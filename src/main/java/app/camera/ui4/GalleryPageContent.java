/*
 * Supplies the page body for a `HorizontalPager`. It takes the page index and fetches the matching
 * `GalleryItem`. It then emits a filling box node, setting its measure policy, locals, composite
 * key hash and modifier through the `composer` object. Inside the box it shows a video thumbnail
 * or a photo page, depending on the item.
 */
package app.camera.ui4;

import androidx.compose.foundation.layout.FillElement;

import app.camera.ui.CameraScreens;
import layouts.BoxLayout;
import runtime.ComposeRuntime;
import app.compose.ui.ClickHandler;
import app.compose.ui.ComposeModifier;
import node.ComposeNodeOps;
import node.ComposeNodeFactory;
import node.ComposeNodeSetter;
import app.util.HashCombiner;

import com.elvavex.rcam.data.GalleryItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryPageContent implements Function4 {
    public final List items;

    public GalleryPageContent(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object pageArg, Object composerArg, Object changedArg) {
        x1.E_2 measurePolicy;
        P0.p_2 composer = (P0.p_2) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter((D0.z_2) scope, "$this$HorizontalPager");
        int page = ((Number) pageArg).intValue();
        // The page index is used directly as a list index, so a page count larger than `items`
        // throws `IndexOutOfBoundsException`.
        GalleryItem galleryItem = (GalleryItem) this.items.get(page);
        FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
        measurePolicy = BoxLayout.boxMeasurePolicy(b1.b_2.X, false);
        int compositeKeyHash = composer.P;
        P0.k0_2 localMap = composer.m();
        ClickHandler materialize = b1.a_2.c(composer, fillElement);
        ComposeModifier.Companion.getClass();
        ComposeNodeFactory composeNodeType = ComposeNodeOps.Constructor;
        composer.Y();
        // With `composer.O` set, a node is created from the `ComposeNodeOps.Constructor` factory
        // via `l`; otherwise `h0` is called and the setters below apply to the current node.
        if (composer.O) {
            composer.l(composeNodeType);
        } else {
            composer.h0();
        }
        ComposeRuntime.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
        ComposeRuntime.set(composer, localMap, ComposeNodeOps.SetCompositionLocalMap);
        ComposeNodeSetter composeSetter = ComposeNodeOps.SetCompositeKeyHash;
        // The key hash is written when `composer.O` is set or when the value from `K()` differs
        // from `compositeKeyHash`. Otherwise the write is skipped.
        if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(compositeKeyHash))) {
            HashCombiner.updateCompositeKey(compositeKeyHash, composer, compositeKeyHash, composeSetter);
        }
        ComposeRuntime.set(composer, materialize, ComposeNodeOps.SetModifier);
        // Videos get `GalleryItemThumbnail` with size 1080; other items get `GalleryPhotoPage`.
        // Each branch sits between `U`, with its own constant, and `p(false)`.
        if (galleryItem.isVideo()) {
            composer.U(419371137);
            CameraScreens.GalleryItemThumbnail(galleryItem, fillElement, 1080, composer, 432);
            composer.p(false);
        } else {
            composer.U(419486767);
            CameraScreens.GalleryPhotoPage(galleryItem, fillElement, composer, 48);
            composer.p(false);
        }
        // Called after either branch, closing the node set up above.
        composer.p(true);
        return Unit.INSTANCE;
    }
}
