package app.panorama;

/*
 * Bendera pembatalan yang dibagi antara pemanggil timelapse dan alur
 * pengambilan frame.
 */
public final class CancelToken {
    /**
     * Volatile so a cancel set on another thread is seen at the next check, which happens only
     * between frames.
     */
    public volatile boolean cancelled = false;
}
