/*
 * Builds two composable wrappers once at class load, each holding a ThemedContentLambda instance
 * under a fixed integer key.
 */
package app.camera.ui4;

/** Composable lambda singletons. */
public abstract class PreviewSingletons {
    public static final X0.a_2 lambda0;
    public static final X0.a_2 lambda1;
    static {
        lambda0 = new X0.a_2(-1258230927, ThemedContentLambda.firstInstance, false);
        lambda1 = new X0.a_2(-1417902389, ThemedContentLambda.secondInstance, false);
    }
}
