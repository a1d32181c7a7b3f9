/*
 * Tests the photo editor and batch recipes on the camera screen, using scanned-film JPEGs seeded
 * into the gallery. The long test reaches the editor through the gallery and the viewer by
 * clicking labels. It applies auto tone, the film-frame crop, a 1:1 crop that is resized by a
 * touch and moved by a drag, a right turn and five sliders. It then shares the recipe, saves the
 * edit and applies the recipe to every photo. Sliders and the crop canvas are found in the
 * ContentHost node tree and driven through their pointer-input blocks, and settle pumps the looper
 * so background loads can finish. The second test writes recipes through the view model and reads
 * them back, then also through SettingsStore.
 */
package com.elvavex.rcam.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import com.elvavex.rcam.CameraScreenTestBase;
import com.elvavex.rcam.data.GalleryItem;
import com.elvavex.rcam.data.GalleryRepository;
import content.ContentHost;
import input.PointerInputKt;
import java.io.InputStream;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import com.elvavex.rcam.data.SettingsStore;
import scene.BatchRecipe;
import scene.CropRect;
import scene.ImageUtils;

@RunWith(RobolectricTestRunner.class)
public class EditorTest extends CameraScreenTestBase {
    /** A scanned film frame, 80×60: a bright picture in the middle three fifths, dark film around it. */
    private void scan(String name, long date) throws Exception {
        // 80×60 is the 4:3 shape the crop numbers below are worked from; the bright box spans x
        // 16..64 and y 12..48, three fifths of each side.
        Bitmap b = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(20, 15, 10));
        Paint p = new Paint();
        p.setColor(Color.rgb(230, 200, 170));
        new Canvas(b).drawRect(16, 12, 64, 48, p);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        galleryJpeg(name, date, jpeg.toByteArray());
    }

    /**
     * Twenty idles of the main looper, each followed by a 30 ms sleep, give background work about
     * 0.6 s to post its results.
     */
    private void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
    }

    /** The first node of this kind that takes touches, or the one after the row that holds caption. */
    private static ContentHost.Node find(ContentHost.Node node, String kind, String caption) {
        // Depth-first in child order: a child of the given kind that has pointer inputs is
        // returned at once. Otherwise, a child holding a grandchild whose text equals caption
        // yields that child's next sibling.
        for (int i = 0; i < node.children.size(); i++) {
            ContentHost.Node child = node.children.get(i);
            if (kind.equals(child.kind) && !child.pointerInputs.isEmpty()) return child;
            for (ContentHost.Node c : child.children) {
                if (caption.equals(c.text) && i + 1 < node.children.size()) return node.children.get(i + 1);
            }
            ContentHost.Node found = find(child, kind, caption);
            if (found != null) return found;
        }
        return null;
    }

    private void slide(String tool, String caption, float fraction) {
        ContentHost.click(activity, tool);
        // The slider is found by the caption of the row just before it.
        ContentHost.Node slider = find(ContentHost.root(activity), "", caption);
        // Each pointer-input block of the slider is run as a gesture at this fraction; the idle
        // then lets the new value be drawn.
        for (Function2 block : slider.pointerInputs) PointerInputKt.gesture(slider, block, fraction);
        ContentHost.idle();
    }

    /** A finger put down and lifted at (x, y), fractions of the node: the stand-in's drag starts and ends there. */
    private void touch(ContentHost.Node node, float x, float y) throws Exception {
        long size = node.size();
        // The node's packed size supplies the width and height that x and y scale into a packed
        // position.
        PointerInputKt.Touch finger = new PointerInputKt.Touch(geometry.Offset.pack(geometry.Offset.x(size) * x, geometry.Offset.y(size) * y), 1f, 1, 0L, 1f);
        // Each block is called directly, with a continuation that ignores its result, so a block
        // that suspends is never resumed; ContentHost.idle then flushes what it set.
        for (Function2 block : node.pointerInputs) block.invoke(finger, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
        ContentHost.idle();
    }

    @Test
    public void cropTurnToneAutoSaveShareAndApplyTheRecipe() throws Exception {
        scan("RCam_a.jpg", 1000);
        scan("RCam_b.jpg", 2000);
        ContentHost.click(activity, "Galeri");
        settle();
        ContentHost.click(activity, "RCam_b.jpg");
        settle();
        ContentHost.click(activity, "Edit");
        settle();

        ContentHost.click(activity, "Otomatis");
        assertTrue(screen(), screen().contains("Otomatis: Hangat"));
        ContentHost.click(activity, "Potong");
        ContentHost.click(activity, "Bingkai film");
        assertTrue(screen(), screen().contains("Bingkai film ditemukan dan dipotong."));
        // 1:1 on the 4:3 photo is the middle three quarters; its bottom-right corner dragged in keeps it square.
        ContentHost.click(activity, "1:1");
        touch(find(ContentHost.root(activity), "Canvas", ""), 0.8f, 0.95f);
        // A drag inside the box moves it by its length: 20 px left and 47 px down the 320×470 photo area.
        ContentHost.drag(activity, "Foto", -20f, 47f);
        ContentHost.click(activity, "Putar");
        ContentHost.click(activity, "Putar kanan");
        slide("Cahaya", "CAHAYA", 0.75f);
        slide("Kontras", "KONTRAS", 0.6f);
        slide("Suhu", "SUHU WARNA", 0.25f);
        slide("Saturasi", "SATURASI", 0.4f);
        slide("Tajam", "KETAJAMAN", 0.5f);

        ContentHost.click(activity, "Bagikan resep");
        // The share goes out as a chooser whose EXTRA_INTENT holds the ACTION_SEND that carries
        // the recipe text.
        Intent send = Shadows.shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // Worked: after the corner drag the box spans 0.125..0.8 across and 0..0.9 down. The drag
        // moves it by -20/320 = -0.0625 and 47/470 = 0.1, giving these values. In pixels, 0.675×80
        // = 54 = 0.9×60.
        assertTrue(text, text.startsWith("rcam-recipe 1\nturns=1\nflip=0\ncrop=0.0625,0.1,0.7375,1.0"));

        ContentHost.click(activity, "Simpan");
        settle();
        List<GalleryItem> items = GalleryRepository.INSTANCE.load(activity);
        assertTrue(items.get(0).getName(), items.get(0).getName().startsWith("RCam_edit_"));
        // The saved edit sorts first as the newest item, and the viewer shows it as 1 of 3: the
        // two scans plus the edit.
        assertTrue(screen(), screen().contains("1/3 · " + items.get(0).getName()));
        // The square crop of the 80×60 photo, 54 pixels a side, stays square when turned.
        try (InputStream in = activity.getContentResolver().openInputStream(items.get(0).getUri())) {
            Bitmap saved = BitmapFactory.decodeStream(in);
            assertEquals(54, saved.getWidth());
            assertEquals(54, saved.getHeight());
        }
        // The saved recipe reads back as the shared one; the sliders keep their thumb's inset, so values are near.
        BatchRecipe remembered = vm().batchRecipe();
        assertEquals(text, ImageUtils.serializeRecipe(remembered));
        float[] tools = {remembered.ev, remembered.contrast, remembered.warmth, remembered.saturation, remembered.sharpen};
        // Expected values by slider fraction: ev 1 at 0.75, contrast 1.2 at 0.6, warmth -0.5 at
        // 0.25, saturation 0.8 at 0.4, sharpen 0.5 at 0.5. The 0.1 tolerance absorbs the thumb
        // inset.
        assertArrayEquals(new float[] {1f, 1.2f, -0.5f, 0.8f, 0.5f}, tools, 0.1f);

        ContentHost.click(activity, "Kembali");
        ContentHost.click(activity, "Pilih");
        ContentHost.click(activity, "Pilih semua foto");
        ContentHost.click(activity, "Terapkan resep");
        settle();
        // Applying the recipe to all three photos writes three new files, so the gallery grows
        // from 3 to 6.
        assertTrue(screen(), screen().contains("Selesai: 3/3 berkas"));
        assertEquals(6, GalleryRepository.INSTANCE.load(activity).size());
    }

    @Test
    public void recipeTextReadsBackAsWrittenWithTurnsAndCropInTheirLimits() {
        // A turn count of -1 reads back as 3, the same turn the other way; a tiny ev value
        // survives the text round trip exactly.
        vm().rememberRecipe(new BatchRecipe(-1, true, null, 1e-5f, 1f, -0.25f, 1.5f, 0f));
        BatchRecipe back = vm().batchRecipe();
        assertEquals(3, back.turns);
        assertTrue(back.flip);
        assertEquals(null, back.crop);
        assertArrayEquals(new float[] {1e-5f, 1f, -0.25f, 1.5f, 0f},
                new float[] {back.ev, back.contrast, back.warmth, back.saturation, back.sharpen}, 0f);
        // A sliver at the right edge widens to 0.15 inside the frame.
        vm().rememberRecipe(new BatchRecipe(0, false, new CropRect(0.95f, 0.2f, 0.98f, 0.7f), 0f, 1f, 0f, 1f, 0f));
        CropRect crop = vm().batchRecipe().crop;
        // The 0.03-wide box grows to 0.15 against the right edge: right is held at 1 and left
        // moves to 0.85, while top and bottom are unchanged.
        assertArrayEquals(new float[] {0.85f, 0.2f, 1f, 0.7f}, new float[] {crop.left, crop.top, crop.right, crop.bottom}, 1e-5f);
        // Text that is not a recipe gives none; a broken crop is dropped.
        SettingsStore store = new SettingsStore(activity);
        store.setLastRecipe("turns=1");
        assertEquals(null, vm().batchRecipe());
        store.setLastRecipe("rcam-recipe 1\nturns=2\ncrop=0.1,x,0.9,0.9");
        // Only the crop field fails to parse, so the turns line still reads back as 2.
        assertEquals(null, vm().batchRecipe().crop);
        assertEquals(2, vm().batchRecipe().turns);
    }
}
