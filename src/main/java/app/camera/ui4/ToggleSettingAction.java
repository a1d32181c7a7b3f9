/*
 * Maps kind to one settings change on the view model. Kinds 0, 2, 4, 5 and 11 read a flag and
 * write back its negation, kind 3 switches AI HDR between OFF and LOCAL, and the other kinds call
 * the view model's toggle or cycle methods directly. Every kind from 14 up, and any negative kind,
 * falls to the default branch and toggles peaking.
 */
package app.camera.ui4;

import com.elvavex.rcam.vm.CameraViewModel;

import scene.AiHdrMode;

public final class ToggleSettingAction implements n3.a_2 {
    public final int kind;
    public final CameraViewModel viewModel;

    public ToggleSettingAction(CameraViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                // The new value comes from the getter at call time, so two calls with no other
                // change in between return the flag to its starting value.
                this.viewModel.chooseAutoEdit(!this.viewModel.getAutoEdit());
                return Z2.o_2.a;
            }
            case 1:
                this.viewModel.toggleAiApi();
                return Z2.o_2.a;
            case 2: {
                this.viewModel.setLevel(!this.viewModel.getLevelEnabled());
                return Z2.o_2.a;
            }
            case 3: {
                AiHdrMode aiHdrMode = this.viewModel.getAiHdrMode();
                AiHdrMode offMode = AiHdrMode.OFF;
                // Only OFF leads to LOCAL. LOCAL, or any other mode, leads to OFF, so no third
                // mode can be reached from here.
                this.viewModel.chooseAiHdr(aiHdrMode == offMode ? AiHdrMode.LOCAL : offMode);
                return Z2.o_2.a;
            }
            case 4: {
                this.viewModel.chooseSmartHints(!this.viewModel.getSmartHints());
                return Z2.o_2.a;
            }
            case 5: {
                this.viewModel.chooseAutoVibes(!this.viewModel.getAutoVibes());
                return Z2.o_2.a;
            }
            case 6:
                this.viewModel.toggleQuietMode();
                return Z2.o_2.a;
            case 7:
                this.viewModel.cycleResolutionTemplate();
                return Z2.o_2.a;
            case 8:
                this.viewModel.cycleTimer();
                return Z2.o_2.a;
            case 9:
                this.viewModel.toggleVolumeShutter();
                return Z2.o_2.a;
            case 10:
                this.viewModel.toggleSoundShutter();
                return Z2.o_2.a;
            case 11: {
                this.viewModel.setHistogram(!this.viewModel.getHistogramEnabled());
                return Z2.o_2.a;
            }
            case 12:
                this.viewModel.toggleHistogramRgb();
                return Z2.o_2.a;
            case 13:
                this.viewModel.toggleMagnifier();
                return Z2.o_2.a;
            default:
                this.viewModel.togglePeaking();
                return Z2.o_2.a;
        }
    }
}
