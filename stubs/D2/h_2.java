// Stand-in for media3 muxer's MuxerException.
package D2;

public class h_2 extends RuntimeException {
    public h_2(String message) {
        super(message);
    }
}
