// Stand-in for camera-pipe's CameraCoordinatorAdapter.
package adapter;

public class CameraCoordinator {
}
