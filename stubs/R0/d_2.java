// Stand-in for androidx.compose.runtime.collection.MutableVector (T = its content array), under its minified name.
package R0;

public final class d_2 {
    public Object[] T;

    public d_2(Object[] content) {
        this.T = content;
    }
}
