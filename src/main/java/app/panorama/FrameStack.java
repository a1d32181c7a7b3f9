package app.panorama;

import java.util.ArrayList;

/**
 * The frame-mode LruCache under the names the focus-stack and light-trail code read: the aligned
 * ARGB frames and the size the first frame fixed.
 */
public class FrameStack extends LruCache {
    public final ArrayList frames;
    public int width;
    public int height;

    public FrameStack() {
        super(0, (byte) 0);
        this.frames = (ArrayList) this.map;
    }

    @Override
    public boolean addFrame(byte[] jpeg) {
        boolean added = super.addFrame(jpeg);
        // LruCache keeps the first frame's size in maxSize and size.
        this.width = this.maxSize;
        this.height = this.size;
        return added;
    }
}
