// Stand-in for CameraX's EncodeException under its minified name.
package j0;

public class i_2 extends codec.EncodeException {
    public i_2(String message, Throwable cause) {
        super(message, cause);
    }
}
