package scene;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The video stabiliser the user picks; stored by index. AUTO prefers the camera's EIS, BUILT_IN
 * asks only for EIS, RCAM runs the gyro stabiliser with EIS off, BOTH runs the two together.
 */
public enum StabilizationMethod {
    AUTO("Otomatis"),
    BUILT_IN("EIS bawaan"),
    RCAM("Stabilisasi RCam"),
    BOTH("Keduanya");

    private static final EnumEntries<StabilizationMethod> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String label;

    StabilizationMethod(String label) {
        this.label = label;
    }

    public static EnumEntries<StabilizationMethod> getEntries() {
        return ENTRIES;
    }
}
