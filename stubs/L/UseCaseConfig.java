// Stand-in for CameraX's UseCaseConfig: the options a use case was built with.
package L;

public abstract class UseCaseConfig {
    public final OptionsBundle config;

    protected UseCaseConfig(OptionsBundle config) {
        this.config = config;
    }

    public OptionsBundle getConfig() {
        return config;
    }
}
