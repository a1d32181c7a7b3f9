// Stand-in for CameraX's ResolutionStrategy: a bound size and what to do when it is not available.
package Y;

import android.util.Size;

public final class c_2 {
    public final int fallbackRule;
    public final Size boundSize;

    public c_2(int fallbackRule, Size boundSize) {
        this.fallbackRule = fallbackRule;
        this.boundSize = boundSize;
    }
}
