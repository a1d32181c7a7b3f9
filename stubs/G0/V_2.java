// Stand-in for androidx.compose.foundation.text.KeyboardOptions (made with its default mask), under its minified name.
package G0;

public final class V_2 {
    public final int mask;

    public V_2(int mask) {
        this.mask = mask;
    }
}
