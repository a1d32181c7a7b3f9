// Stand-in for androidx.lifecycle.ViewModelStoreOwner under its minified name.
package androidx.lifecycle;

public interface Y_2 extends ViewModelStoreOwner {
}
