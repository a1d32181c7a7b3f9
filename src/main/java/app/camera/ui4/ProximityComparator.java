/*
 * A two-argument function with two modes. Built with a marker, it draws
 * CameraScreens.ProgressIndicator for the target; built without one, it compares two ints by how
 * close each is to the target.
 */
package app.camera.ui4;

import app.camera.ui.CameraScreens;

public final class ProximityComparator implements n3.e_2 {
    public final int kind;
    public final int target;

    /**
     * The marker value is never read; it only selects this constructor and therefore kind 0.
     */
    public ProximityComparator(int target, int marker) {
        this.kind = 0;
        this.target = target;
    }

    public ProximityComparator(int target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        switch (this.kind) {
            case 0:
                P0.p_2 composer = (P0.p_2) firstArg;
                ((Number) secondArg).intValue();
                CameraScreens.ProgressIndicator(this.target, composer, P0.d_2.X(1));
                return Z2.o_2.a;
            default:
                // Orders values by distance to the target; equal distances by value
                int first = ((Number) firstArg).intValue();
                int second = ((Number) secondArg).intValue();
                int target = this.target;
                // Example with target 10: comparing 8 and 13 gives distances 2 and 3, a difference
                // of -1, so the result is -1 and 8 sorts first. Comparing 7 and 13 ties at
                // distance 3, so signum(7 - 13) = -1 and the smaller value comes first.
                int distanceDiff = Math.abs(first - target) - Math.abs(second - target);
                return Integer.valueOf(distanceDiff == 0 ? Integer.signum(first - second) : Integer.signum(distanceDiff));
        }
    }
}
