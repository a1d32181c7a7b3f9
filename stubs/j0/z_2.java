// Stand-in for EncoderImpl's input-buffer callback: reset flag (j) and its encoder (l).
package j0;

public class z_2 {
    public boolean j;
    public B_2 l;
}
