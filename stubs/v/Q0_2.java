// Stand-in for camera-pipe's request with its completion job (d).
package v;

public class Q0_2 {
    public kotlinx.coroutines.CompletableDeferred d;
}
