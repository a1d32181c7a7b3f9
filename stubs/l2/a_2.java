// Stand-in for androidx.core.util.Consumer (a = accept).
package l2;

public interface a_2 {
    void a(Object value);
}
