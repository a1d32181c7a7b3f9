// Stand-in for CameraX's comparator of sizes by how far their area is from a target area.
package app.camera2;

import android.util.Size;

import java.util.Comparator;

public class AreaComparator implements Comparator {
    public final int targetArea;

    public AreaComparator(int targetArea) {
        this.targetArea = targetArea;
    }

    @Override
    public int compare(Object a, Object b) {
        Size first = (Size) a;
        Size second = (Size) b;
        return Integer.compare(Math.abs(first.getWidth() * first.getHeight() - targetArea), Math.abs(second.getWidth() * second.getHeight() - targetArea));
    }
}
