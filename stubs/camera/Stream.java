// Stand-in for camera-pipe's stream state holder that registers state notifiers.
package camera;

public class Stream {
    public final java.util.LinkedHashMap<StateNotifierKey, Object> notifiers = new java.util.LinkedHashMap<>();

    public void register(pipeline.StateNotifier notifier, java.util.Map.Entry entry) {
        notifiers.put(new StateNotifierKey(notifier), entry);
    }

    // Keys the notifiers by identity.
    public static final class StateNotifierKey {
        public final pipeline.StateNotifier notifier;

        public StateNotifierKey(pipeline.StateNotifier notifier) {
            this.notifier = notifier;
        }
    }
}
