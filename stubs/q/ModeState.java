// Stand-in for camera-pipe's CameraGraph session state: mode selection, custom config and the two parameter maps, each a StateFlow.
package q;

import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class ModeState {
    public final MutableStateFlow selection = StateFlowKt.MutableStateFlow(new L.ModeSelection(false));
    public final MutableStateFlow config = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow firstMap = StateFlowKt.MutableStateFlow(new LinkedHashMap());
    public final MutableStateFlow secondMap = StateFlowKt.MutableStateFlow(new LinkedHashMap());
}
