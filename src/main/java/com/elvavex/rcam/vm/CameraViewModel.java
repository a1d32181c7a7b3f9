/*
 * Holds what the camera screen shows and acts on it: each value the screen reads is a Compose
 * MutableState, so every write through these methods recomposes it. Stored settings are Setting
 * objects that register themselves by key as the fields are built. attach creates SettingsStore
 * and PlanStore, loads each setting, the tier and the presets, and from then on each Setting.set
 * writes through to storage. Camera callbacks go through onCameraReady, readCaps and updateManual,
 * which fold manual changes into one ManualState and push it to the camera whenever both an
 * applier and caps exist. The AI service run and the video jobs are launched in one MainScope that
 * onCleared cancels.
 */
package com.elvavex.rcam.vm;

import app.camera.MultiLambda;
import app.camera.ui4.ManualIntUpdate;
import app.camera.ui4.SliderCanvasDrawer;
import app.panorama.Camera2ParamsApplier;
import app.panorama.CameraBinding;
import app.panorama.CameraInfoBuilder;
import app.panorama.CancelToken;
import app.panorama.ManualCaps;
import app.panorama.ManualState;
import app.panorama.WhiteBalancePreset;

import b0.Camera;

import binding.BoundCamera;

import core.Pair;

import face.FrameStats;

import scene.AiHdrMode;
import scene.AspectRatio;
import scene.BatchRecipe;
import scene.ColorLook;
import scene.CropRect;
import scene.DiagReport;
import scene.DiagSection;
import scene.GridStyle;
import scene.ImageUtils;
import scene.LicenseTier;
import scene.SavedPreset;
import scene.Priority;
import scene.Tier;

import android.content.ContentUris;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.os.Build;
import android.util.Range;
import android.util.Rational;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.T_2;

import com.elvavex.rcam.MainActivity;
import com.elvavex.rcam.data.GalleryItem;
import com.elvavex.rcam.data.GalleryRepository;
import com.elvavex.rcam.data.PlanStore;
import com.elvavex.rcam.data.SettingsStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import runtime.ComposeRuntime;
import runtime.SnapshotPolicy;

/**
 * Everything the camera screen shows and changes. What the screen reads is Compose state, so a
 * write recomposes it. Stored settings go through SettingsStore and the licence through PlanStore;
 * both need a context, which attach brings after the first composition. It is a lifecycle ViewModel
 * through T_2, the name PermissionGate's lookup returns it under.
 */
public final class CameraViewModel extends T_2 {
    // Cycle steps of the settings that SettingsStore leaves open; each starts at its default.
    private static final int[] TIMER_SECONDS = {0, 3, 10};
    private static final int[] BURST_COUNTS = {0, 5, 10};
    private static final int[] BRACKET_COUNTS = {0, 3, 5};
    private static final int[] INTERVAL_SECONDS = {0, 5, 10, 30};
    /**
     * cycle walks 95, 100, 85, 90 and back to 95, the default.
     */
    private static final int[] JPEG_QUALITIES = {95, 100, 85, 90};
    /**
     * The default 1600 comes first; the steps run up to 6400, then drop to 800 before wrapping.
     */
    private static final int[] AUTO_ISO_MAX = {1600, 3200, 6400, 800};
    /** Anti-banding 0 auto, 1 50 Hz, 2 60 Hz; video fps 0 is 30 and 1 is 24; flash off, auto, on. */
    private static final int[] THREE_STEPS = {0, 1, 2};
    private static final int[] TWO_STEPS = {0, 1};
    /** Video bitrate 0 leaves the default, then 20, 12 and 6 Mbps. */
    private static final int[] FOUR_STEPS = {0, 1, 2, 3};
    /** Largest capture size of each resolution template, in pixels (sizes that round to 12, 8 or 5 MP); 0 lets the camera choose. */
    private static final int[] TEMPLATE_PIXELS = {0, 12_500_000, 8_500_000, 5_500_000};
    /**
     * Each look array starts at its neutral value, 1 for saturation and contrast and 0 for tint
     * and warmth, so a full cycle ends back at neutral.
     */
    private static final float[] SATURATIONS = {1f, 1.25f, 1.5f, 0.75f};
    private static final float[] CONTRASTS = {1f, 1.15f, 1.3f, 0.85f};
    private static final float[] TINTS = {0f, 0.4f, -0.4f};
    private static final float[] WARMTHS = {0f, 0.4f, 0.8f, -0.4f};
    /**
     * Sharpness starts at 0.25, its default, and reaches 0 last before wrapping.
     */
    private static final float[] SHARPNESS = {0.25f, 0.5f, 1f, 0f};

    /**
     * The hint strings are also what applySmartHint compares against to decide which mode to turn
     * on.
     */
    private static final String HINT_NIGHT = "Pemandangan gelap: coba mode malam";
    private static final String HINT_HDR = "Kontras tinggi: coba HDR";

    /** Every stored setting by its SettingsStore key, in the order export writes them. */
    private final Map<String, Setting<?>> settingsByKey = new LinkedHashMap<>();
    /**
     * The one scope that runs the AI and video jobs; onCleared cancels it.
     */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /**
     * appContext, settings and planStore stay null until attach. The methods that read them check
     * for null, apart from refreshPresets and Setting.load, which only run once settings exists.
     */
    private Context appContext;
    private SettingsStore settings;
    private PlanStore planStore;

    /**
     * Each Setting puts itself into settingsByKey from its constructor, so settingsByKey must be
     * declared above these fields; their order here is also the export and preset order.
     */
    private final Setting<Boolean> autoEdit = new Setting<>("auto_edit", true, SettingsStore::getAutoEdit, SettingsStore::setAutoEdit);
    private final Setting<Boolean> waveform = new Setting<>("waveform", false, SettingsStore::getWaveformEnabled, SettingsStore::setWaveformEnabled);
    private final Setting<Boolean> volumeShutter = new Setting<>("volume_shutter", true, SettingsStore::getVolumeShutter, SettingsStore::setVolumeShutter);
    private final Setting<Integer> intervalSeconds = new Setting<>("interval_seconds", 0, SettingsStore::getIntervalSeconds, SettingsStore::setIntervalSeconds);
    private final Setting<Integer> trailSeconds = new Setting<>("trail_seconds", 4, SettingsStore::getTrailSeconds, SettingsStore::setTrailSeconds);
    private final Setting<Float> stackEv = new Setting<>("stack_ev", 1f, SettingsStore::getStackEv, SettingsStore::setStackEv);
    private final Setting<Boolean> clipMap = new Setting<>("clip_map", false, SettingsStore::getClipMapEnabled, SettingsStore::setClipMapEnabled);
    private final Setting<Boolean> keepScreenOn = new Setting<>("keep_screen_on", true, SettingsStore::getKeepScreenOn, SettingsStore::setKeepScreenOn);
    private final Setting<Boolean> smartHints = new Setting<>("smart_hints", true, SettingsStore::getSmartHints, SettingsStore::setSmartHints);
    private final Setting<Boolean> zebra = new Setting<>("zebra", false, SettingsStore::getZebraEnabled, SettingsStore::setZebraEnabled);
    private final Setting<Boolean> falseColor = new Setting<>("false_color", false, SettingsStore::getFalseColorEnabled, SettingsStore::setFalseColorEnabled);
    private final Setting<Boolean> histogram = new Setting<>("histogram", false, SettingsStore::getHistogramEnabled, SettingsStore::setHistogramEnabled);
    private final Setting<Boolean> histogramRgb = new Setting<>("histogram_rgb", false, SettingsStore::getHistogramRgbEnabled, SettingsStore::setHistogramRgbEnabled);
    private final Setting<Boolean> watermark = new Setting<>("watermark", false, SettingsStore::getWatermarkEnabled, SettingsStore::setWatermarkEnabled);
    private final Setting<String> watermarkName = new Setting<>("watermark_name", "", SettingsStore::getWatermarkName, SettingsStore::setWatermarkName);
    private final Setting<Boolean> watermarkFrameInk = new Setting<>("watermark_frame_ink", false, SettingsStore::getWatermarkFrameInk, SettingsStore::setWatermarkFrameInk);
    private final Setting<Integer> watermarkStyle = new Setting<>("watermark_style", 0, SettingsStore::getWatermarkStyle, SettingsStore::setWatermarkStyle);
    private final Setting<Boolean> peaking = new Setting<>("peaking", false, SettingsStore::getPeakingEnabled, SettingsStore::setPeakingEnabled);
    private final Setting<Boolean> grid = new Setting<>("grid", true, SettingsStore::getGridEnabled, SettingsStore::setGridEnabled);
    private final Setting<Boolean> level = new Setting<>("level", true, SettingsStore::getLevelEnabled, SettingsStore::setLevelEnabled);
    private final Setting<GridStyle> gridStyle = new Setting<>("grid_style", GridStyle.THIRDS, SettingsStore::getGridStyle, SettingsStore::setGridStyle);
    private final Setting<Integer> timerSeconds = new Setting<>("timer_seconds", 0, SettingsStore::getTimerSeconds, SettingsStore::setTimerSeconds);
    private final Setting<Integer> videoFps = new Setting<>("video_fps", 0, SettingsStore::getVideoFps, SettingsStore::setVideoFps);
    private final Setting<Integer> videoBitrate = new Setting<>("video_bitrate", 0, SettingsStore::getVideoBitrate, SettingsStore::setVideoBitrate);
    private final Setting<Integer> videoQuality = new Setting<>("video_quality", 0, SettingsStore::getVideoQuality, SettingsStore::setVideoQuality);
    private final Setting<Boolean> softwareStabilizer = new Setting<>("software_stabilizer", false, SettingsStore::getSoftwareStabilizer, SettingsStore::setSoftwareStabilizer);
    /**
     * These defaults are entries of the same ImageUtils tables their cycle methods walk, so the
     * first tap moves to the next entry, for example shutterDivisors[1] to shutterDivisors[2].
     */
    private final Setting<Integer> timelapseFps = new Setting<>("timelapse_fps", ImageUtils.frameRates[0], SettingsStore::getTimelapseFps, SettingsStore::setTimelapseFps);
    private final Setting<Integer> timelapseInterval = new Setting<>("timelapse_interval", ImageUtils.shutterDivisors[1], SettingsStore::getTimelapseInterval, SettingsStore::setTimelapseInterval);
    private final Setting<Integer> stabCrop = new Setting<>("stab_crop", 1, SettingsStore::getStabCrop, SettingsStore::setStabCrop);
    private final Setting<Integer> stabMethod = new Setting<>("stab_method", 0, SettingsStore::getStabMethod, SettingsStore::setStabMethod);
    private final Setting<Integer> stabilizerStrength = new Setting<>("stabilizer_strength", 0, SettingsStore::getStabilizerStrength, SettingsStore::setStabilizerStrength);
    private final Setting<Integer> antiBanding = new Setting<>("anti_banding", 0, SettingsStore::getAntiBanding, SettingsStore::setAntiBanding);
    private final Setting<Integer> burstCount = new Setting<>("burst_count", 0, SettingsStore::getBurstCount, SettingsStore::setBurstCount);
    private final Setting<Integer> bracketCount = new Setting<>("bracket_count", 0, SettingsStore::getBracketCount, SettingsStore::setBracketCount);
    private final Setting<Integer> jpegQuality = new Setting<>("jpeg_quality", 95, SettingsStore::getJpegQuality, SettingsStore::setJpegQuality);
    private final Setting<Boolean> autoVibes = new Setting<>("auto_vibes", true, SettingsStore::getAutoVibes, SettingsStore::setAutoVibes);
    private final Setting<Integer> focusSteps = new Setting<>("focus_steps", ImageUtils.kernelSizes[1], SettingsStore::getFocusSteps, SettingsStore::setFocusSteps);
    private final Setting<Boolean> aiApi = new Setting<>("ai_api", false, SettingsStore::getAiApi, SettingsStore::setAiApi);
    private final Setting<AiHdrMode> aiHdr = new Setting<>("ai_hdr", AiHdrMode.OFF, SettingsStore::getAiHdrMode, SettingsStore::setAiHdrMode);
    private final Setting<Boolean> soundShutter = new Setting<>("sound_shutter", false, SettingsStore::getSoundShutter, SettingsStore::setSoundShutter);
    private final Setting<Integer> autoIsoMax = new Setting<>("auto_iso_max", 1600, SettingsStore::getAutoIsoMax, SettingsStore::setAutoIsoMax);
    private final Setting<Boolean> magnifier = new Setting<>("magnifier", true, SettingsStore::getMagnifierEnabled, SettingsStore::setMagnifierEnabled);
    private final Setting<Float> tint = new Setting<>("tint", 0f, SettingsStore::getTint, SettingsStore::setTint);
    private final Setting<Float> warmth = new Setting<>("warmth", 0f, SettingsStore::getWarmth, SettingsStore::setWarmth);
    private final Setting<Float> sharpness = new Setting<>("sharpness", 0.25f, SettingsStore::getSharpness, SettingsStore::setSharpness);
    private final Setting<Boolean> quietMode = new Setting<>("quiet_mode", false, SettingsStore::getQuietMode, SettingsStore::setQuietMode);
    private final Setting<Float> saturation = new Setting<>("saturation", 1f, SettingsStore::getSaturation, SettingsStore::setSaturation);
    private final Setting<Float> contrast = new Setting<>("contrast", 1f, SettingsStore::getContrast, SettingsStore::setContrast);
    private final Setting<Integer> lensFacing = new Setting<>("lens_facing", 0, SettingsStore::getLensFacing, SettingsStore::setLensFacing);
    private final Setting<Integer> backLens = new Setting<>("back_lens", 0, SettingsStore::getBackLensIndex, SettingsStore::setBackLensIndex);
    private final Setting<Integer> flashMode = new Setting<>("flash_mode", 0, SettingsStore::getFlashMode, SettingsStore::setFlashMode);
    private final Setting<Integer> resolutionTemplate = new Setting<>("resolution_template", 0, SettingsStore::getResolutionTemplate, SettingsStore::setResolutionTemplate);
    private final Setting<Integer> stackFrames = new Setting<>("stack_frames", 6, SettingsStore::getStackFrames, SettingsStore::setStackFrames);
    private final Setting<Integer> panoFrames = new Setting<>("pano_frames", ImageUtils.stepCounts[1], SettingsStore::getPanoFrames, SettingsStore::setPanoFrames);

    // Licence and AI service
    private final MutableState<String> licenseNote = state(null);
    private final MutableState<String> aiApiStatus = state("");
    private final MutableState<String> aiApiNote = state(null);
    private final MutableState<Boolean> aiApiBusy = state(false);
    // The settings screen's tier row and preset list; SettingsStore keeps both.
    private final MutableState<Tier> tier = state(Tier.PRO);
    private final MutableState<List<SavedPreset>> presets = state(new ArrayList<>());

    // Camera session
    private CameraBinding bound;
    // The settings screen releases the camera while it is open, so its diagnostics describe the last one bound.
    private CameraBinding lastBound;
    /**
     * Null without a bound Camera2 camera, or when building it failed; applyManual then sends
     * nothing.
     */
    private Camera2ParamsApplier applier;
    /**
     * The sizes the camera offers, kept as given; captureSize reads each one as Z2.h_2.
     */
    private List availableSizes = new ArrayList();
    /**
     * One back lens is assumed until updateBackLensCount reports the real count.
     */
    private int backLensCount = 1;
    private boolean rawSupported;
    private String stabStatus = "";
    private String stabError = "";
    private int stabFps;
    private boolean stabStable;
    private boolean realtimeStabActive;
    private boolean autoHdrActive;
    /**
     * Null until readCaps fills it, and null again after release; applyManual sends nothing while
     * it is null.
     */
    private final MutableState<ManualCaps> caps = state(null);
    /**
     * Starts with the first field false, ISO 100, 16,666,667 ns (about 1/60 s), auto white
     * balance, no colour look, AF phase 0, the AF point at the centre 0.5, 0.5, and both locks
     * off.
     */
    private final MutableState<ManualState> manual = state(new ManualState(false, 100, 16_666_667L, false, 0f, WhiteBalancePreset.AUTO, null, ColorLook.NONE, 0, 0.5f, 0.5f, false, false));
    private final MutableState<ControlParam> param = state(ControlParam.ISO);
    private final MutableState<Boolean> showSliders = state(false);
    private final MutableState<Priority> priority = state(Priority.OFF);
    /**
     * EV compensation counted in camera steps; times getEvStep it is EV, so index 3 at a 1/3 step
     * is +1 EV.
     */
    private final MutableState<Integer> evIndex = state(0);
    private final MutableState<Float> evStep = state(0f);
    private final MutableState<Boolean> torchOn = state(false);
    /**
     * The user's RAW choice; rawSupported says whether the camera can deliver it.
     */
    private final MutableState<Boolean> raw = state(false);
    /**
     * Starts at the first AspectRatio; cycleAspect walks values() in declared order.
     */
    private final MutableState<AspectRatio> aspect = state(AspectRatio.values()[0]);
    private final MutableState<Boolean> videoMode = state(false);
    private final MutableState<Boolean> recordingActive = state(false);

    // Capture progress and results
    private final MutableState<Integer> shutterRequest = state(0);
    private final MutableState<Integer> countdown = state(0);
    private final MutableState<Boolean> busy = state(false);
    private final MutableState<Integer> progress = state(0);
    private final MutableState<Boolean> lastSaved = state(null);
    private final MutableState<Uri> lastPhotoUri = state(null);
    private final MutableState<CancelToken> timelapseSession = state(null);

    // Photo modes, one at a time
    private final MutableState<Boolean> night = state(false);
    private final MutableState<Boolean> hdr = state(false);
    private final MutableState<Boolean> trail = state(false);
    private final MutableState<Boolean> pano = state(false);
    private final MutableState<Boolean> focusStack = state(false);
    private final MutableState<Boolean> timelapse = state(false);
    private final MutableState<Boolean> photoStab = state(false);
    /**
     * All seven mode flags, which chooseMode clears before turning one on.
     */
    private final List<MutableState<Boolean>> photoModes = Arrays.asList(night, hdr, trail, pano, focusStack, timelapse, photoStab);

    // Panels and live-analysis suggestions
    private final MutableState<Boolean> settingsOpen = state(false);
    private final MutableState<Boolean> galleryOpen = state(false);
    private final MutableState<String> smartHint = state(null);
    private final MutableState<Boolean> blurWarn = state(false);
    private final MutableState<Uri> burstBest = state(null);
    /**
     * Proposed shutter in ns and ISO, or null while no proposal is shown.
     */
    private final MutableState<kotlin.Pair<Long, Integer>> autoProposal = state(null);

    // Gallery video processing
    private final MutableState<Boolean> videoProcessing = state(false);
    private final MutableState<Integer> videoProgress = state(0);
    private final MutableState<String> videoError = state(null);
    private final MutableState<Uri> videoResultUri = state(null);

    /**
     * With the structural policy, writing a value equal to the current one is not a change and
     * does not recompose its readers.
     */
    @SuppressWarnings("unchecked")
    private static <T> MutableState<T> state(T initial) {
        return (MutableState<T>) ComposeRuntime.mutableStateOf(initial, SnapshotPolicy.Structural);
    }

    /**
     * A setting kept in SettingsStore and mirrored in Compose state: a change recomposes the screen
     * and survives a restart. Until attach, the state holds SettingsStore's default.
     */
    private final class Setting<T> {
        private final MutableState<T> state;
        private final Function<SettingsStore, T> read;
        private final BiConsumer<SettingsStore, T> write;

        Setting(String key, T initial, Function<SettingsStore, T> read, BiConsumer<SettingsStore, T> write) {
            this.state = state(initial);
            this.read = read;
            this.write = write;
            // Keys go into a map, so a second Setting with the same key would replace the first;
            // each key must be unique.
            settingsByKey.put(key, this);
        }

        T get() {
            return state.getValue();
        }

        /**
         * The state changes at once, but storage is written only after attach; attach's load then
         * overwrites any value set before it.
         */
        void set(T value) {
            state.setValue(value);
            if (settings != null) {
                write.accept(settings, value);
            }
        }

        void load() {
            // Called only from attach, after settings has been created.
            state.setValue(read.apply(settings));
        }

        /** Takes a value in the form export writes it; any other form changes nothing. */
        @SuppressWarnings({"unchecked", "rawtypes"})
        boolean setText(String text) {
            // The current value's runtime type picks the parser.
            T now = get();
            Object value;
            try {
                if (now instanceof Boolean) {
                    // Only the exact lowercase words are accepted; Boolean.valueOf alone would
                    // turn any other text into false.
                    if (!text.equals("true") && !text.equals("false")) return false;
                    value = Boolean.valueOf(text);
                } else if (now instanceof Integer) {
                    // NumberFormatException is an IllegalArgumentException, so text such as 12x
                    // lands in the catch and returns false.
                    value = Integer.valueOf(text);
                } else if (now instanceof Float) {
                    value = Float.valueOf(text);
                } else if (now instanceof Enum) {
                    // The name must match a constant exactly, such as THIRDS for the grid style;
                    // an unknown name throws and returns false.
                    value = Enum.valueOf(((Enum) now).getDeclaringClass(), text);
                } else {
                    // String settings take any text, including an empty one.
                    value = text;
                }
            } catch (IllegalArgumentException badValue) {
                return false;
            }
            set((T) value);
            return true;
        }
    }

    /** Brings the context and the two stores; later calls keep the first ones. */
    public void attach(MainActivity activity) {
        // A second call returns here, so the stores are built and the settings loaded once per
        // ViewModel.
        if (settings != null) return;
        // The application context, not the activity, is kept because this object can outlive the
        // activity that attached it.
        appContext = activity.getApplicationContext();
        settings = new SettingsStore(appContext);
        planStore = new PlanStore(appContext);
        for (Setting<?> setting : settingsByKey.values()) {
            setting.load();
        }
        // Tier and presets are not Setting objects, so they load separately after the settings.
        tier.setValue(settings.getTier());
        refreshPresets();
    }

    @Override
    protected void onCleared() {
        // Cancelling the scope also stops AI and video jobs that are still running; their busy
        // flags are not reset here.
        CoroutineScopeKt.cancel(scope, null);
    }

    private void launch(Function2<CoroutineScope, Continuation<? super Unit>, Object> block) {
        // Default start and an empty context, so the block runs on the MainScope dispatcher, the
        // main thread.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    private static <E> E next(List<E> entries, E current) {
        // A value missing from the list has index -1 and moves to the first entry; the last entry
        // wraps to the first.
        return entries.get((entries.indexOf(current) + 1) % entries.size());
    }

    /** The step after current, wrapping; a value that is not a step starts again at the first. */
    private static void cycle(Setting<Integer> setting, int[] steps) {
        // Exact comparisons; if a value appears twice the later match wins. With steps 0, 3, 10, a
        // stored 3 gives at = 2 and the setting becomes 10, while a stored 7 gives 0.
        int at = 0;
        for (int i = 0; i < steps.length; i++) {
            if (steps[i] == setting.get()) at = (i + 1) % steps.length;
        }
        setting.set(steps[at]);
    }

    private static void cycle(Setting<Float> setting, float[] steps) {
        // Floats compare with ==, so a stored value that is not exactly a step, such as one
        // imported as 1.2, restarts at the first step.
        int at = 0;
        for (int i = 0; i < steps.length; i++) {
            if (steps[i] == setting.get()) at = (i + 1) % steps.length;
        }
        setting.set(steps[at]);
    }

    private static void toggle(Setting<Boolean> setting) {
        setting.set(!setting.get());
    }

    // ---- Licence: every check is PlanStore's; nothing here grants a plan ----

    /** Re-verified on each read, so a token that stops verifying gives FREE. */
    public LicenseTier getPlan() {
        return planStore == null ? LicenseTier.FREE : planStore.plan();
    }

    /** Null until attach. */
    public PlanStore getPlanStore() {
        return planStore;
    }

    public String deviceId() {
        // Empty text before attach.
        return planStore == null ? "" : planStore.getDeviceId();
    }

    /** Only a token that PlanStore verifies for this device activates; a refusal leaves a note. */
    public boolean activateLicense(String token) {
        // activate returns the granted tier or null; before attach every token is refused and the
        // note still shows.
        LicenseTier tier = planStore == null ? null : planStore.activate(token);
        licenseNote.setValue(tier == null ? "Kode lisensi tidak sah untuk perangkat ini. Periksa kode dan ID perangkat." : null);
        return tier != null;
    }

    public String getLicenseNote() {
        return licenseNote.getValue();
    }

    public void clearLicenseNote() {
        licenseNote.setValue(null);
    }

    /** There is no billing in this app: the plan comes only from a redeemed licence code. */
    public void buyExpert() {
        licenseNote.setValue("Pembelian tidak tersedia di aplikasi ini. Salin ID perangkat, dapatkan kode EXPERT, lalu masukkan kodenya di sini.");
    }

    /** Cycles how many controls show; the EXPERT tier needs the EXPERT plan, so otherwise it is skipped. */
    public void cycleTier() {
        // Before attach there is no stored tier to step from.
        if (settings == null) return;
        // Steps from the stored tier, not from the shown state.
        Tier tier = next(Tier.ENTRIES, settings.getTier());
        if (tier == Tier.EXPERT && getPlan() != LicenseTier.EXPERT) {
            licenseNote.setValue("Tingkat EXPERT perlu lisensi EXPERT.");
            // Falls back to the first tier in the list rather than staying on the current one.
            tier = Tier.ENTRIES.get(0);
        }
        settings.setTier(tier);
        this.tier.setValue(tier);
    }

    public Tier getTier() {
        return tier.getValue();
    }

    // ---- AI service (processAiApi refuses without the EXPERT plan) ----

    public void toggleAiApi() {
        toggle(aiApi);
    }

    /** With the AI API on, each new photo (video null) or video goes to the service; one run at a time, so a shot during a run is left out. */
    private void runAiApi(Uri video) {
        // Read once, so the launched block keeps the same context.
        Context context = appContext;
        // Busy is set before the launch, so a second call during a run returns at this check; the
        // flag comes back down only through setAiApiBusy.
        if (!aiApi.get() || aiApiBusy.getValue() || context == null) return;
        aiApiBusy.setValue(true);
        // video != null tells processAiApi it has a video rather than the newest photo.
        launch((coroutine, continuation) -> ProcessAiApiKt.processAiApi(context, this, video, video != null, continuation));
    }

    public String getAiApiStatus() {
        return aiApiStatus.getValue();
    }

    public void setAiApiStatus(String status) {
        aiApiStatus.setValue(status);
    }

    public String getAiApiNote() {
        return aiApiNote.getValue();
    }

    public void setAiApiNote(String note) {
        aiApiNote.setValue(note);
    }

    public void clearAiApiNote() {
        aiApiNote.setValue(null);
    }

    public boolean getAiApiBusy() {
        return aiApiBusy.getValue();
    }

    public void setAiApiBusy(boolean on) {
        aiApiBusy.setValue(on);
    }

    public AiHdrMode getAiHdrMode() {
        return aiHdr.get();
    }

    public void chooseAiHdr(AiHdrMode mode) {
        aiHdr.set(mode);
    }

    /** A high-contrast scene seen by the live analysis, which also brings the HDR hint. */
    public boolean getAutoHdrActive() {
        return autoHdrActive;
    }

    public boolean getRealtimeStabActive() {
        return realtimeStabActive;
    }

    public void reportRealtimeStabActive(boolean active) {
        realtimeStabActive = active;
    }

    public Uri getLastPhotoUri() {
        return lastPhotoUri.getValue();
    }

    public void setLastPhotoUri(Uri uri) {
        lastPhotoUri.setValue(uri);
    }

    // ---- Settings export, import, presets and the editor recipe ----

    /** Every stored setting as text, in the form Setting.setText reads back. */
    private Map<String, String> snapshot() {
        // String.valueOf writes enums by name, booleans as true or false and floats in Java form,
        // which is what setText parses back.
        Map<String, String> values = new LinkedHashMap<>();
        for (Map.Entry<String, Setting<?>> entry : settingsByKey.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue().get()));
        }
        return values;
    }

    /** key=value parts of text: MultiLambda kind trims each part and kind + 1 drops the empty ones. */
    @SuppressWarnings("unchecked")
    private static Map<String, String> readPairs(String text, String separator, int kind) {
        List<String> parts = CollectionsKt.filter(CollectionsKt.map(Arrays.asList(text.split(separator)), new MultiLambda(kind)), new MultiLambda(kind + 1));
        Map<String, String> pairs = new LinkedHashMap<>();
        for (String part : parts) {
            // Only the first '=' splits, so a value may contain '='; a part that starts with '='
            // or has none is dropped. a=b=c gives key a and value b=c.
            int equals = part.indexOf('=');
            // A repeated key keeps its last value.
            if (equals > 0) pairs.put(part.substring(0, equals), part.substring(equals + 1));
        }
        return pairs;
    }

    /** Returns how many known settings took their value; unknown keys and bad values are skipped. */
    private int applySettings(Map<String, String> pairs) {
        int applied = 0;
        for (Map.Entry<String, String> pair : pairs.entrySet()) {
            Setting<?> setting = settingsByKey.get(pair.getKey());
            if (setting != null && setting.setText(pair.getValue())) applied++;
        }
        return applied;
    }

    /** One key=value line per setting. */
    @SuppressWarnings("unchecked")
    public String exportSettings() {
        // Limit -1 means no truncation, so "..." never appears; MultiLambda(6) turns each entry
        // into its line.
        return CollectionsKt.joinToString(snapshot().entrySet(), "\n", "", "", -1, "...", new MultiLambda(6));
    }

    /** False when the text holds no known setting. */
    public boolean importSettings(String text) {
        // One known, well-formed line is enough to count as imported, even when every other line
        // was skipped.
        return applySettings(readPairs(text, "\n", 7)) > 0;
    }

    /** Saves every setting under the next free name "Preset n", as one line of key=value parts. */
    @SuppressWarnings("unchecked")
    public void savePreset() {
        if (settings == null) return;
        // Works on a copy, then writes the whole list back with setPresetNames.
        List<String> names = new ArrayList<>(settings.getPresetNames());
        int number = 1;
        while (names.contains("Preset " + number)) number++;
        String name = "Preset " + number;
        // Kind 3 cuts each value at ';' and '=', so the line splits back into the same parts.
        settings.putPreset(name, CollectionsKt.joinToString(snapshot().entrySet(), ";", "", "", -1, "...", new MultiLambda(3)));
        names.add(name);
        settings.setPresetNames(names);
        refreshPresets();
    }

    public void loadPreset(SavedPreset preset) {
        // Values that do not parse leave their settings unchanged, and nothing reports how many
        // applied.
        if (settings != null) applySettings(readPairs(settings.presetBody(preset.name), ";", 4));
    }

    public void deletePreset(String name) {
        if (settings == null) return;
        // Only the name goes to the store; the shown list is then read back from it.
        settings.removePreset(name);
        refreshPresets();
    }

    public List<SavedPreset> getPresets() {
        return presets.getValue();
    }

    private void refreshPresets() {
        List<SavedPreset> saved = new ArrayList<>();
        // Bodies are read once here, so getPresets shows what the store held at the last refresh.
        for (String name : settings.getPresetNames()) saved.add(new SavedPreset(name, settings.presetBody(name)));
        presets.setValue(saved);
    }

    /** A stored setting's value by its SettingsStore key, so the settings screen shows every one; null for an unknown key. */
    public Object settingValue(String key) {
        Setting<?> setting = settingsByKey.get(key);
        // Returned as the setting's own type, for example Boolean, Integer or GridStyle.
        return setting == null ? null : setting.get();
    }

    public void rememberRecipe(BatchRecipe recipe) {
        // Stored as serializeRecipe's text, which batchRecipe parses back.
        if (settings != null) settings.setLastRecipe(ImageUtils.serializeRecipe(recipe));
    }

    /** The last remembered editor recipe, read back from serializeRecipe's text; null if none. */
    public BatchRecipe batchRecipe() {
        String text = settings == null ? "" : settings.getLastRecipe();
        // Text without this header, including the empty text before attach, gives no recipe.
        if (!text.startsWith("rcam-recipe 1")) return null;
        // The header line has no '=', so only the key=value lines remain.
        Map<String, String> values = readPairs(text, "\n", 7);
        // A missing crop key splits into one empty part, which fails the length check, so the
        // whole photo is kept.
        String[] corners = values.getOrDefault("crop", "").split(",");
        CropRect crop = null;
        try {
            if (corners.length == 4) {
                // Four numbers become a CropRect that enforceMinCropSize then adjusts; a part that
                // is not a number drops the crop.
                crop = ImageUtils.enforceMinCropSize(new CropRect(Float.parseFloat(corners[0]), Float.parseFloat(corners[1]), Float.parseFloat(corners[2]), Float.parseFloat(corners[3])));
            }
        } catch (NumberFormatException badCrop) {
            crop = null;
        }
        // Defaults match the editor's starting values; turns is read as a float and cut to int,
        // and flip is on only for the text 1.
        return new BatchRecipe((int) ImageUtils.getFloatOrDefault(values, "turns", 0f), "1".equals(values.get("flip")), crop,
                ImageUtils.getFloatOrDefault(values, "ev", 0f), ImageUtils.getFloatOrDefault(values, "contrast", 1f),
                ImageUtils.getFloatOrDefault(values, "warmth", 0f), ImageUtils.getFloatOrDefault(values, "sat", 1f),
                ImageUtils.getFloatOrDefault(values, "sharpen", 0f));
    }

    /** The app, licence and stabiliser, then the bound camera as CameraInfoBuilder describes it. */
    public DiagReport diagReport() {
        List<DiagSection> sections = new ArrayList<>();
        sections.add(ImageUtils.diagSection("Aplikasi", new Pair("Paket lisensi", getPlan().name()), new Pair("ID perangkat", deviceId()),
                new Pair("Android", Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"), new Pair("Perangkat", Build.MANUFACTURER + " " + Build.MODEL),
                new Pair("Lensa belakang", String.valueOf(backLensCount))));
        sections.add(ImageUtils.diagSection("Stabilisasi", new Pair("Status", stabStatus), new Pair("Realtime", realtimeStabActive ? "aktif" : "mati"),
                new Pair("Kinerja", stabFps + " fps" + (stabStable ? ", stabil" : "")), new Pair("Galat", stabError)));
        if (lastBound != null) {
            try {
                // The bound camera under the name CameraInfoBuilder takes.
                sections.add(CameraInfoBuilder.describeCamera((BoundCamera) lastBound.camera));
            } catch (Exception unreadable) {
                // A failure to read the camera becomes its own section carrying the message, so
                // the app and stabiliser sections still show.
                sections.add(ImageUtils.diagSection("Kamera", new Pair("Galat", String.valueOf(unreadable.getMessage()))));
            }
        }
        return new DiagReport(sections);
    }

    // ---- Camera session ----

    /** Reads the camera's manual limits and applies the current manual state to it. */
    public void onCameraReady(CameraBinding cameraBinding) {
        // Both are set before the cast, so even a binding that fails below still counts as bound
        // and shows in the report.
        bound = cameraBinding;
        lastBound = cameraBinding;
        try {
            // The bound camera under the name the Camera2 readers take.
            Camera camera = (Camera) cameraBinding.camera;
            applier = new Camera2ParamsApplier(camera);
            readCaps(camera);
        } catch (IllegalArgumentException notCamera2) {
            // Without an applier, manual changes stay in state and reach no camera.
            applier = null;
        }
        // Sends the manual state kept from before binding, but only if caps were read.
        applyManual();
    }

    private void readCaps(Camera camera) {
        // Null when the camera gives no Camera2 info; caps then stay as they were, null after a
        // release.
        x.Camera2CameraInfo info = (x.Camera2CameraInfo) r1.c_2.l0(camera.getCameraInfo(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(x.Camera2CameraInfo.class));
        if (info == null) return;
        int[] capabilities = info.getCameraCharacteristic(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        Range<Integer> iso = info.getCameraCharacteristic(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
        Range<Long> exposure = info.getCameraCharacteristic(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
        Float minFocus = info.getCameraCharacteristic(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
        int[] awbModes = info.getCameraCharacteristic(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
        Rational step = info.getCameraCharacteristic(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP);
        List<Integer> awb = new ArrayList<>();
        // A missing mode list gives an empty one.
        for (int mode : awbModes == null ? new int[0] : awbModes) awb.add(mode);
        // Without both ranges manual exposure stays off.
        boolean manualSensor = iso != null && exposure != null && capabilities != null
                && Arrays.stream(capabilities).anyMatch(c -> c == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_MANUAL_SENSOR);
        // RAW needs the RAW capability; with no capability list, both manual sensor and RAW are
        // false.
        rawSupported = capabilities != null && Arrays.stream(capabilities).anyMatch(c -> c == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_RAW);
        // A missing step gives 0, which getEvStep reports as not ready.
        evStep.setValue(step == null ? 0f : step.floatValue());
        // Missing ranges collapse to one value, ISO 100 to 100 and 16,666,667 ns, the same as the
        // starting manual state.
        caps.setValue(new ManualCaps(manualSensor, iso == null ? new t3.d_2(100, 100) : new t3.d_2(iso.getLower(), iso.getUpper()),
                exposure == null ? new t3.f_2(16_666_667L, 16_666_667L) : new t3.f_2(exposure.getLower(), exposure.getUpper()),
                minFocus == null ? 0f : minFocus, awb, Boolean.TRUE.equals(info.getCameraCharacteristic(CameraCharacteristics.CONTROL_AE_LOCK_AVAILABLE)),
                Boolean.TRUE.equals(info.getCameraCharacteristic(CameraCharacteristics.CONTROL_AWB_LOCK_AVAILABLE))));
    }

    /** A new session starts unlocked and with continuous AF. */
    public void onCameraReleased() {
        bound = null;
        applier = null;
        // With caps null, applyManual sends nothing until the next camera reports its limits.
        caps.setValue(null);
        updateManual(new MultiLambda(19));
    }

    public ManualCaps getCaps() {
        return caps.getValue();
    }

    public boolean getRawSupported() {
        return rawSupported;
    }

    public void setAvailableSizes(List sizes) {
        // Stored as given; captureSize reads it on each call.
        availableSizes = sizes;
    }

    /** The largest offered size of the chosen aspect (16:9, else 4:3) within the resolution template, or null to let the camera pick. */
    public Z2.h_2 captureSize() {
        int template = resolutionTemplate.get();
        // A template outside 0..3 counts as 0, the camera's choice.
        long limit = template >= 0 && template < TEMPLATE_PIXELS.length ? TEMPLATE_PIXELS[template] : 0;
        // Any aspect other than 16:9 is matched as 4:3.
        double shape = aspect.getValue() == AspectRatio.R16_9 ? 16 / 9.0 : 4 / 3.0;
        Z2.h_2 best = null;
        long bestPixels = 0;
        for (Object item : availableSizes) {
            Z2.h_2 size = (Z2.h_2) item;
            // Products are taken in long. A size with T 4000 and U 3000 gives ratio 1.333 and
            // 12,000,000 pixels, which fits template 1's 12,500,000 but not template 2's
            // 8,500,000.
            long pixels = ((Number) size.T).longValue() * ((Number) size.U).longValue();
            boolean ofAspect = Math.abs(((Number) size.T).doubleValue() / ((Number) size.U).doubleValue() - shape) < 0.02;
            // limit > 0 keeps template 0 from picking anything, so it returns null; sizes of equal
            // pixel count keep the first one seen.
            if (limit > 0 && ofAspect && pixels <= limit && pixels > bestPixels) {
                best = size;
                bestPixels = pixels;
            }
        }
        return best;
    }

    public void updateBackLensCount(int count) {
        backLensCount = count;
    }

    public void updateStabStatus(String status) {
        stabStatus = status;
    }

    public void updateStabPerf(int fps, boolean stable) {
        stabFps = fps;
        stabStable = stable;
    }

    public void reportStabError(String error) {
        // Null is stored as empty text, so the report shows no error.
        stabError = error == null ? "" : error;
    }

    public int getLensFacing() {
        return lensFacing.get();
    }

    /** Another lens has other limits, so focus and exposure go back to auto. */
    public void toggleLensFacing() {
        // Any facing other than 1 becomes 1, and 1 becomes 0.
        lensFacing.set(lensFacing.get() == 1 ? 0 : 1);
        updateManual(new MultiLambda(20));
    }

    public int getBackLensIndex() {
        return backLens.get();
    }

    public void cycleBackLens() {
        // Wraps by the reported lens count: with 3 back lenses index 2 goes to 0, and a count of 0
        // or 1 keeps index 0.
        backLens.set((backLens.get() + 1) % Math.max(1, backLensCount));
        updateManual(new MultiLambda(20));
    }

    public boolean getRawEnabled() {
        return raw.getValue();
    }

    public void setRaw(boolean on) {
        raw.setValue(on);
    }

    public AspectRatio getAspect() {
        return aspect.getValue();
    }

    public void cycleAspect() {
        // Wraps from the last AspectRatio to the first.
        aspect.setValue(next(Arrays.asList(AspectRatio.values()), aspect.getValue()));
    }

    public int getFlashMode() {
        return flashMode.get();
    }

    public void cycleFlash() {
        // Steps 0, 1, 2, that is off, auto and on, then off again.
        cycle(flashMode, THREE_STEPS);
    }

    public boolean getTorchOn() {
        return torchOn.getValue();
    }

    public void toggleTorch() {
        // The torch is not a stored setting, so it starts off and resetTorch turns it off again.
        torchOn.setValue(!torchOn.getValue());
    }

    public void resetTorch() {
        torchOn.setValue(false);
    }

    // ---- Manual controls ----

    public ManualState getManual() {
        return manual.getValue();
    }

    /** Every manual change goes to the camera at once. */
    public void updateManual(Function1<ManualState, ManualState> update) {
        // The update gets the current state and its result replaces it whole; the state is then
        // sent even when nothing changed.
        manual.setValue(update.invoke(manual.getValue()));
        applyManual();
    }

    private void applyManual() {
        ManualCaps limits = caps.getValue();
        // Nothing reaches the camera without both an applier and caps; the state is kept and sent
        // by the next call that has them.
        if (applier != null && limits != null) applier.applyState(manual.getValue(), limits);
    }

    public ControlParam getParam() {
        return param.getValue();
    }

    public void setParam(ControlParam control) {
        param.setValue(control);
    }

    public boolean getShowSliders() {
        return showSliders.getValue();
    }

    public void showSlidersNow() {
        showSliders.setValue(true);
    }

    public void toggleSliders() {
        showSliders.setValue(!showSliders.getValue());
    }

    public int getEvIndex() {
        return evIndex.getValue();
    }

    public void setEvIndex(int index) {
        // Stored as given, with no range check against the camera here.
        evIndex.setValue(index);
    }

    /** EV per index step, from the camera; 0 before one is ready. */
    public float getEvStep() {
        return evStep.getValue();
    }

    /** Tap to focus at a point in 0..1 of the sensor; AfPhaseDelayer later sets phase 2 to hold it. */
    public void focusLock(float x, float y) {
        updateManual(new SliderCanvasDrawer(x, y, 1));
    }

    public void releaseFocus() {
        updateManual(new MultiLambda(17));
    }

    public int getAfPhase() {
        return manual.getValue().afPhase;
    }

    public void setAfPhase(int phase) {
        // Goes through updateManual, so the new phase is sent to the camera at once.
        updateManual(new ManualIntUpdate(phase, 1));
    }

    public void toggleAeLock() {
        updateManual(new MultiLambda(15));
    }

    public void toggleAwbLock() {
        updateManual(new MultiLambda(16));
    }

    public Priority getPriority() {
        return priority.getValue();
    }

    /** A priority mode drives the manual exposure values, so manual exposure follows it on and off. */
    public void cyclePriority() {
        // Wraps from the last Priority to the first.
        priority.setValue(next(Arrays.asList(Priority.values()), priority.getValue()));
        updateManual(new MultiLambda(priority.getValue() == Priority.OFF ? 18 : 22));
    }

    public int getAutoIsoMax() {
        return autoIsoMax.get();
    }

    public void cycleAutoIsoMax() {
        cycle(autoIsoMax, AUTO_ISO_MAX);
    }

    /** The priority mode's new shutter and ISO, applied at once. */
    public void requestAuto(long shutterNs, int iso) {
        // Replaces only shutter and ISO through withExposure, so locks, focus and the AF point
        // stay as they are.
        updateManual(current -> withExposure(current, shutterNs, iso));
    }

    /** A suggestion for manual exposure, which the user applies or dismisses. */
    public void proposeAuto(long shutterNs, int iso) {
        autoProposal.setValue(new kotlin.Pair<>(shutterNs, iso));
    }

    public void applyAutoProposal() {
        kotlin.Pair<Long, Integer> proposal = autoProposal.getValue();
        // A missing proposal changes nothing; the proposal is cleared either way.
        if (proposal != null) updateManual(current -> withExposure(current, proposal.getFirst(), proposal.getSecond()));
        autoProposal.setValue(null);
    }

    public void dismissAutoProposal() {
        autoProposal.setValue(null);
    }

    private static ManualState withExposure(ManualState state, long shutterNs, int iso) {
        // In copy$default a set bit keeps that field and a clear bit takes the argument; 8191
        // would keep all thirteen. Mask 8185 clears bits 1 and 2 only, so just ISO and shutter
        // change, and the false in front is ignored.
        return ManualState.copy$default(state, false, iso, shutterNs, false, 0f, null, null, null, 0, 0f, 0f, false, false, 8185);
    }

    /** Tap to focus: the AF region moves to the point and AF starts (phase 1), leaving manual focus. */
    public static ManualState focusLockTransform(float x, float y, ManualState state) {
        // Mask 6391 clears bits 3, 8, 9 and 10: the fourth field becomes false, the AF phase 1,
        // and the AF point x, y.
        return ManualState.copy$default(state, false, 0, 0L, false, 0f, null, null, null, 1, x, y, false, false, 6391);
    }

    public static ManualState applyAfPhaseTransform(int phase, ManualState state) {
        // Mask 7935 clears bit 8 only, so only the AF phase changes.
        return ManualState.copy$default(state, false, 0, 0L, false, 0f, null, null, null, phase, 0f, 0f, false, false, 7935);
    }

    /** AE lock flipped. */
    public static ManualState toggleAeLockTransform(ManualState state) {
        // Mask 6143 clears bit 11 only, the AE lock field.
        return ManualState.copy$default(state, false, 0, 0L, false, 0f, null, null, null, 0, 0f, 0f, !state.aeLock, false, 6143);
    }

    /** AWB lock flipped. */
    public static ManualState toggleAwbLockTransform(ManualState state) {
        // Mask 4095 clears bit 12 only, the AWB lock field.
        return ManualState.copy$default(state, false, 0, 0L, false, 0f, null, null, null, 0, 0f, 0f, false, !state.awbLock, 4095);
    }

    /** Focus released: continuous AF again. */
    public static ManualState releaseFocusTransform(ManualState state) {
        // Phase 0, through the same single-field copy.
        return applyAfPhaseTransform(0, state);
    }

    /** Priority off: auto exposure. */
    public static ManualState priorityOffTransform(ManualState state) {
        // Mask 8190 clears bit 0 only, making the first field false.
        return ManualState.copy$default(state, false, 0, 0L, false, 0f, null, null, null, 0, 0f, 0f, false, false, 8190);
    }

    /** Camera released: no AF region and no AE or AWB lock. */
    public static ManualState cameraReleasedTransform(ManualState state) {
        // Mask 1791 clears bits 8, 11 and 12, giving AF phase 0 and both locks off; exposure and
        // focus values stay.
        return ManualState.copy$default(state, false, 0, 0L, false, 0f, null, null, null, 0, 0f, 0f, false, false, 1791);
    }

    /** Lens changed: auto exposure and continuous AF. */
    public static ManualState lensChangedTransform(ManualState state) {
        // Mask 7926 clears bits 0, 3 and 8: the first and fourth fields false and AF phase 0.
        return ManualState.copy$default(state, false, 0, 0L, false, 0f, null, null, null, 0, 0f, 0f, false, false, 7926);
    }

    /** Video: auto exposure keeps the frame rate, and AF runs continuously. */
    public static ManualState videoModeTransform(ManualState state) {
        // Mask 7934 clears bits 0 and 8, like the lens change but leaving the fourth field.
        return ManualState.copy$default(state, false, 0, 0L, false, 0f, null, null, null, 0, 0f, 0f, false, false, 7934);
    }

    /** Priority on: the mode sets the exposure, so manual exposure without an AE lock. */
    public static ManualState priorityOnTransform(ManualState state) {
        // Mask 6142 clears bits 0 and 11: the first field true and the AE lock false.
        return ManualState.copy$default(state, true, 0, 0L, false, 0f, null, null, null, 0, 0f, 0f, false, false, 6142);
    }

    // ---- Shutter, capture progress and results ----

    /** A volume key press; ShutterRequestCoroutine fires on each new value. */
    public void requestShutter() {
        // Adds one even while an earlier request is pending, so each press is a new value.
        shutterRequest.setValue(shutterRequest.getValue() + 1);
    }

    public int getShutterRequest() {
        return shutterRequest.getValue();
    }

    public boolean getVolumeShutter() {
        return volumeShutter.get();
    }

    public void toggleVolumeShutter() {
        toggle(volumeShutter);
    }

    public boolean getBusy() {
        return busy.getValue();
    }

    public void setBusy(boolean on) {
        busy.setValue(on);
    }

    public int getProgress() {
        return progress.getValue();
    }

    public void setProgress(int percent) {
        progress.setValue(percent);
    }

    public Boolean getLastSaved() {
        return lastSaved.getValue();
    }

    /** A saved photo also goes to the AI service when the AI API is on. */
    public void setLastSaved(Boolean saved) {
        // A second save while "saved" still shows changes nothing the resetter watches, so it refreshes here.
        if (Boolean.TRUE.equals(saved) && Boolean.TRUE.equals(lastSaved.getValue())) refreshLastPhoto();
        lastSaved.setValue(saved);
        // Only photos go here; a video reaches the AI service through noteVideoSaved.
        if (Boolean.TRUE.equals(saved) && !videoMode.getValue()) runAiApi(null);
    }

    /** The newest item in the gallery, for the last-shot thumbnail. */
    public void refreshLastPhoto() {
        // Before attach there is no context to query, and the thumbnail stays as it is.
        if (appContext == null) return;
        GalleryItem newest = null;
        // date_added has whole seconds: of two items in one second the last added (larger id) is newest.
        for (GalleryItem item : GalleryRepository.INSTANCE.load(appContext)) {
            // Example: two items added in the same second with ids 41 and 42 give the one with id
            // 42.
            if (newest == null || item.getDateSeconds() > newest.getDateSeconds()
                    || (item.getDateSeconds() == newest.getDateSeconds()
                    && ContentUris.parseId(item.getUri()) > ContentUris.parseId(newest.getUri()))) newest = item;
        }
        // An empty gallery clears the thumbnail.
        lastPhotoUri.setValue(newest == null ? null : newest.getUri());
    }

    public void noteVideoSaved(Uri uri) {
        // A null video Uri changes neither the thumbnail nor the AI run.
        if (uri == null) return;
        lastPhotoUri.setValue(uri);
        runAiApi(uri);
    }

    public int getCountdown() {
        return countdown.getValue();
    }

    public void setCountdown(int seconds) {
        countdown.setValue(seconds);
    }

    public int getIntervalSeconds() {
        return intervalSeconds.get();
    }

    public boolean getVideoMode() {
        return videoMode.getValue();
    }

    public void setVideo(boolean on) {
        videoMode.setValue(on);
        // Turning video off leaves the manual state as it is.
        if (on) updateManual(new MultiLambda(21));
    }

    public boolean getRecordingActive() {
        return recordingActive.getValue();
    }

    public void setRecordingActive(boolean on) {
        recordingActive.setValue(on);
    }

    public CancelToken getTimelapseSession() {
        return timelapseSession.getValue();
    }

    public void setTimelapseSession(CancelToken session) {
        timelapseSession.setValue(session);
    }

    // ---- Live analysis ----

    /** FaceFrameAnalyzer's stats, about eight a second: auto HDR, and with smart hints on, hints and the blur warning. */
    public void onSmartFrame(FrameStats stats) {
        // Both ends clipped means more range than one exposure holds.
        autoHdrActive = stats.clipHigh + stats.clipLow > 0.15f;
        // autoHdrActive is updated before this check, so it follows the scene even with hints off;
        // for example clipHigh 0.10 plus clipLow 0.06 is 0.16, above 0.15.
        if (!smartHints.get()) return;
        // mean is in histogram bins 0..63, so below 8 is a dark scene.
        smartHint.setValue(stats.mean < 8f && !night.getValue() ? HINT_NIGHT : autoHdrActive && !hdr.getValue() ? HINT_HDR : null);
        // The warning is only ever set here and stays until dismissBlurWarn, even after the motion
        // stops.
        if (stats.motion > 0.5f && stats.sharpness < 0.1f) blurWarn.setValue(true);
    }

    public void applySmartHint() {
        String hint = smartHint.getValue();
        // setNight and setHdr go through chooseMode, so accepting a hint switches every other
        // photo mode off.
        if (HINT_NIGHT.equals(hint)) setNight(true);
        if (HINT_HDR.equals(hint)) setHdr(true);
        smartHint.setValue(null);
    }

    public void dismissBlurWarn() {
        blurWarn.setValue(false);
    }

    public void clearBurstBest() {
        burstBest.setValue(null);
    }

    public boolean getSmartHints() {
        return smartHints.get();
    }

    public void chooseSmartHints(boolean on) {
        smartHints.set(on);
        // With hints off no frame is looked at any more, so the shown hint goes now.
        if (!on) smartHint.setValue(null);
    }

    // ---- Photo modes ----

    private void chooseMode(MutableState<Boolean> mode, boolean on) {
        if (on) {
            // Turning on clears every mode, the chosen one included, before setting it, and
            // turning off touches only that mode; with HDR on, setNight(true) leaves only night
            // on.
            for (MutableState<Boolean> other : photoModes) other.setValue(false);
        }
        mode.setValue(on);
    }

    public boolean getNightMode() {
        return night.getValue();
    }

    public void setNight(boolean on) {
        chooseMode(night, on);
    }

    public boolean getHdrMode() {
        return hdr.getValue();
    }

    public void setHdr(boolean on) {
        chooseMode(hdr, on);
    }

    public boolean getTrailMode() {
        return trail.getValue();
    }

    public void setTrail(boolean on) {
        chooseMode(trail, on);
    }

    public boolean getPanoMode() {
        return pano.getValue();
    }

    public void setPano(boolean on) {
        chooseMode(pano, on);
    }

    public boolean getFocusStackMode() {
        return focusStack.getValue();
    }

    public void setFocusStack(boolean on) {
        chooseMode(focusStack, on);
    }

    public boolean getTimelapseMode() {
        return timelapse.getValue();
    }

    public void setTimelapse(boolean on) {
        chooseMode(timelapse, on);
    }

    public boolean getPhotoStabMode() {
        return photoStab.getValue();
    }

    public void setPhotoStab(boolean on) {
        chooseMode(photoStab, on);
    }

    // ---- Panels ----

    public boolean getSettingsOpen() {
        return settingsOpen.getValue();
    }

    public void openSettings() {
        settingsOpen.setValue(true);
    }

    public void closeSettings() {
        settingsOpen.setValue(false);
    }

    public boolean getGalleryOpen() {
        return galleryOpen.getValue();
    }

    public void openGallery() {
        galleryOpen.setValue(true);
    }

    public void closeGallery() {
        galleryOpen.setValue(false);
    }

    // ---- Overlays ----

    public boolean getGridEnabled() {
        return grid.get();
    }

    public void setGrid(boolean on) {
        grid.set(on);
    }

    public GridStyle getGridStyle() {
        return gridStyle.get();
    }

    public void cycleGridStyle() {
        gridStyle.set(next(GridStyle.ENTRIES, gridStyle.get()));
    }

    public boolean getLevelEnabled() {
        return level.get();
    }

    public void setLevel(boolean on) {
        level.set(on);
    }

    public boolean getHistogramEnabled() {
        return histogram.get();
    }

    public void setHistogram(boolean on) {
        histogram.set(on);
    }

    public boolean getHistogramRgbEnabled() {
        return histogramRgb.get();
    }

    public void toggleHistogramRgb() {
        toggle(histogramRgb);
    }

    public boolean getPeakingEnabled() {
        return peaking.get();
    }

    public void togglePeaking() {
        toggle(peaking);
    }

    public boolean getZebraEnabled() {
        return zebra.get();
    }

    public void toggleZebra() {
        toggle(zebra);
    }

    public boolean getFalseColorEnabled() {
        return falseColor.get();
    }

    public void toggleFalseColor() {
        toggle(falseColor);
    }

    public boolean getClipMapEnabled() {
        return clipMap.get();
    }

    public void toggleClipMap() {
        toggle(clipMap);
    }

    public boolean getWaveformEnabled() {
        return waveform.get();
    }

    public void toggleWaveform() {
        toggle(waveform);
    }

    public boolean getMagnifierEnabled() {
        return magnifier.get();
    }

    public void toggleMagnifier() {
        toggle(magnifier);
    }

    public boolean getKeepScreenOn() {
        return keepScreenOn.get();
    }

    public void toggleKeepScreenOn() {
        toggle(keepScreenOn);
    }

    public boolean getAutoEdit() {
        return autoEdit.get();
    }

    public void chooseAutoEdit(boolean on) {
        autoEdit.set(on);
    }

    public boolean getAutoVibes() {
        return autoVibes.get();
    }

    public void chooseAutoVibes(boolean on) {
        autoVibes.set(on);
    }

    // ---- Look ----

    /** The colour look's own matrix, in buildColorMatrix terms; null for none. */
    private static float[] lookOf(ColorLook look) {
        switch (look) {
            case VIVID: return ImageUtils.buildColorMatrix(1.35f, 1.1f, 0f, 0f);
            case WARM: return ImageUtils.buildColorMatrix(1.05f, 1f, 0f, 0.6f);
            case COOL: return ImageUtils.buildColorMatrix(1f, 1f, 0f, -0.6f);
            case MONO: return ImageUtils.buildColorMatrix(0f, 1.1f, 0f, 0f);
            default: return null;
        }
    }

    public boolean hasLook() {
        // Compares exactly with the neutral values; sharpness is not part of the look.
        return manual.getValue().look != ColorLook.NONE || saturation.get() != 1f || contrast.get() != 1f || tint.get() != 0f || warmth.get() != 0f;
    }

    /** The 4x5 colour matrix of the look settings, after the chosen colour look. */
    public float[] lookMatrix() {
        // Built from the four stored look settings, each neutral at its default.
        float[] tone = ImageUtils.buildColorMatrix(saturation.get(), contrast.get(), tint.get(), warmth.get());
        float[] look = lookOf(manual.getValue().look);
        // With no colour look, the tone matrix is used alone.
        return look == null ? tone : ImageUtils.multiplyColorMatrix(tone, look);
    }

    public void cycleSaturation() {
        cycle(saturation, SATURATIONS);
    }

    public void cycleContrast() {
        cycle(contrast, CONTRASTS);
    }

    public void cycleTint() {
        cycle(tint, TINTS);
    }

    public void cycleWarmth() {
        cycle(warmth, WARMTHS);
    }

    public void cycleSharpness() {
        cycle(sharpness, SHARPNESS);
    }

    // ---- Watermark ----

    public void toggleWatermark() {
        toggle(watermark);
    }

    public void toggleWatermarkFrameInk() {
        toggle(watermarkFrameInk);
    }

    public int getWatermarkStyle() {
        return watermarkStyle.get();
    }

    public void chooseWatermarkStyle(int style) {
        // Stored as given; any int is accepted here.
        watermarkStyle.set(style);
    }

    public void updateWatermarkName(String name) {
        watermarkName.set(name);
    }

    // ---- Stabiliser ----

    public boolean getSoftwareStabilizer() {
        return softwareStabilizer.get();
    }

    public void toggleSoftwareStabilizer() {
        toggle(softwareStabilizer);
    }

    public int getStabMethod() {
        return stabMethod.get();
    }

    public void chooseStabMethod(int method) {
        stabMethod.set(method);
    }

    public int getStabilizerStrength() {
        return stabilizerStrength.get();
    }

    public void chooseStabilizerStrength(int strength) {
        stabilizerStrength.set(strength);
    }

    public int getStabCrop() {
        return stabCrop.get();
    }

    public void chooseStabCrop(int crop) {
        stabCrop.set(crop);
    }

    // ---- Capture and video settings ----

    public void toggleQuietMode() {
        toggle(quietMode);
    }

    public void toggleSoundShutter() {
        toggle(soundShutter);
    }

    public int getJpegQuality() {
        return jpegQuality.get();
    }

    public void cycleJpegQuality() {
        cycle(jpegQuality, JPEG_QUALITIES);
    }

    public int getAntiBanding() {
        return antiBanding.get();
    }

    public void cycleAntiBanding() {
        cycle(antiBanding, THREE_STEPS);
    }

    public void cycleResolutionTemplate() {
        // Steps 0..3 index TEMPLATE_PIXELS, which captureSize reads.
        cycle(resolutionTemplate, FOUR_STEPS);
    }

    public void cycleTimer() {
        cycle(timerSeconds, TIMER_SECONDS);
    }

    public void cycleBurst() {
        cycle(burstCount, BURST_COUNTS);
    }

    public void cycleBracket() {
        cycle(bracketCount, BRACKET_COUNTS);
    }

    public void cycleInterval() {
        cycle(intervalSeconds, INTERVAL_SECONDS);
    }

    public void cycleTrailSeconds() {
        // The steps come from an ImageUtils table, so the default of 4 moves on only if 4 is one
        // of them; otherwise the first tap goes to the table's first entry.
        cycle(trailSeconds, ImageUtils.blurRadii);
    }

    public void cycleTimelapseInterval() {
        cycle(timelapseInterval, ImageUtils.shutterDivisors);
    }

    public void cycleTimelapseFps() {
        cycle(timelapseFps, ImageUtils.frameRates);
    }

    public void cyclePanoFrames() {
        cycle(panoFrames, ImageUtils.stepCounts);
    }

    public void cycleFocusSteps() {
        cycle(focusSteps, ImageUtils.kernelSizes);
    }

    public void cycleStackFrames() {
        // Same rule as trail seconds: the default 6 steps on only if stepLimits holds 6.
        cycle(stackFrames, ImageUtils.stepLimits);
    }

    public void cycleStackEv() {
        cycle(stackEv, ImageUtils.strengthLevels);
    }

    public int getVideoFps() {
        return videoFps.get();
    }

    public void cycleVideoFps() {
        cycle(videoFps, TWO_STEPS);
    }

    public int getVideoBitrate() {
        return videoBitrate.get();
    }

    public void cycleVideoBitrate() {
        cycle(videoBitrate, FOUR_STEPS);
    }

    public int getVideoQuality() {
        return videoQuality.get();
    }

    public void cycleVideoQuality() {
        cycle(videoQuality, TWO_STEPS);
    }

    // ---- Gallery video tools ----

    public void stabilizeVideo(Context context, Uri uri) {
        // Stabilise only; enhanceVideo passes the opposite pair of flags.
        runVideo(context, uri, true, false);
    }

    public void enhanceVideo(Context context, Uri uri) {
        runVideo(context, uri, false, true);
    }

    /** One video job at a time; runVideoTask hands back the result or the error. */
    private void runVideo(Context context, Uri uri, boolean stabilize, boolean enhance) {
        // A request while a job runs is dropped, not queued.
        if (videoProcessing.getValue()) return;
        // Progress, error and result are reset before the job starts, so the previous run's result
        // or error is gone once a new run begins.
        videoProcessing.setValue(true);
        videoProgress.setValue(0);
        videoError.setValue(null);
        videoResultUri.setValue(null);
        // Within this class only setVideoProcessing sets the flag back to false, so the task has
        // to call it before another job can start.
        launch((coroutine, continuation) -> RunVideoTaskKt.runVideoTask(context, uri, stabilize, enhance, this, continuation));
    }

    public boolean getVideoProcessing() {
        return videoProcessing.getValue();
    }

    public void setVideoProcessing(boolean on) {
        videoProcessing.setValue(on);
    }

    public int getVideoProgress() {
        return videoProgress.getValue();
    }

    public void setVideoProgress(int percent) {
        videoProgress.setValue(percent);
    }

    public String getVideoError() {
        return videoError.getValue();
    }

    public void setVideoError(String error) {
        videoError.setValue(error);
    }

    public Uri getVideoResultUri() {
        return videoResultUri.getValue();
    }

    public void setVideoResultUri(Uri uri) {
        videoResultUri.setValue(uri);
    }

    // ---- What the camera screen and the capture chains read ----

    /** The bound session, for the EV slider; null while no camera is bound. */
    public CameraBinding getBinding() {
        return bound;
    }

    public String getSmartHint() {
        return smartHint.getValue();
    }

    public boolean getBlurWarn() {
        return blurWarn.getValue();
    }

    public Uri getBurstBest() {
        return burstBest.getValue();
    }

    /** The photo the burst best-shot kept. */
    public void setBurstBest(Uri uri) {
        burstBest.setValue(uri);
    }

    /** The exposure that ExposureProposalTuner proposes (shutter ns, ISO), or null. */
    public kotlin.Pair<Long, Integer> getAutoProposal() {
        return autoProposal.getValue();
    }

    public boolean getQuietMode() {
        return quietMode.get();
    }

    public boolean getSoundShutter() {
        return soundShutter.get();
    }

    public int getTimerSeconds() {
        return timerSeconds.get();
    }

    public int getBurstCount() {
        return burstCount.get();
    }

    public int getBracketCount() {
        return bracketCount.get();
    }

    public int getTrailSeconds() {
        return trailSeconds.get();
    }

    public int getTimelapseInterval() {
        return timelapseInterval.get();
    }

    public int getTimelapseFps() {
        return timelapseFps.get();
    }

    public int getPanoFrames() {
        return panoFrames.get();
    }

    public int getFocusSteps() {
        return focusSteps.get();
    }

    public int getStackFrames() {
        return stackFrames.get();
    }

    public float getStackEv() {
        return stackEv.get();
    }

    public float getSharpness() {
        return sharpness.get();
    }

    public boolean getWatermarkEnabled() {
        return watermark.get();
    }

    /**
     * Empty by default until a name is typed or loaded; the watermark itself starts off.
     */
    public String getWatermarkName() {
        return watermarkName.get();
    }

    public boolean getWatermarkFrameInk() {
        return watermarkFrameInk.get();
    }
}
