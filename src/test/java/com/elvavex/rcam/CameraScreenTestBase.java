package com.elvavex.rcam;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;
import app.camera.ui3.CameraScreen;
import com.elvavex.rcam.vm.CameraViewModel;
import content.ContentHost;
import java.io.OutputStream;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import phone.PhoneMedia;

/**
 * Installs the phone's media parts, starts MainActivity (here its tamper check fails, so it wipes and shows the
 * warning), then composes the camera screen behind that check with the camera permission granted, as the tests of the
 * camera features need.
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

    /** A JPEG row in the gallery's MediaStore, named name and added at date (seconds), holding these bytes. */
    protected Uri galleryJpeg(String name, long date, byte[] jpeg) throws Exception {
        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        v.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        v.put(MediaStore.MediaColumns.DATE_ADDED, date);
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            out.write(jpeg);
        }
        return uri;
    }

    protected String screen() {
        return ContentHost.print(activity);
    }
}
