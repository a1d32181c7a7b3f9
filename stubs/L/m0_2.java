// Stand-in for CameraX's ImageOutputConfig (s = OPTION_RESOLUTION_SELECTOR, v = validateConfig).
package L;

public interface m0_2 {
    g_2 s = g_2.create("camerax.core.imageOutput.resolutionSelector", selection.ResolutionSelector.class);

    OptionsBundle getConfig();

    static void v(m0_2 config) {
        // Checks only the selector's type, not CameraX's aspect-ratio and resolution conflicts.
        Object selector = config.getConfig().retrieveOption(s);
        if (selector != null && !(selector instanceof selection.ResolutionSelector)) {
            throw new IllegalArgumentException("Invalid resolution selector: " + selector);
        }
    }
}
