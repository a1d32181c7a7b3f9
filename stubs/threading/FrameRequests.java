// Stand-in for camera-pipe's frame request submission.
package threading;

import java.util.ArrayList;
import java.util.List;

public class FrameRequests {
    public static final List<adapter.FrameRequest> submitted = new ArrayList<>();

    /**
     * Only adds the request to submitted and ignores flag, so no request reaches a camera in this
     * stub.
     */
    public static boolean submit(adapter.FrameRequest request, boolean flag) {
        synchronized (submitted) {
            return submitted.add(request);
        }
    }
}
