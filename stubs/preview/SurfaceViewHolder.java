// Stand-in for PreviewView's SurfaceViewImplementation: its SurfaceView and surface state.
package preview;

import android.view.SurfaceView;

public class SurfaceViewHolder {
    public final SurfaceView surfaceView;
    public final SurfaceViewState surfaceState;

    public SurfaceViewHolder(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        this.surfaceState = new SurfaceViewState(this);
    }
}
