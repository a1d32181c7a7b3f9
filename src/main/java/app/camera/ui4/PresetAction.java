/*
 * Applies one action to a saved preset through the view model: kind 0 loads the preset, and any
 * other kind deletes it.
 */
package app.camera.ui4;

import com.elvavex.rcam.vm.CameraViewModel;

public final class PresetAction implements n3.a_2 {
    public final int kind;
    public final scene.SavedPreset preset;
    public final CameraViewModel viewModel;

    public PresetAction(CameraViewModel viewModel, scene.SavedPreset preset, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.preset = preset;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.viewModel.loadPreset(this.preset);
                return Z2.o_2.a;
            default:
                // Deletion passes only the preset's name, not the preset object.
                this.viewModel.deletePreset(this.preset.name);
                return Z2.o_2.a;
        }
    }
}
