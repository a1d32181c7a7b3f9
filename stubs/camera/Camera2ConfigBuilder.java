// SKELETON
package camera;

public class Camera2ConfigBuilder {
}
