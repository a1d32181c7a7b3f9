package app.panorama;

import java.util.List;

import core.Pair;
import scene.SceneInfo;

/**
 * The result of MediaUtils.analyzeMotion: per-sample corrections (x, y in pixels; null when no
 * motion was asked for) and the mean scene (null when no colour was asked for).
 */
public final class Analysis {
    public final List<Pair<Float, Float>> compensations;
    public final SceneInfo scene;

    public Analysis(List<Pair<Float, Float>> compensations, SceneInfo scene) {
        this.compensations = compensations;
        this.scene = scene;
    }
}
