// Stand-in for CameraX video's RecordingStats: recorded duration in nanoseconds (a), bytes (b) and audio stats (c).
package c0;

public final class i_2 {
    public final long a;
    public final long b;
    public final b_2 c;

    public i_2(long durationNanos, long bytes, b_2 audioStats) {
        this.a = durationNanos;
        this.b = bytes;
        this.c = audioStats;
    }
}
