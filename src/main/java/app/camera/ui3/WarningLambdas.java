package app.camera.ui3;

/**
 * The modified-build warning (MainActivity's content) and its button label as composable lambdas.
 * Both wrappers are built once at class load, and each holds its own fixed integer and lambda
 * instance.
 */
public abstract class WarningLambdas {
    public static final X0.a_2 warningContent;
    public static final X0.a_2 openSiteLabel;

    static {
        warningContent = new X0.a_2(-1453410310, WarningContentLambda.instance, false);
        openSiteLabel = new X0.a_2(726422767, OpenSiteLabelLambda.instance, false);
    }
}
