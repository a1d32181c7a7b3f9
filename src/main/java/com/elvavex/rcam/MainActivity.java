/*
 * Entry activity. On creation it checks the app with Tamper: if the check fails it calls wipe and
 * shows a warning screen. Otherwise it records any redeem token from the launch intent, clears
 * temporary media files and shows the camera screen. Redeem links that arrive later through
 * onNewIntent activate a license on the view model when one is set, and are kept in pendingToken
 * otherwise. Volume keys act as a shutter when the view model enables that option.
 */
package com.elvavex.rcam;

import app.camera.ui3.CameraScreen;
import app.camera.ui3.WarningLambdas;

import app.panorama.MediaUtils;

import X0.a_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import activity.BaseActivity;

import content.ContentHost;

import com.elvavex.rcam.data.Tamper;
import com.elvavex.rcam.vm.CameraViewModel;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class MainActivity extends BaseActivity {
    public static final int $stable = 0;
    /**
     * Null until assigned elsewhere; onKeyDown and onNewIntent both check it for null.
     */
    public CameraViewModel viewModel;

    /**
     * Holds a token that has not been applied yet, either from a cold start or from a new intent
     * received before viewModel was set.
     */
    public String pendingToken;

    public static String parseRedeemToken(Intent intent) {
        Uri data = intent != null ? intent.getData() : null;
        if (data != null
                && (Intrinsics.areEqual(data.getScheme(), "rcam")
                        && Intrinsics.areEqual(data.getHost(), "redeem")
                        || Intrinsics.areEqual(data.getHost(), "links.example"))) {
            String token = data.getQueryParameter("token");
            // A token parameter that is absent, empty or only whitespace is reported as null, the
            // same as an unrecognized link.
            if (token == null || StringUtils.isBlank(token)) {
                token = null;
            }
            return token;
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Tamper tamper = Tamper.INSTANCE;
        if (!tamper.genuine(this)) {
            // Not genuine: wipe and show the fallback content instead of the camera.
            tamper.wipe(this);
            ContentHost.setContent(this, WarningLambdas.warningContent);
            return;
        }
        // Capture the redeem link that may have launched the app (cold start).
        pendingToken = parseRedeemToken(getIntent());
        MediaUtils.clearTempFiles(this, true);
        ContentHost.setContent(this, new a_2(1797135135, new CameraScreen(this, 1), true));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        CameraViewModel cameraViewModel = this.viewModel;
        // Returning true consumes the press, so the volume does not change while the shutter
        // option is on.
        if (cameraViewModel != null && cameraViewModel.getVolumeShutter()
                && (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)) {
            cameraViewModel.requestShutter();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so later getIntent calls see this link instead of
        // the launch one.
        setIntent(intent);
        String token = parseRedeemToken(intent);
        if (token == null) {
            return;
        }
        CameraViewModel cameraViewModel = this.viewModel;
        if (cameraViewModel != null) {
            boolean ok = cameraViewModel.activateLicense(token);
            // On failure the view model's license note is shown; a null note falls back to a fixed
            // message.
            CharSequence text = ok ? "EXPERT aktif di perangkat ini" : cameraViewModel.getLicenseNote();
            if (text == null) {
                text = "Kode tidak sah";
            }
            Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        } else {
            // With no view model yet, the token overwrites any earlier pending token, and no toast
            // is shown.
            pendingToken = token;
        }
    }
}
