// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope (h = a float property it sets).
package i1;

public interface GraphicsLayerScope {
    void h(float value);
}
