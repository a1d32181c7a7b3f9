// Stand-in for camera-pipe's camera availability event.
package z;

public class c_2 {
}
