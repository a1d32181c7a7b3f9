// Stand-in for kotlinx.atomicfu's atomic() factory: e makes an atomic boolean.
package v0;

public final class u0_2 {
    public static x3.a_2 e(boolean initial) {
        return new x3.a_2(initial);
    }
}
