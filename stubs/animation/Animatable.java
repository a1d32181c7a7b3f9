// Stand-in for androidx.compose.animation.core.Animatable<Float>.
package animation;

public class Animatable extends u0.c_2 {
    public Animatable(float initial) {
        super(initial);
    }
}
