// Stand-in for camera-camera2's stream combination table.
package v;

public class L0_2 {
    public final java.util.ArrayList combinations = new java.util.ArrayList();
}
