package scene;

/** ColorLook as the look picker hands it on. */
public interface SceneSource {
}
