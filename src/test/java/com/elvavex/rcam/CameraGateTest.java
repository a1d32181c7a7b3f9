/*
 * Tests that drive MainActivity on Robolectric through one start helper, which builds the activity
 * from a given intent, sets its pending redeem token from that intent, and composes the camera
 * screen into it. Each test prints the screen so composition runs, clicks labelled controls
 * through ContentHost, and then checks the activity's viewModel, which stays null until the camera
 * permission is granted. Permissions and extra cameras are set up before start, so the first
 * composition already sees them.
 */
package com.elvavex.rcam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import app.camera.ui3.CameraScreen;
import content.ContentHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The camera permission and a redeem link on a cold start, each from the start of the camera screen. */
@RunWith(RobolectricTestRunner.class)
public class CameraGateTest {

    /**
     * The token is set before the screen is composed, so the first print can pick it up and, as
     * the redeem test checks, clear it.
     */
    private static MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The tamper check fails here, so onCreate stops before its own cold-start steps; they are taken as it would.
        activity.pendingToken = MainActivity.parseRedeemToken(activity.getIntent());
        // The same content call that CameraScreenTestBase makes, with the arguments as they stand.
        ContentHost.setContent(activity, new X0.a_2(1797135135, new CameraScreen(activity, 1), true));
        return activity;
    }

    @Test
    public void permissionScreenAsksForTheCameraAndOpensItOnceGranted() {
        // Without the permission, the screen asks for it and no view model exists yet.
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        assertTrue(ContentHost.print(activity).contains("Izin kamera diperlukan"));
        assertNull(activity.viewModel);

        ContentHost.click(activity, "Izinkan kamera");
        // The click leaves its request on the shadow, and its request code is handed back in the
        // result below.
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // The permission is granted before the callback, so any check of the real permission state
        // in the callback sees it granted; 0 in the result array is
        // PackageManager.PERMISSION_GRANTED.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0});

        String screen = ContentHost.print(activity);
        assertNotNull(activity.viewModel);
        assertTrue(screen, screen.contains("Jepret"));
    }

    @Test
    public void backLensCyclingBindsTheNextBackCameraByFocalLength() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        provider.CameraDevices.register(app);
        // A second back camera, a wide lens: shorter than the main one, so it sorts first.
        android.hardware.camera2.CameraCharacteristics wide = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
        org.robolectric.shadows.ShadowCameraCharacteristics shadow = org.robolectric.shadow.api.Shadow.extract(wide);
        shadow.set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, 1);
        shadow.set(android.hardware.camera2.CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, new float[] {1.5f});
        // Added under id "2", next to the main back camera "0".
        Shadows.shadowOf(app.getSystemService(android.hardware.camera2.CameraManager.class)).addCamera("2", wide);

        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        ContentHost.print(activity);
        // The wide camera "2" is bound first, because the lower focal length sorts first.
        assertEquals("2", activity.viewModel.getBinding().camera.info.cameraId);
        // A label shows the index plus one, so "Lensa 1" moves the index to 1 (camera "0"), and
        // the next press, now labelled "Lensa 2", wraps back to 0.
        ContentHost.click(activity, "Lensa 1");
        ContentHost.print(activity);
        assertEquals(1, activity.viewModel.getBackLensIndex());
        assertEquals("0", activity.viewModel.getBinding().camera.info.cameraId);
        ContentHost.click(activity, "Lensa 2");
        assertEquals(0, activity.viewModel.getBackLensIndex());
    }

    @Test
    public void coldRedeemLinkIsTriedOnceAndRefused() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A VIEW intent carrying a token query on a cold start, with the permission already
        // granted so the view model exists after the first print.
        MainActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/r?token=XYZ-1")));
        ContentHost.print(activity);
        String note = activity.viewModel.getLicenseNote();
        // The toast shows the view model's licence note, or this text when that note is null.
        assertEquals(note != null ? note : "Kode tidak sah", ShadowToast.getTextOfLatestToast());
        assertNull("tried once", activity.pendingToken);
        // A refused token leaves the plan at FREE.
        assertEquals("FREE", activity.viewModel.getPlan().name());
    }
}
