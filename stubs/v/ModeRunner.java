// Stand-in for camera-pipe's CameraGraph session configurer: records the session it is asked to configure.
package v;

import java.util.Map;

public class ModeRunner {
    public Object[] lastSession;

    public Object run(int operatingMode, L.ModeConfig config, boolean highSpeed, q.SessionParameters parameters, Object sessionTemplate, Map sessionParameters, Map streamParameters) {
        lastSession = new Object[]{operatingMode, config, highSpeed, parameters, sessionTemplate, sessionParameters, streamParameters};
        return kotlin.Unit.INSTANCE;
    }
}
