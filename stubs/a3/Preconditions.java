// Stand-in for androidx.core's Preconditions.
package a3;

public class Preconditions {
    public static void checkArgument(boolean expression, String message) {
        a3.y_2.f(expression, message);
    }
}
