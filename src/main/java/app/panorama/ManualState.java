/*
 * Holds one set of manual camera settings: exposure mode, ISO, shutter in nanoseconds, focus,
 * white balance preset or kelvin, color look, the tap point with its phase, and the AE and AWB
 * locks. Camera2ParamsApplier reads these values to build capture options. Every field is final
 * and set in the constructor; changed states are built through copy$default, which keeps or
 * replaces each value by bit mask. Three alias fields repeat values under other names, and equals,
 * hashCode and toString cover the thirteen constructor values but not the aliases.
 */
package app.panorama;

import scene.ColorLook;
import kotlin.jvm.internal.Intrinsics;

public final class ManualState {
    public final boolean manualExposure;
    /**
     * Not range-checked here; Camera2ParamsApplier coerces it into the caps' ISO range.
     */
    public final int iso;
    /**
     * Nanoseconds, sent as the sensor exposure time after range coercion.
     */
    public final long shutterNs;
    public final boolean manualFocus;
    public final float focusDiopters;
    public final WhiteBalancePreset wbPreset;
    /**
     * Null means wbPreset decides white balance; any value switches the applier to kelvin-based
     * gains.
     */
    public final Integer kelvin;
    /**
     * Tap point as a fraction of the active array width, with afY the same for height; neither is
     * range-checked here.
     */
    public final float afX;
    public final float afY;

    public final ColorLook look;
    /**
     * In Camera2ParamsApplier, 1 triggers focus on the tap region, 2 or more keeps the region
     * without a trigger, and 0 or below sends no AF keys.
     */
    public final int afPhase;
    public final boolean aeLock;
    public final boolean awbLock;

    // Names that other screens read the same values by.
    public final long shutterNanos;
    /**
     * focusAssist always equals afPhase, active equals manualExposure and shutterNanos equals
     * shutterNs, since the constructor copies them into final fields.
     */
    public final int focusAssist;
    public final boolean active;

    public ManualState(boolean manualExposure, int iso, long shutterNs, boolean manualFocus, float focusDiopters, WhiteBalancePreset wbPreset, Integer kelvin, ColorLook look, int afPhase, float afX, float afY, boolean aeLock, boolean awbLock) {
        super();
        // wbPreset and look must be non-null; kelvin may be null.
        Intrinsics.checkNotNullParameter(wbPreset, "wbPreset");
        Intrinsics.checkNotNullParameter(look, "look");
        this.manualExposure = manualExposure;
        this.iso = iso;
        this.shutterNs = shutterNs;
        this.manualFocus = manualFocus;
        this.focusDiopters = focusDiopters;
        this.wbPreset = wbPreset;
        this.kelvin = kelvin;
        this.look = look;
        this.afPhase = afPhase;
        this.afX = afX;
        this.afY = afY;
        this.aeLock = aeLock;
        this.awbLock = awbLock;
        this.shutterNanos = shutterNs;
        this.focusAssist = afPhase;
        this.active = manualExposure;
    }

    public static ManualState copy$default(ManualState source, boolean newManualExposure, int newIso, long newShutterNs, boolean newManualFocus, float newFocusDiopters, WhiteBalancePreset newWbPreset, Integer newKelvin, ColorLook newLook, int newAfPhase, float newAfX, float newAfY, boolean newAeLock, boolean newAwbLock, int mask) {
        // A set bit keeps the source value and a clear bit takes the new argument; bits 1 through
        // 4096 follow the constructor order. Mask 8191 sets all thirteen bits and returns a copy
        // equal to source, while 8189 clears bit 2 and replaces only iso.
        boolean manualExposure = (mask & 1) != 0 ? source.manualExposure : newManualExposure;
        int iso = (mask & 2) != 0 ? source.iso : newIso;
        long shutterNs = (mask & 4) != 0 ? source.shutterNs : newShutterNs;
        boolean manualFocus = (mask & 8) != 0 ? source.manualFocus : newManualFocus;
        float focusDiopters = (mask & 16) != 0 ? source.focusDiopters : newFocusDiopters;
        WhiteBalancePreset wbPreset = (mask & 32) != 0 ? source.wbPreset : newWbPreset;
        Integer kelvin = (mask & 64) != 0 ? source.kelvin : newKelvin;
        ColorLook look = (mask & 128) != 0 ? source.look : newLook;
        int afPhase = (mask & 256) != 0 ? source.afPhase : newAfPhase;
        float afX = (mask & 512) != 0 ? source.afX : newAfX;
        float afY = (mask & 1024) != 0 ? source.afY : newAfY;
        boolean aeLock = (mask & 2048) != 0 ? source.aeLock : newAeLock;
        boolean awbLock = (mask & 4096) != 0 ? source.awbLock : newAwbLock;
        // These checks run after the mask choice, so a null new preset or look fails only when its
        // bit is clear.
        Intrinsics.checkNotNullParameter(wbPreset, "wbPreset");
        Intrinsics.checkNotNullParameter(look, "look");
        return new ManualState(manualExposure, iso, shutterNs, manualFocus, focusDiopters, wbPreset, kelvin, look, afPhase, afX, afY, aeLock, awbLock);
    }

    public static ManualState copy(ManualState source, boolean newManualExposure, int newIso, long newShutterNs, boolean newManualFocus, float newFocusDiopters, WhiteBalancePreset newWbPreset, Integer newKelvin, ColorLook newLook, int newAfPhase, float newAfX, float newAfY, boolean newAeLock, boolean newAwbLock, int mask) {
        return copy$default(source, newManualExposure, newIso, newShutterNs, newManualFocus, newFocusDiopters, newWbPreset, newKelvin, newLook, newAfPhase, newAfX, newAfY, newAeLock, newAwbLock, mask);
    }

    /** copy with the preset and the look as their pickers pass them. */
    public static ManualState copyDefault(ManualState source, boolean newManualExposure, int newIso, long newShutterNs, boolean newManualFocus, float newFocusDiopters, manual.PanoramaAxis newWbPreset, Integer newKelvin, settings.SceneTheme newLook, int newAfPhase, float newAfX, float newAfY, boolean newAeLock, boolean newAwbLock, int mask) {
        // The casts succeed only for objects that are also a WhiteBalancePreset and a ColorLook;
        // any other object throws ClassCastException before any field is picked.
        return copy$default(source, newManualExposure, newIso, newShutterNs, newManualFocus, newFocusDiopters, (WhiteBalancePreset) newWbPreset, newKelvin, (ColorLook) newLook, newAfPhase, newAfX, newAfY, newAeLock, newAwbLock, mask);
    }

    public final boolean isAeLock() {
        return aeLock;
    }

    public final boolean isAwbLock() {
        return awbLock;
    }

    public final float getFocusDiopters() {
        return focusDiopters;
    }

    public final int getIso() {
        return iso;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManualState)) {
            return false;
        }

        ManualState other = (ManualState) obj;
        if (this.manualExposure != other.manualExposure) {
            return false;
        }
        if (this.iso != other.iso) {
            return false;
        }
        if (this.shutterNs != other.shutterNs) {
            return false;
        }
        if (this.manualFocus != other.manualFocus) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.focusDiopters, other.focusDiopters) != 0) {
            return false;
        }
        // wbPreset and look are compared by reference.
        if (this.wbPreset != other.wbPreset) {
            return false;
        }
        // Null-safe, so two null kelvins count as equal.
        if (!Intrinsics.areEqual(this.kelvin, other.kelvin)) {
            return false;
        }
        if (this.look != other.look) {
            return false;
        }
        if (this.afPhase != other.afPhase) {
            return false;
        }
        if (Float.compare(this.afX, other.afX) != 0) {
            return false;
        }
        if (Float.compare(this.afY, other.afY) != 0) {
            return false;
        }
        if (this.aeLock != other.aeLock) {
            return false;
        }
        // The alias fields are not compared; they always match the fields checked above.
        return this.awbLock == other.awbLock;
    }

    public final boolean isManualExposure() {
        return this.manualExposure;
    }

    public final Integer getKelvin() {
        return this.kelvin;
    }

    @Override
    public int hashCode() {
        // Covers the same thirteen fields as equals, in constructor order; a null kelvin adds 0.
        int result = Boolean.hashCode(this.manualExposure) * 31;
        int withFocus = q.h_2.e(q.h_2.d(q.h_2.c(this.iso, result, 31), 31, this.shutterNs), 31, this.manualFocus);
        int withDiopters = q.h_2.b(this.focusDiopters, withFocus, 31);
        int withPreset = (this.wbPreset.hashCode() + withDiopters) * 31;
        Integer kelvin = this.kelvin;
        int withKelvin = (withPreset + (kelvin == null ? 0 : kelvin.hashCode())) * 31;
        int withLook = (this.look.hashCode() + withKelvin) * 31;
        int withPhase = q.h_2.c(this.afPhase, withLook, 31);
        int withAfX = q.h_2.b(this.afX, withPhase, 31);
        int withAeLock = q.h_2.e(q.h_2.b(this.afY, withAfX, 31), 31, this.aeLock);
        return Boolean.hashCode(this.awbLock) + withAeLock;
    }

    /**
     * Prints the thirteen constructor values in order and leaves out the aliases.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ManualState(manualExposure=");
        sb.append(this.manualExposure);
        sb.append(", iso=");
        sb.append(this.iso);
        sb.append(", shutterNs=");
        sb.append(this.shutterNs);
        sb.append(", manualFocus=");
        sb.append(this.manualFocus);
        sb.append(", focusDiopters=");
        sb.append(this.focusDiopters);
        sb.append(", wbPreset=");
        sb.append(this.wbPreset);
        sb.append(", kelvin=");
        sb.append(this.kelvin);
        sb.append(", look=");
        sb.append(this.look);
        sb.append(", afPhase=");
        sb.append(this.afPhase);
        sb.append(", afX=");
        sb.append(this.afX);
        sb.append(", afY=");
        sb.append(this.afY);
        sb.append(", aeLock=");
        sb.append(this.aeLock);
        sb.append(", awbLock=");
        sb.append(this.awbLock);
        sb.append(')');
        return sb.toString();
    }
}
