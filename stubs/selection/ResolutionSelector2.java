// Stand-in for CameraX's ResolutionStrategy: a bound size and its fallback rule; DEFAULT has no bound size (the highest available).
package selection;

import android.util.Size;

public class ResolutionSelector2 {
    public static final ResolutionSelector2 DEFAULT = new ResolutionSelector2(0, null);
    public final int fallbackRule;
    public final Size boundSize;

    public ResolutionSelector2(int fallbackRule, Size boundSize) {
        this.fallbackRule = fallbackRule;
        this.boundSize = boundSize;
    }
}
