/*
 * Stores finished JPEG bytes as new gallery entries through MediaStore, loads a gallery photo as
 * an upright bitmap small enough to edit, and lays out the photo editor with direct Compose
 * composer calls. The editor keeps every tool's value in its own state, rebuilds a BatchRecipe
 * from those values on each composition, and hands that recipe to the save and share actions.
 * toolPanel draws the controls of whichever tool is open, and CropBox draws the crop overlay with
 * its drag handling. The remaining static methods pass their arguments straight to Android's Log
 * or to Units.sp.
 */
package camera;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.camera.ActionDispatcher;
import app.camera.ui.CameraScreens;
import app.camera.ui3.StateUpdater;
import app.camera.ui4.BatchRecipeAction;
import app.camera.ui4.CameraInitTask;
import app.camera.ui4.CameraTask;
import app.camera.ui4.CameraTaskRunner;
import app.camera.ui4.CameraTool;
import app.camera.ui4.CaptureFlowJob;
import app.camera.ui4.ComponentsKt;
import app.camera.ui4.ActionHandler;
import app.camera.ui4.CropRectUpdater;
import app.camera.ui4.GalleryImportAction;
import app.camera.ui4.GalleryResetTask;
import app.camera.ui4.LoadBitmapJob;
import app.camera.ui4.ResetStateAction;
import app.camera.ui4.StateActionRunner;
import app.camera.ui4.CropOverlayRestart;
import i1.AndroidImageBitmap;
import canvas.CanvasKt;
import input.PointerInputKt;
import layout.ContentScale;
import layouts.BoxLayout;
import painting.Drawing;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.MutableIntState;
import runtime.RecomposeScope;
import scene.BatchRecipe;
import scene.CropRect;
import ui.Alignments;
import ui.ModifierCompanion;
import units.Units;

import com.elvavex.rcam.data.GalleryItem;
import com.elvavex.rcam.vm.CameraViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Saving a finished JPEG to the gallery, loading a gallery photo for the editor, and the editor itself. R8 merged
 * library members into this class too: Compose's sp text size and CameraX's Logger.
 */
public final class Logger2 {
    /** The editor works on at most this many pixels on the long side. */
    private static final int MAX_EDIT_SIDE = 2560;

    /**
     * No instances; every member is static.
     */
    private Logger2() {
    }

    public static Uri saveJpeg(Context context, byte[] jpeg) {
        // Photos saved without a prefix get RCam_ in front of the timestamp.
        return saveJpeg(context, jpeg, "RCam_");
    }

    /**
     * Writes the bytes to Pictures/RCam as prefix + timestamp + ".jpg". Throws when the gallery
     * refuses the entry or the write fails; a half-written entry is removed.
     */
    public static Uri saveJpeg(Context context, byte[] jpeg, String prefix) {
        // Milliseconds in the stamp give two saves in the same second different names unless they
        // share a millisecond; Locale.US keeps the digits ASCII whatever the device language is.
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, prefix + stamp + ".jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/RCam");
        // insert creates the entry before any bytes exist; a null Uri means the provider refused
        // it, so there is nothing to remove yet.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            throw new IllegalStateException("galeri menolak " + prefix + stamp);
        }
        // try-with-resources closes the stream before the catch runs, so a failure while closing
        // also lands in the catch.
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out == null) {
                throw new java.io.IOException("tidak bisa menulis " + uri);
            }
            out.write(jpeg);
            return uri;
        } catch (Throwable error) {
            context.getContentResolver().delete(uri, null, null);
            throw new IllegalStateException("tidak bisa menyimpan " + uri, error);
        }
    }

    /**
     * Same as the three-argument saveJpeg, under a second name.
     */
    public static Uri saveJpegWithPrefix(Context context, byte[] jpeg, String prefix) { return saveJpeg(context, jpeg, prefix); }

    /** The photo upright (EXIF orientation applied), scaled down to MAX_EDIT_SIDE; null when unreadable. */
    public static Bitmap loadImage(Context context, Uri uri) throws java.io.IOException {
        // The first pass reads only the header: with inJustDecodeBounds no pixels are allocated,
        // and only outWidth and outHeight are filled.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        // Halves until the long side fits, so the sample stays a power of two: 6000x4000 gives
        // 6000, then 3000, then 1500 at sample 4, and loads at 1500x1000. An unreadable header
        // leaves both sizes at -1, so sample stays 1 and the full decode decides.
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_EDIT_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        // A new stream is opened because the first one was read and closed.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        // A stream BitmapFactory cannot decode gives null, and the caller gets null before any
        // EXIF read.
        if (bitmap == null) {
            return null;
        }
        int degrees;
        // A third stream reads EXIF; a null stream counts as normal orientation.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            int orientation = in == null ? ExifInterface.ORIENTATION_NORMAL
                    : new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations turn the image; the mirrored and transposed
            // orientations fall through to 0, so the bitmap comes back unturned.
            degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // filter true smooths the rotated pixels; a turn of 90 or 270 swaps width and height.
        Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can return the same object, so the source is recycled only when a new
        // bitmap came out.
        if (upright != bitmap) {
            bitmap.recycle();
        }
        return upright;
    }

    public static long textSize(int value) {
        return units.Units.sp(value);
    }

    public static boolean isLoggable(String tag, int level) {
        return android.util.Log.isLoggable(tag, level);
    }

    public static void debug(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }

    /** The photo editor: crop, rotation, the tone tools and the automatic look, saved as a new JPEG or kept as a recipe. */
    public static void GalleryItemView(CameraViewModel vm, GalleryItem item, kotlin.jvm.functions.Function0 onClose, n3.a_2 onSaved, Composer composer, int changed) {
        // The restart group is closed at the end, where its scope receives the block that reruns
        // the editor on its own.
        composer.startRestartGroup(-1840275116);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        CoroutineScope scope = (CoroutineScope) CameraScreens.remember(composer, CoroutineScopeKt::MainScope);
        MutableState photo = CameraScreens.state(composer, null);
        // The job is keyed on item and writes photo; until it does, bitmap below is null and only
        // the loading label shows.
        ComposeRuntime.launchedEffect(composer, item, new LoadBitmapJob(context, item, photo, null));
        // The editor starts with no tool open, no turns, no flip, and neutral tone values: 0 EV,
        // contrast and saturation 1, and no warmth or sharpening.
        MutableState tool = CameraScreens.state(composer, CameraTool.NONE);
        MutableState turns = CameraScreens.state(composer, 0);
        MutableState flip = CameraScreens.state(composer, false);
        // A null ratio crops freely; a null crop keeps the whole photo.
        MutableState ratio = CameraScreens.state(composer, null);
        MutableState crop = CameraScreens.state(composer, null);
        MutableState ev = CameraScreens.state(composer, 0f);
        MutableState contrast = CameraScreens.state(composer, 1f);
        MutableState warmth = CameraScreens.state(composer, 0f);
        MutableState saturation = CameraScreens.state(composer, 1f);
        MutableState sharpen = CameraScreens.state(composer, 0f);
        MutableState look = CameraScreens.state(composer, "");
        // frameFound is 0 before any film frame search, 1 when the search found nothing, and 2
        // when it found a frame and cropped, which is how the crop panel's label reads it.
        MutableIntState frameFound = (MutableIntState) CameraScreens.remember(composer, () -> ComposeRuntime.mutableIntStateOf(0));
        MutableState saving = CameraScreens.state(composer, false);
        MutableState saved = CameraScreens.state(composer, false);
        MutableState failed = CameraScreens.state(composer, false);
        // Rebuilt from the current states on every composition, so Save and the recipe share get
        // the values of the latest composition.
        BatchRecipe recipe = new BatchRecipe((Integer) turns.getValue(), (Boolean) flip.getValue(), (CropRect) crop.getValue(), (Float) ev.getValue(),
                (Float) contrast.getValue(), (Float) warmth.getValue(), (Float) saturation.getValue(), (Float) sharpen.getValue());
        Bitmap bitmap = (Bitmap) photo.getValue();
        CameraTool open = (CameraTool) tool.getValue();
        CameraScreens.column(composer, androidx.compose.foundation.layout.c_2.c);
        CameraScreens.row(composer);
        ComponentsKt.PillButton("Tutup", false, ModifierCompanion.INSTANCE, true, onClose, composer, 0, 0);
        CameraScreens.label("Edit " + item.getName(), 14, ComponentsKt.colorSurface, composer);
        composer.endReplaceableGroup(true);
        composer.startReplaceableGroup(-1840275117);
        // The tools need the bitmap and its pixel size, so they wait until the photo has loaded.
        if (bitmap == null) {
            CameraScreens.label("Memuat foto…", 12, ComponentsKt.colorGrey, composer);
        } else {
            CameraScreens.startLayout(composer, BoxLayout.boxMeasurePolicy(Alignments.Center, false), androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1f));
            Drawing.image(new AndroidImageBitmap(bitmap), "Foto", androidx.compose.foundation.layout.c_2.c, ContentScale.Fit, null, composer, 0, 0);
            composer.startReplaceableGroup(-1840275118);
            if (open == CameraTool.CROP) {
                // A null crop is drawn as the full frame from 0,0 to 1,1, so the box starts at the
                // photo's edges.
                CropRect shown = crop.getValue() != null ? (CropRect) crop.getValue() : new CropRect(0f, 0f, 1f, 1f);
                CropBox(shown, (Float) ratio.getValue(), bitmap.getWidth(), bitmap.getHeight(), new StateUpdater(crop, 6), composer, 0);
            }
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
            // The open tool's controls go between the photo and the row of tool buttons.
            toolPanel(open, bitmap, tool, turns, flip, ratio, crop, ev, contrast, warmth, saturation, sharpen, frameFound, composer);
            CameraScreens.row(composer);
            String[] names = {"Potong", "Putar", "Cahaya", "Kontras", "Suhu", "Saturasi", "Tajam"};
            // Button i is lit when the open tool's ordinal is i + 1: Cahaya at i = 2 lights for
            // ordinal 3 and gets runner 7.
            for (int i = 0; i < names.length; i++) {
                // StateActionRunner 5..11 open CROP..SHARP, or close the one already open.
                ComponentsKt.PillButton(names[i], open.ordinal() == i + 1, ModifierCompanion.INSTANCE, true, new StateActionRunner(tool, 5 + i), composer, 0, 0);
            }
            composer.endReplaceableGroup(true);
            CameraScreens.row(composer);
            ComponentsKt.PillButton("Otomatis", false, ModifierCompanion.INSTANCE, true,
                    new CameraTask(bitmap, photo, ev, saturation, warmth, contrast, sharpen, look), composer, 0, 0);
            ComponentsKt.PillButton("Reset", false, ModifierCompanion.INSTANCE, true,
                    new ResetStateAction(turns, flip, ratio, crop, ev, contrast, warmth, saturation, sharpen, look), composer, 0, 0);
            // Save's enabled flag is false while saving is true, so a second tap during a save
            // starts nothing.
            ComponentsKt.PillButton("Simpan", false, ModifierCompanion.INSTANCE, !(Boolean) saving.getValue(),
                    new BatchRecipeAction(scope, saving, failed, vm, recipe, onSaved, context, item, saved), composer, 0, 0);
            ComponentsKt.PillButton("Bagikan resep", false, ModifierCompanion.INSTANCE, true, new CameraTaskRunner(context, 2, recipe), composer, 0, 0);
            composer.endReplaceableGroup(true);
            // Only one message shows at a time: saving first, then failure, then the automatic
            // look's name, otherwise nothing.
            String note = (Boolean) saving.getValue() ? "Menyimpan…" : (Boolean) failed.getValue() ? "Gagal menyimpan hasil edit."
                    : ((String) look.getValue()).isEmpty() ? "" : "Otomatis: " + look.getValue();
            CameraScreens.label(note, 12, ComponentsKt.colorGrey, composer);
        }
        composer.endReplaceableGroup(false);
        composer.endReplaceableGroup(true);
        RecomposeScope restart = composer.endRestartGroup();
        // A null scope means there is nothing to restart; otherwise the block holds the same
        // arguments, so the editor can recompose alone.
        if (restart != null) {
            restart.block = new GalleryImportAction(vm, item, onClose, onSaved, changed, 0);
        }
    }

    /** The controls of the open tool. */
    private static void toolPanel(CameraTool open, Bitmap bitmap, MutableState tool, MutableState turns, MutableState flip, MutableState ratio, MutableState crop,
            MutableState ev, MutableState contrast, MutableState warmth, MutableState saturation, MutableState sharpen, MutableIntState frameFound, Composer composer) {
        // The group key drops by the tool's ordinal, so each tool gets its own group and switching
        // tools does not reuse another tool's slots.
        composer.startReplaceableGroup(-1840275119 - open.ordinal());
        switch (open) {
            case CROP:
                CameraScreens.row(composer);
                // Bebas is lit while no ratio is set.
                ComponentsKt.PillButton("Bebas", ratio.getValue() == null, ModifierCompanion.INSTANCE, true, new GalleryResetTask(ratio, crop, 0), composer, 0, 0);
                // Each ratio goes in as width over height, for example 4f / 3f for 4:3, together
                // with the bitmap.
                ComponentsKt.PillButton("1:1", false, ModifierCompanion.INSTANCE, true, new CropRectUpdater(1f, bitmap, ratio, crop), composer, 0, 0);
                ComponentsKt.PillButton("4:3", false, ModifierCompanion.INSTANCE, true, new CropRectUpdater(4f / 3f, bitmap, ratio, crop), composer, 0, 0);
                ComponentsKt.PillButton("16:9", false, ModifierCompanion.INSTANCE, true, new CropRectUpdater(16f / 9f, bitmap, ratio, crop), composer, 0, 0);
                // Sets frameFound to 1 or 2 as the search ends; the label below reads it.
                ComponentsKt.PillButton("Bingkai film", false, ModifierCompanion.INSTANCE, true, new CameraInitTask(bitmap, crop, tool, frameFound, 0), composer, 0, 0);
                composer.endReplaceableGroup(true);
                int found = frameFound.getIntValue();
                CameraScreens.label(found == 2 ? "Bingkai film ditemukan dan dipotong." : found == 1 ? "Bingkai film tidak ditemukan." : "Geser sudut untuk memotong.",
                        12, ComponentsKt.colorGrey, composer);
                break;
            case ROTATE:
                CameraScreens.row(composer);
                ComponentsKt.PillButton("Putar kiri", false, ModifierCompanion.INSTANCE, true, new StateActionRunner(turns, 12), composer, 0, 0);
                ComponentsKt.PillButton("Putar kanan", false, ModifierCompanion.INSTANCE, true, new StateActionRunner(turns, 13), composer, 0, 0);
                ComponentsKt.PillButton("Cermin", (Boolean) flip.getValue(), ModifierCompanion.INSTANCE, true, new StateActionRunner(flip, 3), composer, 0, 0);
                // Turns times 90, so three turns read 270°.
                CameraScreens.label((Integer) turns.getValue() * 90 + "°", 12, ComponentsKt.colorGrey, composer);
                composer.endReplaceableGroup(true);
                break;
            // Each slider runs 0..1; StateUpdater maps it onto the tool's range.
            case LIGHT:
                // ev from -2 to +2 sits at (ev + 2) / 4 on the slider, so +1 EV shows at 0.75 and
                // -2 EV at 0.
                float light = (Float) ev.getValue();
                ComponentsKt.SliderRow("Cahaya", String.format(Locale.US, "%+.1f EV", light), (light + 2f) / 4f, new StateUpdater(ev, 11), composer, 0);
                break;
            case CONTRAST:
                float amount = (Float) contrast.getValue();
                // Contrast from 0 to 2 shows at half its value, so the neutral 1.0× sits at the
                // slider's middle.
                ComponentsKt.SliderRow("Kontras", String.format(Locale.US, "%.2f×", amount), amount / 2f, new StateUpdater(contrast, 7), composer, 0);
                break;
            case WB:
                float warm = (Float) warmth.getValue();
                // Warmth from -1 to +1 shows at (warm + 1) / 2, so neutral 0 sits at the middle
                // and +0.5 at 0.75.
                ComponentsKt.SliderRow("Suhu warna", String.format(Locale.US, "%+.2f", warm), (warm + 1f) / 2f, new StateUpdater(warmth, 5), composer, 0);
                break;
            case SAT:
                float colour = (Float) saturation.getValue();
                // Saturation maps like contrast: 1.5× shows at 0.75.
                ComponentsKt.SliderRow("Saturasi", String.format(Locale.US, "%.2f×", colour), colour / 2f, new StateUpdater(saturation, 7), composer, 0);
                break;
            case SHARP:
                float sharp = (Float) sharpen.getValue();
                // Sharpening already runs from 0 to 1, so it goes to the slider unchanged.
                ComponentsKt.SliderRow("Ketajaman", String.format(Locale.US, "%.2f", sharp), sharp, new StateUpdater(sharpen, 3), composer, 0);
                break;
            // NONE, or any tool not listed, draws nothing between the group calls.
            default:
                break;
        }
        composer.endReplaceableGroup(false);
    }

    /** A one-line text field; the watermark name is typed here. */
    public static void LabeledField(String value, Function1 onValueChange, Composer composer, int changed) {
        // The label lambda draws Nama with the composer it is given, not the outer one.
        composer.startRestartGroup(1135512066);
        M0.B_2.a(value, onValueChange, androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1f), true, null,
                (kotlin.jvm.functions.Function2) (labelComposer, flags) -> {
                    CameraScreens.label("Nama", 12, ComponentsKt.colorGrey, (Composer) labelComposer);
                    return Unit.INSTANCE;
                }, null, null, null, null, true, 1, 1, null, null, composer, 0, 0);
        RecomposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            // The block reruns the field with the same value and callback.
            restart.block = new ActionHandler(value, 5, onValueChange);
        }
    }

    /**
     * The crop box over the photo: dimmed outside, thirds inside, corners to drag. A corner drag keeps ratio when one
     * is set; dragging inside moves the box. Each change goes to onChange.
     */
    public static void CropBox(CropRect crop, Float ratio, int imageWidth, int imageHeight, Function1 onChange, Composer composer, int changed) {
        composer.startRestartGroup(-1381218713);
        // The running drag reads these states, so it sees the newest crop and ratio.
        MutableState current = CameraScreens.state(composer, crop);
        // Written on every composition, so the remembered states hold this call's crop and ratio
        // rather than those of the first call.
        current.setValue(crop);
        MutableState lockedRatio = CameraScreens.state(composer, ratio);
        lockedRatio.setValue(ratio);
        MutableState boxSize = CameraScreens.state(composer, new U1.j_2(0L));
        MutableState handle = CameraScreens.state(composer, null);
        // The pointer handler is keyed on Unit, so a recomposition does not restart it; that is
        // why it reads crop, ratio and size through states.
        ui.Modifier area = PointerInputKt.pointerInput(androidx.compose.ui.layout.a_2.e(androidx.compose.foundation.layout.c_2.c, new StateUpdater(boxSize, 10)),
                Unit.INSTANCE, new CaptureFlowJob(current, boxSize, handle, onChange::invoke, lockedRatio, imageWidth, imageHeight, null));
        // The overlay is drawn from crop as passed, not from the current state.
        CanvasKt.Canvas(0, composer, area, new ActionDispatcher(8, crop));
        RecomposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            // The block reruns only the crop box, with the same six arguments.
            restart.block = new CropOverlayRestart(crop, ratio, imageWidth, imageHeight, onChange, changed);
        }
    }
}
