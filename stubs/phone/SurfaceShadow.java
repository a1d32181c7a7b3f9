// Stand-in for the phone's buffer queue behind a Surface: the Surface keeps the SurfaceTexture that it was made from.
package phone;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import java.lang.ref.WeakReference;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNativeSurface;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Robolectric's NATIVE-mode Surface forgets its SurfaceTexture. This one keeps it, so that a producer (the camera
 * stand-in) can signal a queued frame to the texture's frame-available listener, as the buffer queue does.
 * robolectric.properties registers it for the start and every test.
 */
@Implements(Surface.class)
public class SurfaceShadow extends ShadowNativeSurface {
    @RealObject
    private Surface surface;
    private SurfaceTexture surfaceTexture;

    @Implementation
    protected void __constructor__(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
        Shadow.invokeConstructor(Surface.class, surface, ClassParameter.from(SurfaceTexture.class, surfaceTexture));
    }

    /** A frame was queued into the surface: the SurfaceTexture behind it, if any, hears it on its listener's handler. */
    public static void frameQueued(Surface surface) {
        Object shadow = Shadow.extract(surface);
        SurfaceTexture texture = shadow instanceof SurfaceShadow ? ((SurfaceShadow) shadow).surfaceTexture : null;
        if (texture != null) {
            ReflectionHelpers.callStaticMethod(SurfaceTexture.class, "postEventFromNative",
                    ClassParameter.from(WeakReference.class, new WeakReference<>(texture)));
        }
    }
}
