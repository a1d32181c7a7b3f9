// Stand-in for a CameraX setting entry whose i is its value.
package F;

public class T0_2 {
    public final Object i;

    public T0_2(Object value) {
        this.i = value;
    }
}
