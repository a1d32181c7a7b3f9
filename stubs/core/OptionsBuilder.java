// Stand-in for CameraX's OptionsBundle.from under the name DefaultConfigs uses.
package core;

public class OptionsBuilder {
    public static L.OptionsBundle from(MutableConfig config) {
        return L.OptionsBundle.from(config);
    }
}
