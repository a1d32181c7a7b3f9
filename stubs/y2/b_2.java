// Stand-in for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner (a), under its minified name.
package y2;

public final class b_2 {
    public static final P0.y_2 a = new P0.y_2("LocalViewModelStoreOwner", null);
}
