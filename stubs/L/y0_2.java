// Stand-in for CameraX's OptionsBundle under its minified name (a = from).
package L;

public class y0_2 extends OptionsBundle {
    y0_2(OptionsBundle source) {
        super(source);
    }

    public static y0_2 a(OptionsBundle source) {
        return new y0_2(source);
    }
}
