/*
 * Implements P0.F_2 with an empty a(), so invoking it has no effect.
 */
package app.camera.ui4;

public final class NoOpCallback implements P0.F_2 {
    @Override
    public final void a() {
    }
}
