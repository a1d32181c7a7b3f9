package com.elvavex.rcam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import app.panorama.CameraBinding;
import content.ContentHost;
import android.os.Looper;
import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import x.Camera2CameraControl;

/** The camera session, manual controls, zoom and torch, overlays and a warm redeem link, on the camera screen behind the tamper check. */
@RunWith(RobolectricTestRunner.class)
public class CameraControlsTest extends CameraScreenTestBase {

    /** Runs the main looper until the condition holds (frames and effects arrive on it), or fails after 5 s. */
    private void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            // Effects wait on the main looper's clock, frames on real threads: both move on.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    private float zoom() {
        return ((q.Q_2) vm().getBinding().camera.getCameraInfo().getZoomState().getValue()).getZoomRatio();
    }

    private static Object option(CaptureRequest.Key<?> key) {
        return Camera2CameraControl.getRepeatingRequest().get(key);
    }

    /** A flat grey scene of this grey level, as the sensor will see it. */
    private static void scene(int grey) throws Exception {
        scene(grey, 0, 0);
    }

    /** A grey scene with a black band over its top rows and a white band over the rows below that. */
    private static void scene(int grey, int blackRows, int whiteRows) throws Exception {
        Bitmap image = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.rgb(grey, grey, grey));
        android.graphics.Canvas canvas = new android.graphics.Canvas(image);
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setColor(Color.BLACK);
        canvas.drawRect(0, 0, 320, blackRows, paint);
        paint.setColor(Color.WHITE);
        canvas.drawRect(0, blackRows, 320, blackRows + whiteRows, paint);
        File file = File.createTempFile("scene", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        System.setProperty("rcam.camera.scene", file.getPath());
    }

    @Test
    public void sessionBindsPreviewAndAnalysisAndRebindsOnLensAndSettings() throws Exception {
        CameraBinding first = vm().getBinding();
        assertNotNull("the session binds", first);
        assertNull("the automatic resolution asks for no size", vm().captureSize());
        assertTrue(first.camera.useCases.contains(first.preview));
        assertNotNull("photo mode binds an ImageCapture", first.recorder);
        await("the preview shows frames", () -> first.previewView.getBitmap() != null);
        assertEquals(3, option(CaptureRequest.CONTROL_AE_ANTIBANDING_MODE));
        // The stabilisation plan and status that the session worked out, as diagnostics report it.
        String stab = String.valueOf(((scene.DiagSection) vm().diagReport().sections.get(1)).entries);
        assertTrue(stab, stab.contains("EIS") && stab.contains("OIS"));

        ContentHost.click(activity, "Kamera belakang");
        await("the front camera is bound", () -> vm().getBinding() != first && vm().getBinding().camera.info.getLensFacing() == 0);
        assertTrue(screen().contains("Kamera depan"));
        ContentHost.click(activity, "Kamera depan");
        ContentHost.click(activity, "4:3");
        assertFalse(screen().contains("\"4:3\""));
        ContentHost.click(activity, "RAW");
        assertTrue(vm().getRawEnabled());

        ContentHost.click(activity, "Setelan");
        ContentHost.click(activity, "Kualitas JPEG");
        ContentHost.click(activity, "Anti-banding");
        ContentHost.click(activity, "Resolusi");
        ContentHost.click(activity, "Selesai");
        await("bound again after the settings", () -> vm().getBinding() != null);
        assertEquals(1, option(CaptureRequest.CONTROL_AE_ANTIBANDING_MODE));
        // The new ImageCapture takes the quality; the resolution template now picks a size.
        assertTrue(vm().getJpegQuality() != 95);
        assertEquals(vm().getJpegQuality(), vm().getBinding().recorder.useCaseConfig.config.retrieveOption(L.k0_2.c0, 0));
        assertNotNull(vm().captureSize());
        // In 16:9 the preview frames and, under the template's 16:9 bound, the stills keep 16:9.
        await("16:9 preview frames", () -> vm().getBinding().previewView.getBitmap() != null
                && vm().getBinding().previewView.getBitmap().getHeight() == 360);
        android.util.Size still = vm().getBinding().recorder.resolution(256, null);
        assertEquals(still.toString(), still.getWidth() * 9, still.getHeight() * 16);
        // The templates take the sizes of the chosen aspect that round to 12, 8 and 5 MP, at 16:9 and then at 4:3.
        vm().setAvailableSizes(java.util.Arrays.asList(new Z2.h_2(4032, 3024), new Z2.h_2(4032, 2268), new Z2.h_2(3264, 2448),
                new Z2.h_2(3264, 1836), new Z2.h_2(2592, 1944), new Z2.h_2(2592, 1458), new Z2.h_2(1600, 1200)));
        String[] sixteenByNine = {"4032x2268", "3264x1836", "2592x1458"};
        String[] fourByThree = {"4032x3024", "3264x2448", "2592x1944"};
        for (String[] sizes : new String[][] {sixteenByNine, fourByThree}) {
            for (String size : sizes) {
                assertEquals(size, vm().captureSize().T + "x" + vm().captureSize().U);
                vm().cycleResolutionTemplate();
            }
            vm().cycleResolutionTemplate();
            vm().cycleAspect();
            vm().cycleAspect();
        }
    }

    /** Lets the exposure tuner make this many passes, 300 ms apart, with new frames between them. */
    private static void tunerPasses(int passes) throws InterruptedException {
        for (int i = 0; i < passes; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(100);
        }
    }

    /** A bright scene asks for less light; each priority mode settles near mid grey instead of running to its limit. */
    @Test
    public void exposureTunersFollowTheScenesBrightness() throws Exception {
        scene(215);
        ContentHost.click(activity, "Manual");
        await("a proposal", () -> vm().getAutoProposal() != null);
        kotlin.Pair<Long, Integer> proposal = vm().getAutoProposal();
        assertTrue(proposal.toString(), proposal.getFirst() * proposal.getSecond() < vm().getManual().shutterNs * vm().getManual().iso);
        ContentHost.click(activity, "Abaikan");
        ContentHost.click(activity, "Mati");
        tunerPasses(10);
        assertTrue("ISO priority shortens the shutter: " + vm().getManual().shutterNs, vm().getManual().iso == 100
                && vm().getManual().shutterNs > 5_000_000 && vm().getManual().shutterNs < 15_000_000);
        ContentHost.click(activity, "Prioritas ISO");
        tunerPasses(10);
        assertTrue("shutter priority keeps ISO near 100: " + vm().getManual().iso, vm().getManual().iso > 80 && vm().getManual().iso < 125);
    }

    @Test
    public void manualControlsReachTheCaptureRequest() throws Exception {
        scene(100);
        ContentHost.click(activity, "Manual");
        assertTrue(vm().getManual().manualExposure);
        ContentHost.click(activity, "ISO 100");
        ContentHost.setValue(activity, "ISO", 1f);
        await("ISO is sent", () -> Integer.valueOf(3200).equals(option(CaptureRequest.SENSOR_SENSITIVITY)));
        assertEquals(0, option(CaptureRequest.CONTROL_AE_MODE));
        assertTrue(screen(), screen().contains("Rana 1/60"));
        ContentHost.click(activity, "Kunci AE");
        ContentHost.click(activity, "Kunci AWB");
        await("locks are sent", () -> Boolean.TRUE.equals(option(CaptureRequest.CONTROL_AWB_LOCK)));
        ContentHost.click(activity, "Rana 1/60");
        ContentHost.setValue(activity, "RANA", 0f);
        await("the shortest shutter is sent", () -> Long.valueOf(100000).equals(option(CaptureRequest.SENSOR_EXPOSURE_TIME)));
        ContentHost.click(activity, "WB");
        ContentHost.setValue(activity, "WB", 0.5f);
        assertEquals(Integer.valueOf(6000), vm().getManual().kelvin);
        await("WB by gains", () -> Integer.valueOf(0).equals(option(CaptureRequest.COLOR_CORRECTION_MODE)));
        // A preset from the panel takes the place of the kelvin.
        ContentHost.click(activity, "Berawan");
        assertNull(vm().getManual().kelvin);
        await("the cloudy preset is sent", () -> Integer.valueOf(6).equals(option(CaptureRequest.CONTROL_AWB_MODE)));
        assertTrue(screen().matches("(?s).*#FFF2F3F5 clickable\n *Text \"Berawan\".*"));
        ContentHost.click(activity, "MF");
        ContentHost.setValue(activity, "FOKUS", 1f);
        await("manual focus is sent", () -> Float.valueOf(10f).equals(option(CaptureRequest.LENS_FOCUS_DISTANCE)));


        ContentHost.setValue(activity, "EV", 1f);
        int upper = (Integer) vm().getBinding().camera.getCameraInfo().getExposureState().getExposureCompensationRange().getUpper();
        assertEquals(upper, vm().getEvIndex());
        assertEquals(upper, vm().getBinding().camera.getCameraInfo().getExposureState().getExposureCompensationIndex());

        // The dark scene makes the auto-exposure proposal: dismissed it goes, applied it takes its ISO.
        await("a proposal", () -> vm().getAutoProposal() != null);
        ContentHost.click(activity, "Abaikan");
        assertNull(vm().getAutoProposal());
        assertEquals(3200, vm().getManual().iso);
        ContentHost.click(activity, "Otomatis");
        ContentHost.click(activity, "Manual");
        await("a new proposal", () -> vm().getAutoProposal() != null);
        int proposedIso = (Integer) vm().getAutoProposal().getSecond();
        ContentHost.click(activity, "Terapkan");
        assertEquals(proposedIso, vm().getManual().iso);
        assertNull(vm().getAutoProposal());

        ContentHost.click(activity, "Mati");
        assertTrue(vm().getPriority() != scene.Priority.OFF);

        // A tap on the preview focuses there: AF starts (phase 1), then reads as settled (phase 2).
        ContentHost.Node touchLayer = touchLayer(ContentHost.root(activity));
        input.PointerInputKt.gesture(touchLayer, touchLayer.pointerInputs.get(0), 0.25f);
        ContentHost.idle();
        assertEquals(1, vm().getAfPhase());
        assertNotNull(option(CaptureRequest.CONTROL_AF_REGIONS));
        await("AF settles", () -> vm().getAfPhase() == 2);
        // A double tap releases the held focus.
        ContentHost.doubleTap(activity, "1.0x");
        assertEquals(0, vm().getAfPhase());
    }

    /** The preview's touch layer: the node with pointer input beside the PreviewView. */
    private static ContentHost.Node touchLayer(ContentHost.Node node) {
        for (ContentHost.Node child : node.children) {
            if (child.view != null && child.view.getClass().getSimpleName().equals("PreviewView")) {
                for (ContentHost.Node sibling : node.children) {
                    if (!sibling.pointerInputs.isEmpty()) return sibling;
                }
            }
            ContentHost.Node found = touchLayer(child);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void zoomButtonsAndTorchReachTheCamera() throws Exception {
        ContentHost.click(activity, "+");
        await("the camera zooms to 1.5x", () -> Math.abs(zoom() - 1.5f) < 0.01f);
        assertTrue(screen().contains("\"1.5x\""));
        // A pinch on the preview (under its zoom label) spreads the zoom by its factor, within the camera's range.
        ContentHost.pinch(activity, "1.5x", 1.6f);
        await("a pinch zooms to 2.4x", () -> Math.abs(zoom() - 2.4f) < 0.01f);
        ContentHost.pinch(activity, "2.4x", 100f);
        float max = ((q.Q_2) vm().getBinding().camera.getCameraInfo().getZoomState().getValue()).getMaxZoomRatio();
        await("a wide pinch stops at the camera's most", () -> zoom() == max);
        ContentHost.click(activity, "-");
        await("down half a step", () -> Math.abs(zoom() - (max - 0.5f)) < 0.01f);

        ContentHost.click(activity, "Senter");
        assertTrue(vm().getTorchOn());
        await("the torch is on", () -> Integer.valueOf(1).equals(vm().getBinding().camera.getCameraInfo().getTorchState().getValue()));
    }

    @Test
    public void overlaysFollowTheirToggles() throws Exception {
        // A tenth of the scene black and over half white: both ends clip, so the smart hint proposes HDR.
        scene(128, 24, 132);
        await("the HDR hint", () -> screen().contains("Kontras tinggi: coba HDR"));
        ContentHost.click(activity, "Zebra");
        ContentHost.click(activity, "Level");
        ContentHost.click(activity, "Setelan");
        for (String toggle : new String[] {"Gaya grid", "Histogram RGB", "Focus peaking", "Peta klip", "Warna palsu", "Waveform",
                "Kaca pembesar", "Layar tetap menyala", "Petunjuk pintar"}) {
            ContentHost.click(activity, toggle);
        }
        ContentHost.click(activity, "Selesai");
        assertTrue(vm().getZebraEnabled() && vm().getPeakingEnabled() && vm().getClipMapEnabled() && vm().getFalseColorEnabled()
                && vm().getWaveformEnabled() && vm().getHistogramRgbEnabled());
        assertFalse(vm().getLevelEnabled() || vm().getMagnifierEnabled() || vm().getKeepScreenOn() || vm().getSmartHints());
        assertEquals(scene.GridStyle.values()[1], vm().getGridStyle());
        await("keep screen on is off", () -> !vm().getBinding().previewView.getKeepScreenOn());
        // The grid in its second style (quarters: six lines), and the analysis overlays drawn from the frames.
        await("the overlays draw", () -> screen().contains("· rect #80FFFFFF"));
        // The white band reads as full-range white: zebra bands and the clip map's red show.
        await("zebra and clip map", () -> screen().contains("· rect #99FFFFFF") && screen().contains("· rect #FFFF3B30"));
        String screen = screen();
        assertEquals(6, screen.split("line #38FFFFFF", -1).length - 1);
        assertFalse("the hint goes with the smart hints", screen.contains("Kontras tinggi"));
    }

    @Test
    public void warmRedeemLinkIsRefusedWithANote() {
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("rcam://redeem?token=ABC123")));
        String note = vm().getLicenseNote() != null ? vm().getLicenseNote() : "Kode tidak sah";
        assertEquals(note, ShadowToast.getTextOfLatestToast());
        assertEquals("FREE", vm().getPlan().name());
    }
}
