// Stand-in for camera-pipe's CameraPipe factory with its camera2 components.
package adapter;

public class CameraPipeFactory {
    public interop.Camera2Callbacks components = new interop.Camera2Callbacks();
}
