// Stand-in for CameraX's Camera under the name HdrStartTask uses.
package capture;

public interface BoundCamera extends b0.Camera, binding.BoundCamera {
}
