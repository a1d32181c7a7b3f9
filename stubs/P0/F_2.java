// Stand-in for androidx.compose.runtime.DisposableEffectResult (a = dispose), under its minified name.
package P0;

public interface F_2 {
    void a();
}
