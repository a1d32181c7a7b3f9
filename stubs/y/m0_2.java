// Stand-in for camera-pipe's graph state snapshot.
package y;

public class m0_2 {
}
