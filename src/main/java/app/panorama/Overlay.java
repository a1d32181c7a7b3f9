package app.panorama;

/** WatermarkRequest as the night, panorama and focus-stack chains pass it on. */
public interface Overlay {
}
