// Stand-in for androidx.core's Preconditions (f checkArgument, g checkArgumentInRange, h checkNotNull, k checkState), ContextCompat.checkSelfPermission (j) and CameraX's direct executor (p), in a merged class.
package a3;

import android.content.Context;
import android.os.Process;

public class y_2 {
    public static void f(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static int g(int value, int lower, int upper, String name) {
        if (value < lower || value > upper) {
            throw new IllegalArgumentException(name + " is out of range of [" + lower + ", " + upper + "] (too " + (value < lower ? "low" : "high") + ")");
        }
        return value;
    }

    public static Object h(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static int j(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void k(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static P.b_2 p() {
        return new P.b_2();
    }
}
