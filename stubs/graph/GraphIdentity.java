// Stand-in for camera-pipe's CameraGraphId (Companion and its id counter).
package graph;

public class GraphIdentity {
    public static final Object Companion = new Object();
    public static final ids.IdGenerator idGenerator = new ids.IdGenerator();
    public final String name;

    public GraphIdentity(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
