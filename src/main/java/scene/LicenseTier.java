package scene;

/** The plan that a signed licence token grants; FREE without one. */
public enum LicenseTier {
    FREE,
    PRO,
    EXPERT
}
