// Stand-in for androidx.compose.animation.core.EasingKt (b = LinearEasing), under its minified name.
package u0;

public final class y_2 {
    public static final Object b = "LinearEasing";
}
