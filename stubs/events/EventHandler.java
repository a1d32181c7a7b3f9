// Stand-in for camera-pipe's state event handler.
package events;

public interface EventHandler {
    void onEvent(L.F_2 state, java.util.Map.Entry entry);
}
