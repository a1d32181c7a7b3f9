// Stand-in for androidx.compose.ui.text.style.TextDecoration (a = its flags: 1 underline, 2 line-through), under its minified name.
package T1;

public final class j_2 {
    public final int a;

    public j_2(int flags) {
        this.a = flags;
    }
}
