// Stand-in for camera-pipe's camera holder with its pruning queue.
package session;

public class ActiveCameraHolder {
    public pruning.PruneContext pruneContext;
}
