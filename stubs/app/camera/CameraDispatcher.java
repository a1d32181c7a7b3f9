// Stand-in for camera-pipe's listener dispatcher: hands a state pair to both handlers for an entry.
package app.camera;

import java.util.Map;

public class CameraDispatcher {
    public void dispatch(L.F_2 first, L.F_2 second, events.EventHandler firstHandler, events.EventHandler secondHandler, Map.Entry entry) {
        firstHandler.onEvent(first, entry);
        secondHandler.onEvent(second, entry);
    }
}
