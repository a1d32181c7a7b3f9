// Stand-in for CameraX's encoder config of the codec registry.
package L;

public class E0_2 {
}
