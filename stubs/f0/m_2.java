// Stand-in for CameraX's BufferedAudioStream: frame size (h) and buffer size (l).
package f0;

public class m_2 {
    public int h = 4;
    public int l;
}
