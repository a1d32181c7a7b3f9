// Stand-in for camera-pipe's state notifier.
package pipeline;

public class StateNotifier {
}
