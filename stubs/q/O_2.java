// Stand-in for camera-pipe's stream config of a session.
package q;

public class O_2 {
}
