// Stand-in for androidx.lifecycle.viewmodel.CreationExtras under its minified name: it hands every key on to the extras it wraps.
package app.camera2;

import androidx.lifecycle.viewmodel.CreationExtras;

public class t_2 extends CreationExtras {
    private final CreationExtras extras;

    public t_2(CreationExtras extras) {
        this.extras = extras;
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return extras.get(key);
    }
}
