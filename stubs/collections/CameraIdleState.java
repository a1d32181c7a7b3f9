// Stand-in for kotlin.collections.EmptySet, under the name the gallery reset uses.
package collections;

import java.util.Set;

public final class CameraIdleState {
    public static final Set IDLE = kotlin.collections.SetsKt.emptySet();

    private CameraIdleState() {
    }
}
