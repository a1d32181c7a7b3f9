// Stand-in for ResolutionStrategy under its minified name.
package Y;

import android.util.Size;

public final class c_2 extends selection.ResolutionStrategy {
    public c_2(int fallbackRule, Size boundSize) {
        super(fallbackRule, boundSize);
    }
}
