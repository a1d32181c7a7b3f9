/*
 * Keeps a license token in the rcam_plan preferences and resolves it to a LicenseTier tied to this
 * device's ANDROID_ID. plan verifies the stored token again on every call and deletes it when the
 * check fails. activate normalizes a pasted token or link, verifies it and stores only tokens that
 * pass. clear removes the token.
 */
package com.elvavex.rcam.data;

import scene.LicenseTier;
import scene.PixelOps;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class PlanStore {
    public static final int $stable = 8;
    private final Context app;

    private final SharedPreferences prefs;

    public final String getDeviceId() {
        return this.deviceId;
    }

    private final String deviceId;

    public PlanStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The application context is kept, so the store holds no reference to the caller's
        // Activity.
        this.app = context.getApplicationContext();
        this.prefs = this.app.getSharedPreferences("rcam_plan", 0);
        String stringInvoke = Settings.Secure.getString(this.app.getContentResolver(), "android_id");
        if (stringInvoke != null) {
            CharSequence charSequence = StringUtils.isBlank(stringInvoke) ? null : stringInvoke;
            if (charSequence != null) {
                stringInvoke = (String) charSequence;
            } else {
                stringInvoke = "TIDAK-DIKENAL";
            }
        } else {
            stringInvoke = null;
        }
        // A null or blank ANDROID_ID falls back to the fixed TIDAK-DIKENAL id, so deviceId is
        // never null, and such devices are all checked against that same value.
        this.deviceId = stringInvoke == null ? "TIDAK-DIKENAL" : stringInvoke;
    }

    public final String token() {
        return this.prefs.getString("token", null);
    }

    public final LicenseTier plan() {
        String stringInvoke = this.prefs.getString("token", null);
        if (stringInvoke == null) {
            return LicenseTier.FREE;
        }
        LicenseTier tier = PixelOps.verifyLicense(stringInvoke, this.deviceId);
        if (tier == null) {
            // Stored token no longer verifies for this device
            this.prefs.edit().remove("token").apply();
        }
        // No token and a rejected token both resolve to FREE, so plan never returns null.
        return tier == null ? LicenseTier.FREE : tier;
    }

    public final LicenseTier activate(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        LicenseTier license = null;
        String str = StringUtils.trim(token).toString();
        // Accept a full link as well: keep only the value after "token=" up to '&' or '#'
        int index = StringUtils.indexOf(str, "token=", 0, false, 6);
        if (index >= 0) {
            str = str.substring(index + 6);
            Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
        }
        String parsed = StringUtils.trim(StringUtils.substringBefore(StringUtils.substringBefore(str, '&'), '#')).toString();
        LicenseTier tier = PixelOps.verifyLicense(parsed, this.deviceId);
        // On a failed check, null is returned and preferences are left alone, so an already stored
        // token stays in place.
        if (tier != null) {
            // apply writes to disk asynchronously, but the in-memory preferences hold the new
            // token at once, so a following plan call sees it.
            this.prefs.edit().putString("token", parsed).apply();
            license = tier;
        }
        return license;
    }

    public final void clear() {
        this.prefs.edit().remove("token").apply();
    }
}
