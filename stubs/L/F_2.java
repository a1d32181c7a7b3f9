// Stand-in for CameraX's CameraInternal.State value.
package L;

public class F_2 {
    public final String name;

    public F_2(String name) {
        this.name = name;
    }
}
