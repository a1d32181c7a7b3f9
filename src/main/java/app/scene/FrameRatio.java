package app.scene;

import scene.AspectRatio;

/** AspectRatio under the name of the enum-switch table in ControlSwitchMap. */
public interface FrameRatio {
    AspectRatio R4_3 = AspectRatio.R4_3;

    static AspectRatio[] values() {
        return AspectRatio.values();
    }
}
