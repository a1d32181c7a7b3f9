// Stand-in for CameraX's BackportedFixQuirk (a = the lazy check).
package androidx.camera.core.internal.compat.quirk;

public class BackportedFixQuirk {
    public static final kotlin.Lazy a = kotlin.LazyKt.lazy(() -> Boolean.FALSE);
}
