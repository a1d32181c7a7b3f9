/*
 * Persists camera and app settings in one private SharedPreferences file, exposing each setting as
 * a getter and setter pair bound to a fixed key string. Getters always pass a default, so a
 * missing key never fails. Enum settings are stored as ordinals and mapped back with a bounds
 * check or a null fallback. Writes go either straight through an editor with apply() or through
 * the PrefsWriter helpers. Presets use two kinds of keys, a '|'-joined list of names and one body
 * entry per name, which the preset methods keep in step.
 */
package com.elvavex.rcam.data;

import prefs.PrefsWriter;

import scene.AiHdrMode;
import scene.GridStyle;
import scene.ImageUtils;
import scene.Tier;

import collections.CollectionSortUtils;

import android.content.Context;
import android.content.SharedPreferences;

import enums.IndexedList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

/**
 * Nothing is cached in the instance, so every getter reads the current preference value and sees
 * writes made through any other handle to the same file.
 */
public final class SettingsStore {
    public static final int $stable = 8;
    /**
     * Opened once in the constructor; every accessor below reads and writes through this one
     * handle.
     */
    private final SharedPreferences prefs;

    public SettingsStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The file name "rcam" must match Tamper.wipe, which clears this file by name.
        this.prefs = context.getSharedPreferences("rcam", Context.MODE_PRIVATE);
    }

    /**
     * Reads the stored Tier ordinal and maps it back through Tier.ENTRIES. When the key is absent,
     * index 1 is looked up, so a fresh install gets whatever entry sits at position 1. For
     * example, a stored 5 with three entries fails the bounds check.
     */
    public final Tier getTier() {
        IndexedList entries = Tier.ENTRIES;
        SharedPreferences sharedPreferences = this.prefs;
        Tier tier = Tier.PRO;
        int index = sharedPreferences.getInt("tier", 1);
        // Out-of-range stored ordinals fall back to PRO
        return (Tier) (index >= 0 && index < entries.getSize() ? entries.get(index) : tier);
    }

    /**
     * Stores the ordinal rather than the name, so reordering or inserting Tier constants changes
     * what already-saved values mean.
     */
    public final void setTier(Tier value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.prefs.edit().putInt("tier", value.ordinal()).apply();
    }

    /**
     * Boolean settings follow one pattern: getBoolean with a per-key default, written back through
     * PrefsWriter.putBoolean. Auto edit reads as on when unset.
     */
    public final boolean getAutoEdit() {
        return this.prefs.getBoolean("auto_edit", true);
    }

    public final void setAutoEdit(boolean enabled) {
        PrefsWriter.putBoolean(this.prefs, "auto_edit", enabled);
    }

    public final boolean getWaveformEnabled() {
        return this.prefs.getBoolean("waveform", false);
    }

    public final void setWaveformEnabled(boolean enabled) {
        PrefsWriter.putBoolean(this.prefs, "waveform", enabled);
    }

    public final boolean getVolumeShutter() {
        return this.prefs.getBoolean("volume_shutter", true);
    }

    public final void setVolumeShutter(boolean enabled) {
        PrefsWriter.putBoolean(this.prefs, "volume_shutter", enabled);
    }

    /**
     * An unset interval reads as 0, the same as an explicitly stored 0, so the two cannot be told
     * apart.
     */
    public final int getIntervalSeconds() {
        return this.prefs.getInt("interval_seconds", 0);
    }

    public final void setIntervalSeconds(int value) {
        PrefsWriter.putInt(this.prefs, "interval_seconds", value);
    }

    /**
     * Reads as 4 when the key has never been written.
     */
    public final int getTrailSeconds() {
        return this.prefs.getInt("trail_seconds", 4);
    }

    public final void setTrailSeconds(int value) {
        PrefsWriter.putInt(this.prefs, "trail_seconds", value);
    }

    /**
     * Float settings bypass PrefsWriter and write through edit().putFloat().apply(), which queues
     * the disk write asynchronously. An unset stack EV reads as 1.0.
     */
    public final float getStackEv() {
        return this.prefs.getFloat("stack_ev", 1.0f);
    }

    public final void setStackEv(float value) {
        this.prefs.edit().putFloat("stack_ev", value).apply();
    }

    public final boolean getClipMapEnabled() {
        return this.prefs.getBoolean("clip_map", false);
    }

    public final void setClipMapEnabled(boolean enabled) {
        PrefsWriter.putBoolean(this.prefs, "clip_map", enabled);
    }

    public final boolean getKeepScreenOn() {
        return this.prefs.getBoolean("keep_screen_on", true);
    }

    public final void setKeepScreenOn(boolean enabled) {
        PrefsWriter.putBoolean(this.prefs, "keep_screen_on", enabled);
    }

    public final boolean getSmartHints() {
        return this.prefs.getBoolean("smart_hints", true);
    }

    public final void setSmartHints(boolean enabled) {
        PrefsWriter.putBoolean(this.prefs, "smart_hints", enabled);
    }

    public final boolean getZebraEnabled() {
        return this.prefs.getBoolean("zebra", false);
    }

    public final void setZebraEnabled(boolean enabled) {
        PrefsWriter.putBoolean(this.prefs, "zebra", enabled);
    }

    public final boolean getFalseColorEnabled() {
        return this.prefs.getBoolean("false_color", false);
    }

    public final void setFalseColorEnabled(boolean enabled) {
        PrefsWriter.putBoolean(this.prefs, "false_color", enabled);
    }

    public final boolean getHistogramEnabled() {
        return this.prefs.getBoolean("histogram", false);
    }

    public final void setHistogramEnabled(boolean enabled) {
        PrefsWriter.putBoolean(this.prefs, "histogram", enabled);
    }

    public final boolean getHistogramRgbEnabled() {
        return this.prefs.getBoolean("histogram_rgb", false);
    }

    public final void setHistogramRgbEnabled(boolean enabled) {
        PrefsWriter.putBoolean(this.prefs, "histogram_rgb", enabled);
    }

    public final boolean getWatermarkEnabled() {
        return this.prefs.getBoolean("watermark", false);
    }

    public final void setWatermarkEnabled(boolean enabled) {
        PrefsWriter.putBoolean(this.prefs, "watermark", enabled);
    }

    /**
     * getString is given a non-null default, yet its result is still null-checked, so this getter
     * always returns a non-null String. An unset name reads as empty.
     */
    public final String getWatermarkName() {
        String stored = this.prefs.getString("watermark_name", "");
        return stored == null ? "" : stored;
    }

    /**
     * Rejects a null argument up front. An empty string is accepted and stored, and it reads back
     * the same as an unset key.
     */
    public final void setWatermarkName(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.prefs.edit().putString("watermark_name", value).apply();
    }

    public final boolean getWatermarkFrameInk() {
        return this.prefs.getBoolean("watermark_frame_ink", false);
    }

    public final void setWatermarkFrameInk(boolean enabled) {
        PrefsWriter.putBoolean(this.prefs, "watermark_frame_ink", enabled);
    }

    /**
     * Stored as a raw int with no range check on read or write, so this class does not limit which
     * styles are valid. Unset reads as 0.
     */
    public final int getWatermarkStyle() {
        return this.prefs.getInt("watermark_style", 0);
    }

    public final void setWatermarkStyle(int value) {
        PrefsWriter.putInt(this.prefs, "watermark_style", value);
    }

    public final boolean getPeakingEnabled() {
        return this.prefs.getBoolean("peaking", false);
    }

    public final void setPeakingEnabled(boolean enabled) {
        PrefsWriter.putBoolean(this.prefs, "peaking", enabled);
    }

    /**
     * Grid and level default to on, unlike the zebra, false-color, histogram and peaking toggles,
     * which default to off.
     */
    public final boolean getGridEnabled() {
        return this.prefs.getBoolean("grid", true);
    }

    public final void setGridEnabled(boolean enabled) {
        PrefsWriter.putBoolean(this.prefs, "grid", enabled);
    }

    public final boolean getLevelEnabled() {
        return this.prefs.getBoolean("level", true);
    }

    public final void setLevelEnabled(boolean enabled) {
        PrefsWriter.putBoolean(this.prefs, "level", enabled);
    }

    /**
     * Maps the stored ordinal back through GridStyle.ENTRIES. Unset reads index 0, and a negative
     * or too-large index returns THIRDS instead of throwing.
     */
    public final GridStyle getGridStyle() {
        IndexedList entries = GridStyle.ENTRIES;
        int index = this.prefs.getInt("grid_style", 0);
        return (GridStyle) (index >= 0 && index < entries.getSize() ? entries.get(index) : GridStyle.THIRDS);
    }

    /**
     * Persists the ordinal, so the order of the GridStyle constants is part of the stored format.
     */
    public final void setGridStyle(GridStyle value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.prefs.edit().putInt("grid_style", value.ordinal()).apply();
    }

    public final int getTimerSeconds() {
        return this.prefs.getInt("timer_seconds", 0);
    }

    public final void setTimerSeconds(int value) {
        PrefsWriter.putInt(this.prefs, "timer_seconds", value);
    }

    /**
     * Video fps, bitrate and quality are plain ints that read as 0 when unset; nothing here
     * validates them.
     */
    public final int getVideoFps() {
        return this.prefs.getInt("video_fps", 0);
    }

    public final void setVideoFps(int value) {
        PrefsWriter.putInt(this.prefs, "video_fps", value);
    }

    public final int getVideoBitrate() {
        return this.prefs.getInt("video_bitrate", 0);
    }

    public final void setVideoBitrate(int value) {
        PrefsWriter.putInt(this.prefs, "video_bitrate", value);
    }

    public final int getVideoQuality() {
        return this.prefs.getInt("video_quality", 0);
    }

    public final void setVideoQuality(int value) {
        PrefsWriter.putInt(this.prefs, "video_quality", value);
    }

    public final boolean getSoftwareStabilizer() {
        return this.prefs.getBoolean("software_stabilizer", false);
    }

    public final void setSoftwareStabilizer(boolean enabled) {
        PrefsWriter.putBoolean(this.prefs, "software_stabilizer", enabled);
    }

    /**
     * The default is the first element of ImageUtils.frameRates, evaluated on every call, so
     * changing that array changes what an unset key returns.
     */
    public final int getTimelapseFps() {
        return this.prefs.getInt("timelapse_fps", ImageUtils.frameRates[0]);
    }

    public final void setTimelapseFps(int value) {
        PrefsWriter.putInt(this.prefs, "timelapse_fps", value);
    }

    /**
     * The default is the second element of ImageUtils.shutterDivisors, so that array needs at
     * least two elements for this getter to return.
     */
    public final int getTimelapseInterval() {
        return this.prefs.getInt("timelapse_interval", ImageUtils.shutterDivisors[1]);
    }

    public final void setTimelapseInterval(int value) {
        PrefsWriter.putInt(this.prefs, "timelapse_interval", value);
    }

    /**
     * Unset reads as 1, unlike the neighbouring stabilizer method and strength values, which read
     * as 0.
     */
    public final int getStabCrop() {
        return this.prefs.getInt("stab_crop", 1);
    }

    public final void setStabCrop(int value) {
        PrefsWriter.putInt(this.prefs, "stab_crop", value);
    }

    public final int getStabMethod() {
        return this.prefs.getInt("stab_method", 0);
    }

    public final void setStabMethod(int value) {
        PrefsWriter.putInt(this.prefs, "stab_method", value);
    }

    public final int getStabilizerStrength() {
        return this.prefs.getInt("stabilizer_strength", 0);
    }

    public final void setStabilizerStrength(int value) {
        PrefsWriter.putInt(this.prefs, "stabilizer_strength", value);
    }

    public final int getAntiBanding() {
        return this.prefs.getInt("anti_banding", 0);
    }

    public final void setAntiBanding(int value) {
        PrefsWriter.putInt(this.prefs, "anti_banding", value);
    }

    /**
     * Burst and bracket counts read as 0 when unset, and each is stored without bounds.
     */
    public final int getBurstCount() {
        return this.prefs.getInt("burst_count", 0);
    }

    public final void setBurstCount(int value) {
        PrefsWriter.putInt(this.prefs, "burst_count", value);
    }

    public final int getBracketCount() {
        return this.prefs.getInt("bracket_count", 0);
    }

    public final void setBracketCount(int value) {
        PrefsWriter.putInt(this.prefs, "bracket_count", value);
    }

    /**
     * Unset reads as 95. Nothing here clamps the value to a quality range.
     */
    public final int getJpegQuality() {
        return this.prefs.getInt("jpeg_quality", 95);
    }

    public final void setJpegQuality(int value) {
        PrefsWriter.putInt(this.prefs, "jpeg_quality", value);
    }

    public final boolean getAutoVibes() {
        return this.prefs.getBoolean("auto_vibes", true);
    }

    public final void setAutoVibes(boolean enabled) {
        PrefsWriter.putBoolean(this.prefs, "auto_vibes", enabled);
    }

    /**
     * The default is ImageUtils.kernelSizes[1], so that array needs at least two elements.
     */
    public final int getFocusSteps() {
        return this.prefs.getInt("focus_steps", ImageUtils.kernelSizes[1]);
    }

    public final void setFocusSteps(int value) {
        PrefsWriter.putInt(this.prefs, "focus_steps", value);
    }

    public final boolean getAiApi() {
        return this.prefs.getBoolean("ai_api", false);
    }

    public final void setAiApi(boolean enabled) {
        PrefsWriter.putBoolean(this.prefs, "ai_api", enabled);
    }

    /**
     * Looks up the stored ordinal with getOrNull against AiHdrMode.ENTRIES and substitutes OFF
     * whenever that lookup yields null. This is the same fallback idea as getTier, done through a
     * helper. Unset reads as index 0.
     */
    public final AiHdrMode getAiHdrMode() {
        AiHdrMode mode = (AiHdrMode) CollectionSortUtils.getOrNull(this.prefs.getInt("ai_hdr", 0), AiHdrMode.ENTRIES);
        return mode == null ? AiHdrMode.OFF : mode;
    }

    public final void setAiHdrMode(AiHdrMode value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.prefs.edit().putInt("ai_hdr", value.ordinal()).apply();
    }

    /**
     * Splits the '|'-joined list stored under preset_names and drops empty segments, so an unset
     * key gives an empty list and "a||b" gives [a, b]. Order and duplicates are kept as stored.
     */
    public final List<String> getPresetNames() {
        String stored = this.prefs.getString("preset_names", "");
        Iterable split = StringUtils.split(stored == null ? "" : stored, new char[]{'|'});
        Collection destination = new ArrayList();
        for (Object element : split) {
            if (((String) element).length() > 0) {
                destination.add(element);
            }
        }
        return (List) destination;
    }

    /**
     * Joins the names with '|' and overwrites the whole list. A name containing '|' would read
     * back as several names, so names must not contain it. Preset bodies are not touched.
     */
    public final void setPresetNames(List<String> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.prefs.edit().putString("preset_names", CollectionSortUtils.joinToString(value, "|", null, null, null, 62)).apply();
    }

    /**
     * Each body lives under "preset_body_" plus the name, one key per preset. An unknown name
     * reads as an empty string, which cannot be told apart from an empty body.
     */
    public final String presetBody(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        String stored = this.prefs.getString("preset_body_".concat(name), "");
        return stored == null ? "" : stored;
    }

    /**
     * Writes only the body. The name list is stored separately, so a new preset appears in
     * getPresetNames only after setPresetNames adds it.
     */
    public final void putPreset(String name, String body) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(body, "body");
        this.prefs.edit().putString("preset_body_".concat(name), body).apply();
    }

    /**
     * Removes the body and rewrites the name list in one editor, so both changes land with a
     * single apply(). Every occurrence of the name is dropped: the list [a, b, a] minus a is
     * stored as "b".
     */
    public final void removePreset(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        SharedPreferences.Editor editor = this.prefs.edit().remove("preset_body_".concat(name));
        Collection remaining = new ArrayList();
        for (Object element : getPresetNames()) {
            if (!Intrinsics.areEqual((String) element, name)) {
                remaining.add(element);
            }
        }
        editor.putString("preset_names", CollectionSortUtils.joinToString(remaining, "|", null, null, null, 62)).apply();
    }

    public final boolean getSoundShutter() {
        return this.prefs.getBoolean("sound_shutter", false);
    }

    public final void setSoundShutter(boolean enabled) {
        PrefsWriter.putBoolean(this.prefs, "sound_shutter", enabled);
    }

    /**
     * Unset reads as 1600.
     */
    public final int getAutoIsoMax() {
        return this.prefs.getInt("auto_iso_max", 1600);
    }

    public final void setAutoIsoMax(int value) {
        PrefsWriter.putInt(this.prefs, "auto_iso_max", value);
    }

    public final boolean getMagnifierEnabled() {
        return this.prefs.getBoolean("magnifier", true);
    }

    public final void setMagnifierEnabled(boolean enabled) {
        PrefsWriter.putBoolean(this.prefs, "magnifier", enabled);
    }

    /**
     * Colour and detail floats read their neutral-looking defaults when unset: tint and warmth
     * 0.0, sharpness 0.25, saturation and contrast 1.0.
     */
    public final float getTint() {
        return this.prefs.getFloat("tint", 0.0f);
    }

    public final void setTint(float value) {
        this.prefs.edit().putFloat("tint", value).apply();
    }

    public final float getWarmth() {
        return this.prefs.getFloat("warmth", 0.0f);
    }

    public final void setWarmth(float value) {
        this.prefs.edit().putFloat("warmth", value).apply();
    }

    public final float getSharpness() {
        return this.prefs.getFloat("sharpness", 0.25f);
    }

    public final void setSharpness(float value) {
        this.prefs.edit().putFloat("sharpness", value).apply();
    }

    /**
     * Quiet mode and sound shutter are separate keys; nothing in this class keeps them consistent
     * with each other.
     */
    public final boolean getQuietMode() {
        return this.prefs.getBoolean("quiet_mode", false);
    }

    public final void setQuietMode(boolean enabled) {
        PrefsWriter.putBoolean(this.prefs, "quiet_mode", enabled);
    }

    public final float getSaturation() {
        return this.prefs.getFloat("saturation", 1.0f);
    }

    public final void setSaturation(float value) {
        this.prefs.edit().putFloat("saturation", value).apply();
    }

    public final float getContrast() {
        return this.prefs.getFloat("contrast", 1.0f);
    }

    public final void setContrast(float value) {
        this.prefs.edit().putFloat("contrast", value).apply();
    }

    /**
     * Uses the same null-to-empty normalization as the watermark name, so callers never receive
     * null.
     */
    public final String getLastRecipe() {
        String stored = this.prefs.getString("last_recipe", "");
        return stored == null ? "" : stored;
    }

    public final void setLastRecipe(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.prefs.edit().putString("last_recipe", value).apply();
    }

    /**
     * Lens facing, back lens index and flash mode are raw ints whose meaning is set by the code
     * that reads them. Each reads as 0 when unset.
     */
    public final int getLensFacing() {
        return this.prefs.getInt("lens_facing", 0);
    }

    public final void setLensFacing(int value) {
        PrefsWriter.putInt(this.prefs, "lens_facing", value);
    }

    public final int getBackLensIndex() {
        return this.prefs.getInt("back_lens", 0);
    }

    public final void setBackLensIndex(int value) {
        PrefsWriter.putInt(this.prefs, "back_lens", value);
    }

    public final int getFlashMode() {
        return this.prefs.getInt("flash_mode", 0);
    }

    public final void setFlashMode(int value) {
        PrefsWriter.putInt(this.prefs, "flash_mode", value);
    }

    public final int getResolutionTemplate() {
        return this.prefs.getInt("resolution_template", 0);
    }

    public final void setResolutionTemplate(int value) {
        PrefsWriter.putInt(this.prefs, "resolution_template", value);
    }

    /**
     * Unset reads as 6.
     */
    public final int getStackFrames() {
        return this.prefs.getInt("stack_frames", 6);
    }

    public final void setStackFrames(int value) {
        PrefsWriter.putInt(this.prefs, "stack_frames", value);
    }

    /**
     * The default is ImageUtils.stepCounts[1]; as with the other array-based defaults, that
     * element is read on every call while the key is absent.
     */
    public final int getPanoFrames() {
        return this.prefs.getInt("pano_frames", ImageUtils.stepCounts[1]);
    }

    public final void setPanoFrames(int value) {
        PrefsWriter.putInt(this.prefs, "pano_frames", value);
    }
}
