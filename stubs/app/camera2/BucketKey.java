// Stand-in for QualityRatioToResolutionsTable's key: a tier and an aspect ratio index (-1 for none).
package app.camera2;

public class BucketKey {
    public final ResolutionTier tier;
    public final int ratio;

    public BucketKey(ResolutionTier tier, int ratio) {
        this.tier = tier;
        this.ratio = ratio;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BucketKey && ((BucketKey) other).tier == tier && ((BucketKey) other).ratio == ratio;
    }

    @Override
    public int hashCode() {
        return tier.hashCode() * 31 + ratio;
    }
}
