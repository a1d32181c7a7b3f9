// Stand-in for androidx.lifecycle.ViewModelStore under its minified name, which R8 merged with androidx.collection's LruHashMap (kind 1).
package androidx.lifecycle;

import java.util.LinkedHashMap;

public class X_2 extends ViewModelStore {
    /** The LruHashMap's map, in access order so that the first entry is the least recently used; null for a store. */
    public final LinkedHashMap<Object, Object> a;

    public X_2(int kind) {
        this.a = kind == 1 ? new LinkedHashMap<>(0, 0.75f, true) : null;
    }
}
