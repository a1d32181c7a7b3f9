// Stand-in for CameraX's ResolutionStrategy: a bound size and its fallback rule; DEFAULT has no bound size (the highest available).
package selection;

import android.util.Size;

public class ResolutionStrategy {
    public static final ResolutionStrategy DEFAULT = new ResolutionStrategy(0, null);
    public final int fallbackRule;
    public final Size boundSize;

    public ResolutionStrategy(int fallbackRule, Size boundSize) {
        this.fallbackRule = fallbackRule;
        this.boundSize = boundSize;
    }
}
