// Stand-in for camera-pipe's camera state source.
package session;

public class StateSource {
}
