// Stand-in for CameraX's PreviewConfig.
package L;

public class z0_2 extends UseCaseConfig implements m0_2 {
    public z0_2(OptionsBundle config) {
        super(config);
    }
}
