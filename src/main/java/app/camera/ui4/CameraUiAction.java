/*
 * Maps an integer kind to one view-model interaction: toggling a mode by writing the negation of
 * its getter, making a single model call, or reading a value. Kinds 9 and 15 return a Boolean, and
 * kinds 13 and 17 return a Float. Every other kind returns Z2.o_2.a, so a caller must pick a kind
 * whose result type it expects. Kinds 13 and 17 do the same thing, as do kinds 14 and 18. The
 * default branch handles kind 29 and any number not listed. run() only delegates to a().
 */
package app.camera.ui4;

import app.panorama.CancelToken;
import com.elvavex.rcam.vm.CameraViewModel;
import com.elvavex.rcam.vm.ControlParam;
import scene.Priority;

/**
 * Nullary camera UI callbacks selected by [kind]; most make a single call on the view model.
 */
public final class CameraUiAction implements n3.a_2 {
    public final int kind;
    public final CameraViewModel model;

    public CameraUiAction(CameraViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object a() {
        switch (kind) {
            // Each mode toggle reads the current flag and writes its negation.
            case 0: model.setPano(!model.getPanoMode()); return Z2.o_2.a;
            case 1: model.setFocusStack(!model.getFocusStackMode()); return Z2.o_2.a;
            case 2: {
                // While a session exists, a tap only flags its token as cancelled and clears it
                // from the model. The next tap then toggles time-lapse mode instead.
                if (model.getTimelapseSession() != null) {
                    // A tap while a time-lapse session runs cancels it.
                    CancelToken session = model.getTimelapseSession();
                    if (session != null) session.cancelled = true;
                    model.setTimelapseSession(null);
                } else {
                    model.setTimelapse(!model.getTimelapseMode());
                }
                return Z2.o_2.a;
            }
            case 3: model.setPhotoStab(!model.getPhotoStabMode()); return Z2.o_2.a;
            case 4: model.applySmartHint(); return Z2.o_2.a;
            case 5: model.chooseAutoVibes(false); return Z2.o_2.a;
            case 6: {
                model.dismissBlurWarn();
                model.clearBurstBest();
                return Z2.o_2.a;
            }
            case 7: {
                // While the AI API is busy the tap does nothing, with no feedback.
                if (!model.getAiApiBusy()) model.openGallery();
                return Z2.o_2.a;
            }
            case 8: {
                // The flag is read before the update, so FOCUS is selected only when switching
                // into manual focus. If manualFocus was false, the update passes true and
                // setParam(FOCUS) follows. If it was true, the update passes false and no param
                // changes.
                boolean wasManual = model.getManual().manualFocus;
                model.updateManual(new SettingsStateUpdater(0, !wasManual));
                if (!wasManual) model.setParam(ControlParam.FOCUS);
                return Z2.o_2.a;
            }
            case 9: {
                boolean focusPeak = model.getPeakingEnabled();
                // Returns true if any overlay flag is on or priority is not OFF. Evaluation stops
                // at the first true.
                return focusPeak || model.getZebraEnabled() || model.getClipMapEnabled() || model.getFalseColorEnabled() || model.getWaveformEnabled() || model.getHistogramRgbEnabled() || model.getPriority() != Priority.OFF;
            }
            case 10: model.openSettings(); return Z2.o_2.a;
            case 11: model.closeSettings(); return Z2.o_2.a;
            case 12: model.closeGallery(); return Z2.o_2.a;
            // Divides progress by 100, so a progress of 50 yields 0.5f.
            case 13: return model.getProgress() / 100.0f;
            case 14: model.dismissAutoProposal(); return Z2.o_2.a;
            case 15: {
                boolean magnifier = model.getMagnifierEnabled();
                // Active only when the magnifier is enabled and focus is manual or afPhase is
                // above 0. Enabled with auto focus and afPhase 0 yields false.
                boolean active = magnifier && (model.getManual().manualFocus || model.getManual().afPhase > 0);
                return active;
            }
            case 16: model.toggleSliders(); return Z2.o_2.a;
            case 17: return model.getProgress() / 100.0f;
            case 18: model.dismissAutoProposal(); return Z2.o_2.a;
            case 19: model.applyAutoProposal(); return Z2.o_2.a;
            case 20: model.toggleZebra(); return Z2.o_2.a;
            case 21: model.cycleTier(); return Z2.o_2.a;
            case 22: model.toggleClipMap(); return Z2.o_2.a;
            case 23: model.toggleFalseColor(); return Z2.o_2.a;
            case 24: model.toggleWaveform(); return Z2.o_2.a;
            case 25: model.cycleSaturation(); return Z2.o_2.a;
            case 26: model.cycleContrast(); return Z2.o_2.a;
            case 27: model.cycleTint(); return Z2.o_2.a;
            case 28: model.cycleWarmth(); return Z2.o_2.a;
            // Any kind not matched above cycles sharpness.
            default: model.cycleSharpness(); return Z2.o_2.a;
        }
    }

    public final Object run() { return a(); }
}
