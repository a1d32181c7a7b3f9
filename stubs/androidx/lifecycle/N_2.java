// Stand-in for androidx.lifecycle.ViewTreeViewModelStoreOwner under its minified name.
package androidx.lifecycle;

import android.view.View;

public final class N_2 {
    /** findViewTreeViewModelStoreOwner: the owner set on this view or the nearest parent, or null. */
    public static Y_2 e(View view) {
        return (Y_2) ViewTreeViewModelStoreOwner.get(view);
    }
}
