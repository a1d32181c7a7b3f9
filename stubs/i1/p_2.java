// Stand-in for androidx.compose.ui.graphics.ShaderBrush, under its minified name.
package i1;

public abstract class p_2 implements o_2 {
    /** createShader(size). */
    public abstract android.graphics.Shader a(long size);
}
