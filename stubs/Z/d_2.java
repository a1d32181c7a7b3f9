// Stand-in for CameraX's StreamSharing use case, sorted with Preview.
package Z;

public class d_2 {
}
