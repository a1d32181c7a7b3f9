package app.camera.ui4;

import runtime.Composer;
import runtime.ComposeRuntime;
import app.compose.ui.ClickHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Composable body for the pill button. Every argument is captured at construction, so a changed
 * label, state or handler needs a new instance.
 */
public final class PillButtonRestart implements Function2 {
    public final String $recordingLabel;
    public final boolean $isRecording;
    public final ui.Modifier $onVideoButtonClick;
    public final boolean $isVideoMode;
    public final functions.NoArgAction $onStartRecording;
    public final int $enableControls;
    public final int $buttonLabel;

    public PillButtonRestart(String str, boolean z, ui.Modifier clickHandler, boolean z2, functions.NoArgAction noArgAction, int i, int i2) {
        this.$recordingLabel = str;
        this.$isRecording = z;
        this.$onVideoButtonClick = clickHandler;
        this.$isVideoMode = z2;
        this.$onStartRecording = noArgAction;
        this.$enableControls = i;
        this.$buttonLabel = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer=(Composer)obj;
        ((Number)obj2).intValue();
        // The low bit is forced on with |1 before updateChangedFlags. $buttonLabel is passed
        // unchanged as the last argument.
        int i=ComposeRuntime.updateChangedFlags(this.$enableControls|1);
        ComponentsKt.PillButton(this.$recordingLabel, this.$isRecording, this.$onVideoButtonClick, this.$isVideoMode, this.$onStartRecording, composer, i, this.$buttonLabel);
        return Unit.INSTANCE;
    }
}
