package scene;

import java.util.Collections;
import java.util.List;

/** A built-in look preset, picked by index through PixelOps.presetAt. */
public final class PresetOption {
    public static final List PRESETS = Collections.singletonList(new PresetOption("Standar"));

    public final String name;

    public PresetOption(String name) {
        this.name = name;
    }
}
