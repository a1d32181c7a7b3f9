package scene;

/** How far a stabilisation plan can be trusted on this camera. */
public enum StabilizationLevel {
    UNSUPPORTED,
    NORMAL,
    EXPERIMENTAL
}
