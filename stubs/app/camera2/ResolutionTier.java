// Stand-in for CameraX video's resolution tiers of QualityRatioToResolutionsTable.
package app.camera2;

public enum ResolutionTier {
    HIGHEST,
    HIGH,
    MEDIUM,
    LOW
}
