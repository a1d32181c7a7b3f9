package app.camera.ui3;

/**
 * Both wrappers are built once at class load, and each holds its own fixed integer and lambda
 * instance.
 */
public abstract class PreviewLambdas {
    public static final X0.a_2 previewLambda;
    public static final X0.a_2 buttonLambda;

    static {
        previewLambda = new X0.a_2(-1453410310, PreviewContentLambda.instance, false);
        buttonLambda = new X0.a_2(726422767, ButtonPreviewLambda.instance, false);
    }
}
