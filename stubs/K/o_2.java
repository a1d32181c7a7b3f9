// Stand-in for a library int listener.
package K;

public interface o_2 {
    void a(int value);
}
