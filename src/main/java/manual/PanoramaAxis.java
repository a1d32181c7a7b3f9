package manual;

/** WhiteBalancePreset as the manual-state update receives it. */
public interface PanoramaAxis {
}
