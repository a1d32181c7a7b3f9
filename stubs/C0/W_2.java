// Stand-in for lifecycle's ViewModelProviderImpl under its minified name, handing on to the real ViewModelProvider.
package C0;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class W_2 {
    private final ViewModelProvider provider;

    public W_2(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.provider = new ViewModelProvider(store, factory, extras);
    }

    /** getViewModel: the model kept in the store under key, made by the factory on first use. */
    public T_2 E(String key, Object modelClass) {
        return (T_2) provider.get(key, o3.d_2.javaClass(modelClass));
    }
}
