package app.frames;

import app.panorama.GlRenderer;
import kotlin.jvm.functions.Function1;

/** frames.FrameHandler under the name the session setup imports. */
public final class FrameHandler extends frames.FrameHandler {
    public FrameHandler(GlRenderer renderer, Function1 onError) {
        super(renderer, onError);
    }
}
