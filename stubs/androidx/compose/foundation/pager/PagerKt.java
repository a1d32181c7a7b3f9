// Stand-in for androidx.compose.foundation.pager.PagerKt.HorizontalPager.
package androidx.compose.foundation.pager;

import content.ContentHost;
import kotlin.jvm.functions.Function4;
import runtime.Composer;

public final class PagerKt {
    /** HorizontalPager(pageCount, currentPage, modifier, pageContent): a pager node that composes its current page (0-based). */
    public static void HorizontalPager(int pageCount, P0.e0_2 currentPage, ui.Modifier modifier, Function4 pageContent, Composer composer, int changed) {
        ContentHost.Node pager = composer.emit("HorizontalPager");
        pager.setModifier(modifier);
        int page = Math.max(0, Math.min(pageCount - 1, currentPage.g()));
        pager.state.put("page", page);
        pager.state.put("pages", pageCount);
        pager.onValueChange = value -> {
            currentPage.h(((Number) value).intValue());
            return kotlin.Unit.INSTANCE;
        };
        // Only the clamped current page is composed, while Compose's pager also composes a
        // neighbouring page during a swipe.
        if (pageCount > 0) {
            composer.startMovableGroup(-1146498097, page);
            pageContent.invoke(D0.z_2.INSTANCE, page, composer, 0);
            composer.endReplaceableGroup(false);
        }
        composer.endReplaceableGroup(true);
    }
}
