// Stand-in for ResolutionSelector under its minified name.
package Y;

public final class b_2 extends selection.ResolutionSelector {
    public b_2(a_2 aspectRatioStrategy, c_2 resolutionStrategy) {
        super(aspectRatioStrategy, resolutionStrategy);
    }
}
