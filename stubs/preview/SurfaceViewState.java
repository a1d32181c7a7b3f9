// Stand-in for PreviewView's SurfaceRequestCallback: the pending request and its surface.
package preview;

import android.util.Size;
import android.view.Surface;

public class SurfaceViewState {
    public final SurfaceViewHolder owner;
    public camera.PreviewRequest surfaceRequest;
    public app.camera2.SurfaceReleaser releaseCallback;
    public Size targetSize;
    public Size currentSize;
    public boolean surfaceDelivered;
    public boolean cancelPending;

    public SurfaceViewState(SurfaceViewHolder owner) {
        this.owner = owner;
    }

    public void closeSurface() {
        if (surfaceRequest != null && !surfaceDelivered) {
            surfaceRequest.willNotProvideSurface();
        }
        surfaceRequest = null;
    }

    // The request gets the holder's surface once the surface has the requested size.
    public boolean tryToComplete() {
        Surface surface = owner.surfaceView.getHolder().getSurface();
        if (surfaceDelivered || surfaceRequest == null || targetSize == null || !targetSize.equals(currentSize) || surface == null) {
            return false;
        }
        surfaceRequest.attach(surface, owner.surfaceView.getContext().getMainExecutor(), result -> {
            if (releaseCallback != null) {
                releaseCallback.notifyReleased();
            }
        });
        surfaceDelivered = true;
        return true;
    }
}
