// Stand-in for an R8 outline of Kotlin float arithmetic: blend is the linear step (value - from) * fraction + base.
package numbers;

public final class FloatBlend {
    public static float blend(float value, float from, float fraction, float base) {
        return (value - from) * fraction + base;
    }
}
