// Stand-in for camera-pipe's stream filter element.
package y;

public class I_2 {
}
