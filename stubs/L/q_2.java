// Stand-in for CameraX's int consumer.
package L;

public interface q_2 {
    void a(int value);
}
