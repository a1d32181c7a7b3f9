// Stand-in for CameraX's Config.OptionPriority.
package L;

public enum X_2 {
    ALWAYS_OVERRIDE,
    HIGH_PRIORITY_REQUIRED,
    REQUIRED,
    OPTIONAL
}
