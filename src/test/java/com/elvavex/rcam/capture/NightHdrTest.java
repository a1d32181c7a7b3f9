package com.elvavex.rcam.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import com.elvavex.rcam.data.GalleryItem;
import content.ContentHost;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Night mode and HDR: several frames merged into one photo. */
@RunWith(RobolectricTestRunner.class)
public class NightHdrTest extends SceneTestBase {
    /** The screen just after the shutter, while the merge was busy. */
    private String busyScreen;

    /** Presses the shutter and records the progress and the camera's EV index seen while busy, until the merged photo is in. */
    private GalleryItem shootMerged(List<Integer> progress, List<Integer> evIndices) throws Exception {
        List<GalleryItem> before = photos();
        ContentHost.click(activity, "Jepret");
        if (vm().getBusy()) {
            busyScreen = screen();
            // A press while a merge is busy starts nothing more.
            ContentHost.click(activity, "Jepret");
        }
        runUntil(() -> {
            progress.add(vm().getProgress());
            evIndices.add(vm().getBinding().camera.getCameraInfo().getExposureState().getExposureCompensationIndex());
            return photos().size() > before.size() && !vm().getBusy();
        });
        List<GalleryItem> after = photos();
        after.removeAll(before);
        assertEquals(1, after.size());
        return after.get(0);
    }

    @Test
    public void nightModeMergesAStackIntoOnePhoto() throws Exception {
        Bitmap plain = decode(shootMerged(new ArrayList<>(), new ArrayList<>()));
        ContentHost.click(activity, "Malam");
        assertTrue(vm().getNightMode());
        List<Integer> progress = new ArrayList<>();
        GalleryItem merged = shootMerged(progress, new ArrayList<>());

        assertTrue(merged.getName(), merged.getName().startsWith("RCam_"));
        assertTrue(progress.toString(), progress.stream().anyMatch(p -> p > 0));
        Bitmap photo = decode(merged);
        // Only a merge of two or more frames is saved. The frames of a still scene, aligned and averaged, give the
        // scene again: not shifted, not blurred.
        assertEquals(plain.getWidth(), photo.getWidth());
        assertTrue(difference(plain, photo, 0, plain.getHeight()) < 2);
        // Busy shows the processing note over the frozen frame; the end clears it.
        assertTrue(busyScreen, busyScreen.contains("Memproses…") && busyScreen.contains("Tahan kamera tetap diam"));
        assertFalse(vm().getBusy());
        assertEquals(0, vm().getProgress());
        assertFalse(screen(), screen().contains("Memproses…"));
    }

    /** A media store that refuses every new entry, as a full or locked one does. */
    public static class RefusingStore extends phone.FakeMediaStore {
        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }
    }

    @Test
    public void aRefusedSaveIsReportedAsNotSavedInEachMode() throws Exception {
        org.robolectric.Robolectric.setupContentProvider(RefusingStore.class, "media");
        // Plain, night, HDR, then bracket and burst from the settings.
        String[][] modes = {{}, {"Malam"}, {"HDR"}, {"HDR", "Setelan", "Bracket eksposur", "Selesai"},
                {"Setelan", "Bracket eksposur", "Bracket eksposur", "Burst", "Selesai"}};
        for (String[] clicks : modes) {
            for (String label : clicks) ContentHost.click(activity, label);
            List<Boolean> saved = new ArrayList<>();
            ContentHost.click(activity, "Jepret");
            runUntil(() -> saved.add(vm().getLastSaved()) && saved.contains(Boolean.FALSE) && !vm().getBusy());
            String mode = String.join(" ", clicks) + " " + saved;
            assertFalse(mode, saved.contains(Boolean.TRUE));
            assertTrue(mode, saved.contains(Boolean.FALSE));
            assertTrue(photos().isEmpty());
        }
    }

    @Test
    public void hdrUnderexposesThenRestoresTheEvAndDiffersFromOneFrame() throws Exception {
        ContentHost.click(activity, "HDR");
        vm().setEvIndex(2);
        List<Integer> evIndices = new ArrayList<>();
        Bitmap hdr = decode(shootMerged(new ArrayList<>(), evIndices));

        // Under the user's EV index 2 while the frames are taken, and back to 2 after.
        int under = evIndices.stream().min(Integer::compare).get();
        assertTrue(evIndices.toString(), under < 2);
        assertEquals(2, vm().getBinding().camera.getCameraInfo().getExposureState().getExposureCompensationIndex());
        assertFalse(vm().getBusy());

        // One frame as the stack took it: a plain photo at that EV.
        ContentHost.click(activity, "HDR");
        ((L.b_2) vm().getBinding().camera.n()).i(under);
        Bitmap frame = decode(shootMerged(new ArrayList<>(), new ArrayList<>()));
        assertEquals(frame.getWidth(), hdr.getWidth());
        assertTrue(difference(frame, hdr, 0, frame.getHeight()) > 2);
    }
}
