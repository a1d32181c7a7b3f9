// Stand-in for CameraX's EncoderCallback under its minified names (d = onEncodeStart, f = onEncodeError, g = onOutputConfigUpdate, i = onEncodedData).
package j0;

public interface m_2 extends codec.EncoderCallback {
    void d();

    void f(i_2 error);

    void g(F.C_2 outputConfig);

    void i(h_2 data);

    @Override
    default void onEncodeStart() {
        d();
    }

    @Override
    default void onError(codec.EncodeException error) {
        f(error instanceof i_2 ? (i_2) error : new i_2(error.getMessage(), error.getCause()));
    }
}
