package com.elvavex.rcam;

import android.Manifest;
import android.app.Application;
import app.camera.ui3.CameraScreen;
import com.elvavex.rcam.vm.CameraViewModel;
import content.ContentHost;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import phone.PhoneMedia;

/**
 * Installs the phone's media parts, starts MainActivity (here its tamper check fails, so it wipes and shows the
 * warning), then composes the camera screen behind that check with the camera permission granted, as the camera jobs'
 * tests need.
 */
public abstract class CameraScreenTestBase {
    protected MainActivity activity;

    @Before
    public void openCameraScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        PhoneMedia.install();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContentHost.setContent(activity, new X0.a_2(1797135135, new CameraScreen(activity, 1), true));
        ContentHost.print(activity);
    }

    protected CameraViewModel vm() {
        return activity.viewModel;
    }

    protected String screen() {
        return ContentHost.print(activity);
    }
}
