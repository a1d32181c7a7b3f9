// Stand-in for camera-pipe's holder of a pending request.
package host;

public class RequestHolder {
    public Object pendingRequest;
}
