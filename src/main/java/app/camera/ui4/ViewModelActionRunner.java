/*
 * Runs one of three deferred actions chosen by classId, and the three Object fields hold different
 * types in each case. Case 0 flips a boolean state and clears two other states. Case 1 tries to
 * activate a license and, on success, clears a state and the license note. Any other value builds
 * a camera mode from a ModeState, passes it to ModeRunner.run and returns that call's result. The
 * three-argument constructor fixes classId at 1 and stores its arguments in the fields case 1
 * reads.
 */
package app.camera.ui4;

import android.util.Log;
import app.camera.ui.CameraScreens;
import com.elvavex.rcam.vm.CameraViewModel;
import L.ModeConfig;
import L.ModeSelection;
import runtime.MutableState;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import q.SessionParameters;
import q.ModeState;
import v.ModeRunner;
import kotlin.Unit;

import java.util.Map;

public final class ViewModelActionRunner implements n3.a_2 {
    public final Object $captureDescription;
    public final int classId;
    public final Object $captureToken;
    public final Object $videoModeGoesLive;

    public ViewModelActionRunner(CameraViewModel cameraViewModel, String str, P0.a0_2 mutableState) {
        this.classId = 1;
        this.$captureToken = cameraViewModel;
        this.$captureDescription = str;
        this.$videoModeGoesLive = mutableState;
    }

    /**
     * The argument order is videoModeGoesLive, captureToken, captureDescription, which differs
     * from the field order. The values must match the types the chosen case casts them to, or a
     * ClassCastException follows.
     */
    public ViewModelActionRunner(Object obj, Object obj2, Object obj3, int i) {
        this.classId = i;
        this.$videoModeGoesLive = obj;
        this.$captureToken = obj2;
        this.$captureDescription = obj3;
    }

    @Override
    public final Object a() {
        switch (classId) {
            case 0:
                MutableState mutableState = (MutableState)this.$videoModeGoesLive;
                // The boolean is flipped first, then the state in $captureToken is set to an empty
                // list and the one in $captureDescription to null.
                mutableState.setValue(!CameraScreens.readBoolean(mutableState));
                ((MutableState)this.$captureToken).setValue(EmptyList.INSTANCE);
                ((MutableState)this.$captureDescription).setValue(null);
                break;
            case 1:
                CameraViewModel cameraViewModel = (CameraViewModel)this.$captureToken;
                // When activateLicense returns false, nothing is cleared and the state and license
                // note stay as they were.
                if (cameraViewModel.activateLicense((String)this.$captureDescription)) {
                    ((MutableState)this.$videoModeGoesLive).setValue(null);
                    cameraViewModel.clearLicenseNote();
                }
                break;
            default:
                ModeState modeState = (ModeState)this.$videoModeGoesLive;
                // A config is used only when the selection is custom. Otherwise config is null and
                // mode is 0.
                ModeConfig config = ((ModeSelection)modeState.selection.getValue()).isCustom() ? (ModeConfig)modeState.config.getValue() : null;
                int mode;
                if (config != null) {
                    mode = config.mode;
                    // Config modes 0 and 1 are passed on unchanged; for example, config.mode=1
                    // gives mode 1.
                    if (mode == 1) {
                        mode = 1;
                    } else if (mode != 0) {
                        if (mode == 0 || mode == 1) {
                            Log.e("CXCP", "Custom operating mode " + mode + " conflicts with standard modes");
                            throw new IllegalArgumentException("kotlin.Unit");
                        }
                    } else {
                        mode = 0;
                    }
                } else {
                    mode = 0;
                }
                // Both maps are read from their states at call time. The third argument to run is
                // always false and the fifth is always null.
                Map firstMap = (Map)modeState.firstMap.getValue();
                Map secondMap = (Map)modeState.secondMap.getValue();
                SessionParameters sessionParameters = (SessionParameters)this.$captureDescription;
                return ((ModeRunner)this.$captureToken).run(mode, config, false, sessionParameters, null, firstMap, secondMap);
        }
        // Cases 0 and 1 return Unit; only the default branch returns run's result.
        return Unit.INSTANCE;
    }
}
