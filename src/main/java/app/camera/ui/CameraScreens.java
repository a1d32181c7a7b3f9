/*
 * Builds the gallery and warning screens from composable functions that open and close composer
 * groups by hand. GalleryScreen holds the screen's state and chooses between the editor, the pager
 * of one item and the grid. GalleryPager, GalleryCell, GalleryItemThumbnail, GalleryPhotoPage and
 * itemInfo draw the parts, and each loads its bitmap or EXIF in an effect keyed on the item. The
 * helpers remember, rememberKeyed, state, startLayout, column, row and label do the work of
 * Compose's remember, layout and Text calls. Every group or layout node opened must be closed by
 * the matching end call, in reverse order of opening. processSelection runs the batch jobs over
 * the grid's selection, and the remaining methods cover sharing, size packing, a callback future
 * and an emoji font lookup.
 */
package app.camera.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.camera.ui3.WarningContentLambda;
import app.camera.ui3.WarningLambdas;
import app.camera.ui3.StateUpdater;
import app.camera.ui4.ActionHandler;
import app.camera.ui4.ActionInvoker;
import app.camera.ui4.BatchRecipeAction;
import app.camera.ui4.CameraLambda;
import app.camera.ui4.CameraTask;
import app.camera.ui4.CameraTaskRunner;
import app.camera.ui4.ComponentsKt;
import app.camera.ui4.ContentDescriptionSetter;
import app.camera.ui4.CountRefreshCoroutineKt;
import app.camera.ui4.DeleteConfirmAction;
import app.camera.ui4.DispatchCommandAction;
import app.camera.ui4.GalleryActionAction;
import app.camera.ui4.GalleryItemAction;
import app.camera.ui4.GalleryItemProcessorKt;
import app.camera.ui4.GalleryListLoaderKt;
import app.camera.ui4.GalleryPageContent;
import app.camera.ui4.GalleryResetTask;
import app.camera.ui4.GalleryThumbnailLoaderKt;
import app.camera.ui4.ItemActionInvoker;
import app.camera.ui4.ItemInfoLoaderKt;
import app.camera.ui4.PercentToFloatAction;
import app.camera.ui4.ProximityComparator;
import app.camera.ui4.StateActionRunner;
import app.camera.ui4.ThumbnailLoadCoroutineKt;
import app.camera.ui4.VideoEditAction;
import app.camera.ui4.VideoResultConsumeJob;
import i1.AndroidImageBitmap;
import camera.Logger2;
import hash.HashCombiner;
import layout.ContentScale;
import layouts.Arrangement;
import layouts.BoxLayout;
import layouts.ColumnLayout;
import layouts.RowLayout;
import node.ComposeNodeOps;
import painting.Drawing;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionLocalMap;
import runtime.MutableIntState;
import runtime.RecomposeScope;
import runtime.SnapshotPolicy;
import scene.ExifInfo;
import scene.ImageUtils;
import semantics.SemanticsKt;
import text.TextKt;
import ui.Alignments;
import ui.ComposeModifiers;
import ui.Modifier;
import ui.ModifierCompanion;
import units.Units;

import com.elvavex.rcam.data.GalleryItem;
import com.elvavex.rcam.data.GalleryRepository;
import com.elvavex.rcam.vm.CameraViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

// The gallery (grid, pager, batch jobs), the modified-build warning, and small helpers the screens share. R8 merged
// two library members in here too: CallbackToFutureAdapter.getFuture and EmojiCompat's font provider lookup.
public final class CameraScreens {
    private CameraScreens() {
    }

    /** The warning that MainActivity shows when the signing check fails; its one button opens the official site. */
    public static final void ModifiedWarning(int changed, Composer composer) {
        composer.startRestartGroup(-1453410311);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        // The click handler is remembered, so recompositions reuse one instance. It captures the
        // context from the first composition.
        n3.a_2 openSite = (n3.a_2) remember(composer, () -> (n3.a_2) () -> {
            // The button says "Buka camera.example", so it opens exactly that page in a browser.
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://camera.example")));
            } catch (ActivityNotFoundException noBrowser) {
                // Nothing can show a web page here; the warning stays.
            }
            return Unit.INSTANCE;
        });
        // The column opened here is closed by the endReplaceableGroup(true) after the button, so
        // everything between them is its content.
        column(composer, androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.c, 24));
        label("Aplikasi telah dimodifikasi", 20, ComponentsKt.colorSurface, composer);
        label("Salinan RCam ini bukan rilis resmi, jadi data lokalnya sudah dihapus. Pasang RCam yang asli dari camera.example.", 14,
                ComponentsKt.colorGrey, composer);
        ButtonKt.Button(openSite, ModifierCompanion.INSTANCE, true, WarningLambdas.openSiteLabel, composer, 0);
        composer.endReplaceableGroup(true);
        // A non-null restart scope gets a block to run this warning again when its state is
        // invalidated.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = WarningContentLambda.instance;
        }
    }

    /** The gallery: the grid with its selection and batch jobs, the pager of one item, and the editor. */
    public static final void GalleryScreen(CameraViewModel vm, Function0 onClose, Composer composer, int changed) {
        composer.startRestartGroup(-1226342540);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        // The scope is remembered, so batch jobs launched from the grid outlive single
        // recompositions of this screen.
        CoroutineScope scope = (CoroutineScope) remember(composer, CoroutineScopeKt::MainScope);
        // items holds the loaded GalleryItem list. selected holds URI strings, which
        // processSelection matches against each item's getUri().toString(). openIndex is null
        // while the grid shows and a list position while the pager shows. editing is the item open
        // in the editor, or null. result is the count text of the last batch, and empty means no
        // message.
        MutableState items = state(composer, CollectionsKt.emptyList());
        // refresh is only a counter used as an effect key. Each increment, for example 0 to 1
        // after a delete, starts the list loader again.
        MutableIntState refresh = (MutableIntState) remember(composer, () -> ComposeRuntime.mutableIntStateOf(0));
        MutableState selecting = state(composer, false);
        MutableState selected = state(composer, SetsKt.emptySet());
        MutableState openIndex = state(composer, null);
        MutableState editing = state(composer, null);
        MutableState busy = state(composer, false);
        MutableState result = state(composer, "");
        // A finished video job wrote a new file: read the list again and leave the pager.
        ComposeRuntime.launchedEffect(composer, vm.getVideoResultUri(), new VideoResultConsumeJob(vm, refresh, openIndex, null));
        GalleryItem editedItem = (GalleryItem) editing.getValue();
        // A non-null editing item replaces both the pager and the grid, and every other branch
        // below is skipped.
        if (editedItem != null) {
            composer.startReplaceableGroup(-1226342541);
            n3.a_2 closeEditor = new StateActionRunner(editing, 15);
            // The saved copy is the newest item, so the pager opens on it.
            n3.a_2 showSaved = () -> {
                editing.setValue(null);
                openIndex.setValue(0);
                return Unit.INSTANCE;
            };
            Logger2.GalleryItemView(vm, editedItem, closeEditor, showSaved, composer, 0);
            composer.endReplaceableGroup(false);
        } else {
            composer.startReplaceableGroup(-1226342542);
            // Coming back from the editor enters this group again, so a saved edit is listed too.
            ComposeRuntime.launchedEffect(composer, refresh.getIntValue(),
                    (Function2) (effectScope, continuation) -> GalleryListLoaderKt.galleryListLoader((CoroutineScope) effectScope, context, items, (Continuation) continuation));
            List list = (List) items.getValue();
            Integer index = (Integer) openIndex.getValue();
            // A stale index falls back to the grid instead of the pager. For example, index 3
            // after the list shrank to 3 items fails the bound check.
            if (index != null && index >= 0 && index < list.size()) {
                composer.startReplaceableGroup(-1226342543);
                n3.a_2 reload = () -> {
                    refresh.setIntValue(refresh.getIntValue() + 1);
                    return Unit.INSTANCE;
                };
                // The pager gets the list and index as they are now. Its reload bumps refresh, so
                // the loader replaces items after a delete.
                GalleryPager(vm, list, index, new StateActionRunner(openIndex, 15), reload, new StateUpdater(editing, 13), composer, 0);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1226342544);
                // Both flags are read once per composition, and every button enabled state below
                // is derived from them.
                boolean choosing = (Boolean) selecting.getValue();
                boolean working = (Boolean) busy.getValue();
                column(composer, androidx.compose.foundation.layout.c_2.c);
                row(composer);
                ComponentsKt.PillButton("Tutup", false, ModifierCompanion.INSTANCE, true, (n3.a_2) onClose::invoke, composer, 0, 0);
                label("Galeri", 18, ComponentsKt.colorSurface, composer);
                // While a batch runs, the toggle is disabled, so the selection cannot be left
                // halfway through a job.
                ComponentsKt.PillButton(choosing ? "Batal" : "Pilih", choosing, ModifierCompanion.INSTANCE, !working, new StateActionRunner(selecting, 3), composer, 0, 0);
                composer.endReplaceableGroup(true);
                composer.startReplaceableGroup(-1226342545);
                // The selection row, with its count and batch buttons, exists only in selection
                // mode. Its own layout node is closed inside the if.
                if (choosing) {
                    row(composer);
                    label(((Set) selected.getValue()).size() + " dipilih", 12, ComponentsKt.colorGrey, composer);
                    ComponentsKt.PillButton("Pilih semua foto", false, ModifierCompanion.INSTANCE, !working, new GalleryResetTask(items, selected, 1), composer, 0, 0);
                    ComponentsKt.PillButton("Hapus GPS", false, ModifierCompanion.INSTANCE, !working,
                            new CameraTask(context, scope, items, selected, selecting, busy, result, refresh), composer, 0, 0);
                    // The recipe is the one the editor saved last; without it there is nothing to apply.
                    ComponentsKt.PillButton("Terapkan resep", false, ModifierCompanion.INSTANCE, !working && vm.batchRecipe() != null,
                            new BatchRecipeAction(vm, context, scope, items, selected, selecting, busy, result, refresh), composer, 0, 0);
                    composer.endReplaceableGroup(true);
                }
                composer.endReplaceableGroup(false);
                // The result text is "done/total" from the last batch. An empty string means no
                // batch has finished yet, so no line is drawn.
                String done = (String) result.getValue();
                composer.startReplaceableGroup(-1226342546);
                // The working message takes precedence over the result line, so a finished count
                // only shows once busy is false again.
                if (working) {
                    label("Memproses pilihan…", 12, ComponentsKt.colorGrey, composer);
                } else if (!done.isEmpty()) {
                    label("Selesai: " + done + " berkas", 12, ComponentsKt.colorGrey, composer);
                }
                composer.endReplaceableGroup(false);
                composer.startReplaceableGroup(-1226342547);
                if (list.isEmpty()) {
                    label("Belum ada foto atau video RCam.", 14, ComponentsKt.colorGrey, composer);
                } else {
                    // The grid has three columns. Its content lambda gets the states it needs to
                    // toggle selection or set openIndex when a cell is clicked.
                    LazyGridDslKt.LazyVerticalGrid(3, androidx.compose.foundation.layout.c_2.c, new CameraLambda(items, selecting, selected, openIndex, 0), composer, 0);
                }
                composer.endReplaceableGroup(false);
                // This closes the column opened at the start of the grid branch. The following end
                // closes the grid branch's replaceable group.
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
            }
            composer.endReplaceableGroup(false);
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block gets the same vm, onClose and changed, so a recomposition runs
            // this screen with the arguments it was called with.
            restartScope.block = new DispatchCommandAction(vm, onClose, changed, 0);
        }
    }

    /** One grid cell: the item's thumbnail, clickable, and marked while it is selected. */
    public static final void GalleryCell(GalleryItem item, boolean selected, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1598236021);
        // The name is the cell's description, so the cell can be found and clicked by it.
        Modifier cell = SemanticsKt.semantics(androidx.compose.foundation.a_2.e(6, androidx.compose.foundation.layout.c_2.i(ModifierCompanion.INSTANCE, 112),
                null, onClick, true), false, new ContentDescriptionSetter(item.getName(), 0));
        // The box aligns children to the bottom centre, so the selected mark sits over the lower
        // edge of the thumbnail.
        startLayout(composer, BoxLayout.boxMeasurePolicy(Alignments.BottomCenter, false), cell);
        // Grid cells ask for a 256-pixel thumbnail, whatever the cell's own size.
        GalleryItemThumbnail(item, androidx.compose.foundation.layout.c_2.c, 256, composer, 0);
        composer.startReplaceableGroup(-1598236022);
        if (selected) {
            label("✓ Dipilih", 11, ComponentsKt.colorSurface, composer);
        }
        composer.endReplaceableGroup(false);
        composer.endReplaceableGroup(true);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GalleryActionAction(item, selected, onClick, changed, 2);
        }
    }

    /** A thumbnail of sizePx with the item's name; the pager shows videos this way, the grid every item. */
    public static final void GalleryItemThumbnail(GalleryItem item, Modifier modifier, int sizePx, Composer composer, int changed) {
        composer.startRestartGroup(419371138);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        // Keying on the item gives each new item a fresh empty state. A recycled cell therefore
        // never shows the previous item's bitmap while the new one loads.
        MutableState thumbnail = (MutableState) rememberKeyed(composer, item, () -> ComposeRuntime.mutableStateOf(null, SnapshotPolicy.Structural));
        // The loader runs once per item and writes the decoded bitmap into thumbnail. The effect
        // restarts when the item changes.
        ComposeRuntime.launchedEffect(composer, item,
                (Function2) (effectScope, continuation) -> ThumbnailLoadCoroutineKt.thumbnailLoadCoroutine(context, item, sizePx, thumbnail, (Continuation) continuation));
        column(composer, modifier);
        AndroidImageBitmap bitmap = (AndroidImageBitmap) thumbnail.getValue();
        composer.startReplaceableGroup(419371139);
        // Until the bitmap arrives, only the name and the video mark are drawn.
        if (bitmap != null) {
            Drawing.image(bitmap, null, androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1f), ContentScale.Crop, null, composer, 0, 0);
        }
        composer.endReplaceableGroup(false);
        label(item.getName(), 10, ComponentsKt.colorGrey, composer);
        composer.startReplaceableGroup(419371140);
        if (item.isVideo()) {
            label("Video", 10, ComponentsKt.colorSurface, composer);
        }
        composer.endReplaceableGroup(false);
        composer.endReplaceableGroup(true);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemActionInvoker(item, (b1.o_2) modifier, sizePx, changed);
        }
    }

    /** A photo page of the pager: the whole photo, decoded upright. */
    public static final void GalleryPhotoPage(GalleryItem item, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(419486768);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        // Both states are keyed on the item, so paging to another photo starts from an empty image
        // and an aspect of 1.
        MutableState photo = (MutableState) rememberKeyed(composer, item, () -> ComposeRuntime.mutableStateOf(null, SnapshotPolicy.Structural));
        P0.Y_2 aspect = (P0.Y_2) rememberKeyed(composer, item, () -> ComposeRuntime.mutableFloatStateOf(1f));
        ComposeRuntime.launchedEffect(composer, item, (Function2) (effectScope, continuation) ->
                GalleryThumbnailLoaderKt.galleryThumbnailLoader((CoroutineScope) effectScope, context, item, photo, aspect, (Continuation) continuation));
        startLayout(composer, BoxLayout.boxMeasurePolicy(Alignments.Center, false), modifier);
        AndroidImageBitmap bitmap = (AndroidImageBitmap) photo.getValue();
        composer.startReplaceableGroup(419486769);
        if (bitmap != null) {
            // The photo is drawn with ContentScale.Fit, so the whole image shows. This differs
            // from the grid thumbnails, which use Crop.
            Drawing.image(bitmap, item.getName(), androidx.compose.foundation.layout.c_2.c, ContentScale.Fit, null, composer, 0, 0);
        } else {
            label("Memuat foto…", 12, ComponentsKt.colorGrey, composer);
        }
        composer.endReplaceableGroup(false);
        composer.endReplaceableGroup(true);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionHandler(item, 6, modifier);
        }
    }

    /** One item at a time, with its actions: open, share, favourite, info, edit, delete, and the video tools. */
    public static final void GalleryPager(CameraViewModel vm, List items, int index, n3.a_2 onClose, n3.a_2 onDeleted, n3.c_2 onEdit, Composer composer, int changed) {
        composer.startRestartGroup(1567300221);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        // The page state is remembered without a key, so index only sets the first page. Later
        // calls with another index do not move it.
        MutableIntState page = (MutableIntState) remember(composer, () -> ComposeRuntime.mutableIntStateOf(index));
        // The page is clamped into 0..size-1. For example, page 7 in a list of 5 items gives 4.
        // The caller only opens the pager with an index inside a non-empty list.
        int current = Math.max(0, Math.min(items.size() - 1, page.getIntValue()));
        GalleryItem item = (GalleryItem) items.get(current);
        MutableState showInfo = state(composer, false);
        // Each item asks again before it is deleted.
        MutableState confirming = (MutableState) rememberKeyed(composer, item, () -> ComposeRuntime.mutableStateOf(false, SnapshotPolicy.Structural));
        column(composer, androidx.compose.foundation.layout.c_2.c);
        row(composer);
        ComponentsKt.PillButton("Kembali", false, ModifierCompanion.INSTANCE, true, onClose, composer, 0, 0);
        label((current + 1) + "/" + items.size() + " · " + item.getName(), 12, ComponentsKt.colorGrey, composer);
        composer.endReplaceableGroup(true);
        PagerKt.HorizontalPager(items.size(), page, androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1f), new GalleryPageContent(items), composer, 0);
        row(composer);
        ComponentsKt.PillButton("Buka", false, ModifierCompanion.INSTANCE, true, new GalleryItemAction(context, item, 0), composer, 0, 0);
        ComponentsKt.PillButton("Bagikan", false, ModifierCompanion.INSTANCE, true, new GalleryItemAction(context, item, 1), composer, 0, 0);
        ComponentsKt.PillButton("Favorit", false, ModifierCompanion.INSTANCE, true, new GalleryItemAction(context, item, 2), composer, 0, 0);
        ComponentsKt.PillButton("Info", (Boolean) showInfo.getValue(), ModifierCompanion.INSTANCE, true, new StateActionRunner(showInfo, 3), composer, 0, 0);
        // The editor works on photos only.
        ComponentsKt.PillButton("Edit", false, ModifierCompanion.INSTANCE, !item.isVideo(), new CameraTaskRunner(onEdit, 3, item), composer, 0, 0);
        boolean sure = (Boolean) confirming.getValue();
        // The button's label and highlight follow confirming. DeleteConfirmAction receives that
        // state together with the delete and close callbacks.
        ComponentsKt.PillButton(sure ? "Yakin hapus?" : "Hapus", sure, ModifierCompanion.INSTANCE, true,
                new DeleteConfirmAction(context, item, onDeleted, onClose, confirming), composer, 0, 0);
        composer.endReplaceableGroup(true);
        composer.startReplaceableGroup(1567300222);
        if (item.isVideo()) {
            row(composer);
            // Both video tools are disabled while vm reports a job running, so only one video job
            // is started at a time.
            ComponentsKt.PillButton("Stabilkan", false, ModifierCompanion.INSTANCE, !vm.getVideoProcessing(), new VideoEditAction(vm, context, item, 0), composer, 0, 0);
            ComponentsKt.PillButton("Tingkatkan", false, ModifierCompanion.INSTANCE, !vm.getVideoProcessing(), new VideoEditAction(vm, context, item, 1), composer, 0, 0);
            composer.startReplaceableGroup(1567300223);
            // While a job runs, its progress is shown. Otherwise the last error is shown, if vm
            // holds one.
            if (vm.getVideoProcessing()) {
                ProgressIndicator(vm.getVideoProgress(), composer, 0);
            } else if (vm.getVideoError() != null) {
                label("Gagal: " + vm.getVideoError(), 12, ComponentsKt.colorHighlight, composer);
            }
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
        }
        composer.endReplaceableGroup(false);
        composer.startReplaceableGroup(1567300224);
        if ((Boolean) showInfo.getValue()) {
            // The info panel is composed only while the Info toggle is on. Its keyed states are
            // therefore created fresh each time it opens.
            itemInfo(context, item, composer);
        }
        composer.endReplaceableGroup(false);
        composer.endReplaceableGroup(true);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionInvoker(vm, items, index, onClose, onDeleted, onEdit, changed);
        }
    }

    /** The info panel: EXIF of a photo, read again for each item. */
    private static void itemInfo(Context context, GalleryItem item, Composer composer) {
        composer.startReplaceableGroup(-1043612710);
        // loading, error and info are keyed on the item and all three are handed to the loader,
        // but this panel only reads info.
        MutableState loading = (MutableState) rememberKeyed(composer, item, () -> ComposeRuntime.mutableStateOf(true, SnapshotPolicy.Structural));
        MutableState error = (MutableState) rememberKeyed(composer, item, () -> ComposeRuntime.mutableStateOf(null, SnapshotPolicy.Structural));
        MutableState info = (MutableState) rememberKeyed(composer, item, () -> ComposeRuntime.mutableStateOf(null, SnapshotPolicy.Structural));
        ComposeRuntime.launchedEffect(composer, item, (Function2) (effectScope, continuation) ->
                ItemInfoLoaderKt.itemInfoLoader(item, loading, error, context, info, (Continuation) continuation));
        column(composer, androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1f));
        ExifInfo exif = (ExifInfo) info.getValue();
        // A null info means the loader has not delivered yet, so the reading message shows for
        // photos and videos alike.
        if (exif == null) {
            label("Membaca info…", 12, ComponentsKt.colorGrey, composer);
        } else if (item.isVideo()) {
            label("Video tidak punya data EXIF.", 12, ComponentsKt.colorGrey, composer);
        } else {
            // Empty camera model or date strings show as "-" instead of a blank after the colon.
            label("Kamera: " + (exif.getCameraModel().isEmpty() ? "-" : exif.getCameraModel()), 12, ComponentsKt.colorGrey, composer);
            label("Diambil: " + (exif.getDateTaken().isEmpty() ? "-" : exif.getDateTaken()), 12, ComponentsKt.colorGrey, composer);
            label("Ukuran: " + exif.getWidth() + " × " + exif.getHeight() + " px", 12, ComponentsKt.colorGrey, composer);
            // Locale.US keeps '.' as the decimal mark on every device. For example, ISO 200,
            // exposure 0, f 1.8 and 4.73 mm give "ISO 200 · - · f/1.8 · 4.7 mm".
            label(String.format(Locale.US, "ISO %d · %s · f/%.1f · %.1f mm", exif.getIso(),
                    exif.getExposureTimeNs() > 0 ? ImageUtils.formatNanosExposure(exif.getExposureTimeNs()) : "-",
                    exif.getAperture(), exif.getFocalLengthMm()), 12, ComponentsKt.colorGrey, composer);
            label(exif.getLatLong() ? "GPS: ada lokasi" : "GPS: tanpa lokasi", 12, ComponentsKt.colorGrey, composer);
        }
        // The first end closes the column opened for the panel. The second closes the panel's
        // replaceable group.
        composer.endReplaceableGroup(true);
        composer.endReplaceableGroup(false);
    }

    /** A round progress mark with its percentage. */
    public static final void ProgressIndicator(int percent, Composer composer, int changed) {
        composer.startRestartGroup(-1931525478);
        row(composer);
        // The circle's size is 28 and its stroke width is 3f. The percentage reaches it through
        // PercentToFloatAction.
        M0.M_2.a(new PercentToFloatAction(percent), androidx.compose.foundation.layout.c_2.i(ModifierCompanion.INSTANCE, 28), ComponentsKt.colorSurface, 3f, 0L, 0, 0f,
                composer, 0, 0);
        label(percent + "%", 12, ComponentsKt.colorGrey, composer);
        composer.endReplaceableGroup(true);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProximityComparator(percent, 0);
        }
    }

    /**
     * The batch runner of the gallery's selection: runs transform on each selected item off the main thread, then
     * shows "done/total", leaves selection mode and reloads the list. Both "remove GPS" and "apply recipe" come here.
     */
    public static final void processSelection(CoroutineScope scope, P0.a0_2 itemsState, P0.a0_2 selectedState, P0.a0_2 selectingState,
            P0.a0_2 busyState, P0.a0_2 resultState, P0.e0_2 refreshCounter, Function2 transform) {
        // Selection is kept as URI strings. An item is chosen when its URI string is in the set,
        // and selected strings with no item in the current list are ignored.
        Set selected = (Set) selectedState.getValue();
        ArrayList<GalleryItem> chosen = new ArrayList<>();
        for (Object item : (List) itemsState.getValue()) {
            if (selected.contains(((GalleryItem) item).getUri().toString())) {
                chosen.add((GalleryItem) item);
            }
        }
        // One batch at a time; an empty selection does nothing.
        if (chosen.isEmpty() || (Boolean) busyState.getValue()) {
            return;
        }
        // busy is set before the job is handed off, so buttons that read it disable in the same
        // frame.
        busyState.setValue(true);
        // count wraps transform so galleryItemProcessor can apply it to each item of the list it
        // is given.
        Function2 count = (Function2) (list, continuation) -> GalleryItemProcessorKt.galleryItemProcessor((ArrayList) list, transform, (Continuation) continuation);
        // The lambda passed here gives countRefreshCoroutine the chosen list, count and the five
        // states, so it can write the result, clear the selection and bump refreshCounter.
        y3.B_2.u(scope, null, null, (Function2) (launchScope, continuation) -> CountRefreshCoroutineKt.countRefreshCoroutine(chosen, count,
                (MutableState) busyState, (MutableState) resultState, (MutableState) selectedState, (MutableState) selectingState, refreshCounter,
                (Continuation) continuation), 3);
    }

    /** Shares text through the system chooser. */
    public static final void shareText(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser has no title, and the text travels in EXTRA_TEXT of the inner send intent.
        Intent chooser = Intent.createChooser(send, null);
        // A context that is not an activity can only start one in a new task.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException nothingToShare) {
            // No app takes text here.
        }
    }

    /** The newest RCam photo, for the AI job when it is given no video; null when there is none. */
    public static final Uri findLatestImageUri(Context context) {
        // The first non-video item in load's order is returned. It is the newest only if load
        // lists items newest first.
        for (GalleryItem item : GalleryRepository.INSTANCE.load(context)) {
            if (!item.isVideo()) {
                return item.getUri();
            }
        }
        return null;
    }

    /** Size(width, height) packed as Compose packs it: width bits high, height bits low. */
    public static final long size(float width, float height) {
        // Width goes into the high 32 bits and height into the low 32. The mask is needed because
        // a negative height, such as -1f with bits 0xBF800000, would otherwise sign-extend over
        // the width. For example, size(1f, 2f) gives 0x3F800000_40000000.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    public static final long packFloats(float width, float height) { return size(width, height); }

    public static final boolean readBoolean(P0.M0_2 state) {
        return (Boolean) state.getValue();
    }

    /** remember { factory() }. */
    public static Object remember(Composer composer, Function0 factory) {
        // ComposerEmpty.Empty marks a slot that has no value yet. The factory runs only then,
        // usually on the first composition at this position.
        Object value = composer.rememberedValue();
        if (value == ComposerEmpty.Empty) {
            value = factory.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** remember(key) { factory() }: made again when key changes. */
    public static Object rememberKeyed(Composer composer, Object key, Function0 factory) {
        // The key is compared on every call before the slot is read, so each composition checks it
        // at the same point. A changed key rebuilds the value even when one is already stored.
        boolean changed = composer.changed(key);
        Object value = composer.rememberedValue();
        if (changed || value == ComposerEmpty.Empty) {
            value = factory.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** remember { mutableStateOf(initial) }. */
    public static MutableState state(Composer composer, Object initial) {
        // Structural policy treats a write of an equal value as no change, so setting the same
        // value again does not recompose readers.
        return (MutableState) remember(composer, () -> ComposeRuntime.mutableStateOf(initial, SnapshotPolicy.Structural));
    }

    /** Opens a layout node the way ComponentsKt does; composer.endReplaceableGroup(true) closes it. */
    public static void startLayout(Composer composer, Object measurePolicy, Modifier modifier) {
        int nodeHash = composer.compoundKeyHash;
        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
        Modifier materialized = ComposeModifiers.materialize(composer, modifier);
        // On first composition a new node is created. On later passes the existing node at this
        // position is reused, and the setters below update it.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(ComposeNodeOps.Constructor);
        } else {
            composer.useNode();
        }
        ComposeRuntime.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
        ComposeRuntime.set(composer, localMap, ComposeNodeOps.SetCompositionLocalMap);
        // The composite key hash is written only when inserting or when the stored value differs
        // from the current hash. An unchanged node skips that write.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), nodeHash)) {
            HashCombiner.combine(nodeHash, composer, nodeHash, ComposeNodeOps.SetCompositeKeyHash);
        }
        ComposeRuntime.set(composer, materialized, ComposeNodeOps.SetModifier);
    }

    public static void column(Composer composer, Modifier modifier) {
        // Children are spaced 8 apart and start-aligned. The column stays open until the caller's
        // endReplaceableGroup(true).
        startLayout(composer, ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(8), Alignments.Start, composer, 0), modifier);
    }

    /** A full-width row; composer.endReplaceableGroup(true) closes it. */
    public static void row(Composer composer) {
        startLayout(composer, RowLayout.rowMeasurePolicy(Arrangement.spacedBy(8), Alignments.CenterVertically, composer, 0),
                androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1f));
    }

    public static void label(String text, int sp, long color, Composer composer) {
        TextKt.Text(text, null, color, Units.sp(sp), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    // EmojiCompat's DefaultEmojiCompatConfig lookup: the font provider to load emoji from, or null when the device has none.
    public static emoji.FontResult findEmojiFontProvider(android.content.Context context) {
        // A font result is returned only when the package manager resolves the fonts content
        // provider authority. Otherwise null tells the caller no downloadable emoji font exists.
        return context.getPackageManager().resolveContentProvider("com.google.android.gms.fonts", 0) != null ? new emoji.FontResult(new emoji.FontState()) : null;
    }

    // A future that the resolver settles through the completer it is given; if the resolver throws, the future fails.
    public static futures.AsyncResult getFuture(futures.Resolver resolver) {
        futures.AsyncResult future = new futures.AsyncResult();
        // The completer is made before the resolver runs, so the resolver may settle the future at
        // once or keep the completer and settle it later.
        futures.Completer completer = new futures.Completer(future);
        try {
            // Whatever the resolver returns is kept as the future's tag. An exception thrown while
            // attaching fails the future through the same completer, instead of leaving the
            // caller's call.
            future.tag = resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return future;
    }
}
