// Stand-in for CameraX's ResolutionSelector: picks an output size from the sizes the camera lists.
package selection;

import android.util.Size;

public class ResolutionSelector {
    public final AspectRatioStrategy aspectRatioStrategy;
    public final ResolutionStrategy resolutionStrategy;

    public ResolutionSelector(AspectRatioStrategy aspectRatioStrategy, ResolutionStrategy resolutionStrategy) {
        this.aspectRatioStrategy = aspectRatioStrategy;
        this.resolutionStrategy = resolutionStrategy;
    }

    // Among the listed sizes of the wanted aspect (the aspect applies first): the bound size, else the one nearest to it (or the largest); else the largest size.
    public Size select(Size[] available) {
        if (available == null || available.length == 0) {
            return null;
        }
        Size bound = resolutionStrategy != null ? resolutionStrategy.boundSize : null;
        float aspect = aspectRatioStrategy != null ? aspectRatioStrategy.aspect()
                : bound != null ? bound.getWidth() / (float) bound.getHeight() : 4f / 3f;
        Size best = null;
        for (Size size : available) {
            if (Math.abs(size.getWidth() / (float) size.getHeight() - aspect) > 0.02f) {
                continue;
            }
            if (bound != null && size.equals(bound)) {
                return size;
            }
            if (best == null || score(size, bound) < score(best, bound)) {
                best = size;
            }
        }
        if (best == null) {
            for (Size size : available) {
                if (best == null || (long) size.getWidth() * size.getHeight() > (long) best.getWidth() * best.getHeight()) {
                    best = size;
                }
            }
        }
        return best;
    }

    private static long score(Size size, Size bound) {
        long area = (long) size.getWidth() * size.getHeight();
        return bound == null ? -area : Math.abs(area - (long) bound.getWidth() * bound.getHeight());
    }
}
