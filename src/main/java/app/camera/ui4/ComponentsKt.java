/*
 * Shared camera controls built on the composer API: round icon and dial buttons, pill and segment
 * toggles, a two-segment mode selector, shutter and record buttons, color dots, histogram and
 * focus-ring canvases, a label/value card, a draggable slider with a labelled row, and a thumbnail
 * button that loads its image from a Uri. Most composables open a restart group and build a dirty
 * bit set from changed and defaults by asking the composer whether each argument differs. They
 * skip the body when every tracked argument reads as unchanged. Otherwise they remember lambdas
 * keyed on their inputs and emit layout nodes through one start, create-or-reuse and set sequence.
 * Before returning they store a lambda holding the original arguments in the scope that
 * endRestartGroup returns.
 */
package app.camera.ui4;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.Animatable;
import animation.AnimationSpecs;
import animation.FloatAnimator;
import border.Borders;
import canvas.CanvasKt;
import kotlin.jvm.internal.Intrinsics;
import coloranim.ColorAnimator;
import app.camera.ActionDispatcher;
import draw.Clipping;
import app.camera.MultiLambda;
import font.FontFamilies;
import font.FontFamily;
import font.FontWeight;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import functions.ModifierFunction;
import kotlin.jvm.functions.Function0;
import geometry.Offset;
import graphics.ColorUtils;
import graphics.ColorValues;
import hash.HashCombiner;
import input.PointerInputKt;
import interaction.InteractionSource;
import kotlin.Unit;
import layout.ContentScale;
import layout.MeasurePolicy;
import layouts.Arrangement;
import layouts.BoxLayout;
import layouts.ColumnLayout;
import layouts.ColumnPolicy;
import layouts.RowLayout;
import layouts.RowPolicy;
import node.ComposeNodeFactory;
import node.ComposeNodeOps;
import node.ComposeNodeSetter;
import outline.RectShape;
import painting.Drawing;
import press.PressedState;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionLocalMap;
import runtime.CounterState;
import androidx.compose.runtime.MutableState;
import runtime.State;
import runtime.RecomposeScope;
import runtime.SnapshotPolicy;
import semantics.SemanticsKt;
import shapes.Shape;
import shapes.Shapes;
import shared.ModifierRestartLambda;
import text.TextKt;
import ui.Alignments;
import ui.ComposeModifiers;
import ui.Modifier;
import ui.ModifierCompanion;
import units.Units;

import java.util.Locale;

// Shared camera controls: buttons, dots, sliders and rows.
public abstract class ComponentsKt {
    /**
     * Packed color built once in the static block; it is the text or icon color of a selected
     * CircleIconButton, DialButton, PillButton or SegmentButton.
     */
    public static final long colorOnAccent;
    /**
     * Card fill: applyCardStyle paints it at 72% alpha, and colorPanel holds the same value.
     */
    public static final long colorCardBackground;
    /**
     * Base for unselected text and icon colors, which the callers scale to between 0.55 and 0.92
     * alpha. It is also the default value color of LabelValueRow and the inner fill of
     * ShutterButton, and getGreyColor returns it.
     */
    public static final long colorGrey;
    /**
     * Background of selected buttons and the value text color in SliderRow; getSurfaceColor
     * returns it.
     */
    public static final long colorSurface;
    /**
     * Fill of the inner shape in RecordButton; getHighlightColor returns it.
     */
    public static final long colorHighlight;
    public static final long colorMuted;

    static {
        // colorGrey, colorSurface and colorMuted are fed the same literal, so editing one of those
        // three inputs changes only that field and leaves the other two alone.
        colorOnAccent = ColorValues.fromLong(4278914062L);
        colorCardBackground = ColorValues.fromLong(4279572250L);
        colorGrey = ColorValues.fromLong(4294112245L);
        colorSurface = ColorValues.fromLong(4294112245L);
        colorHighlight = ColorValues.fromLong(4293216333L);
        colorMuted = ColorValues.fromLong(4294112245L);
    }

    /** colorCardBackground under the name the manual settings panel uses. */
    public static final long colorPanel = colorCardBackground;

    /** No changed-flags: the restart passes nothing known to have changed. */
    public static final int NO_FLAGS = 0;

    // The names other screens call BoundsOverlay (the tap-to-focus ring) and ThumbnailButton by.
    public static final void Thumbnail(Offset bounds, boolean visible, Modifier modifier, Composer composer, int changed) { BoundsOverlay(bounds, visible, modifier, composer, changed); }

    /**
     * Forwards every argument, including the caller's changed bits, to ThumbnailButton unchanged,
     * so both names share one restart group key and behave the same.
     */
    public static final void UriImageButton(Uri uri, String contentDescription, Function0 onClick, Modifier modifier, Composer composer, int changed) { ThumbnailButton(uri, contentDescription, onClick, modifier, composer, changed); }

    /**
     * Round icon toggle. Its background and foreground colors animate between the selected and
     * unselected pair, and it drops to 0.4 alpha when disabled. It attaches onClick and a
     * remembered content description to a single centred box, whose only child is the icon lambda
     * called with the animated foreground color. Bit 0x10 of defaults means enabled was not
     * supplied and becomes true.
     */
    public static final void CircleIconButton(boolean selected, String contentDescription, Function0 onClick, Modifier modifier,
            boolean enabled, ModifierFunction icon, Composer composer, int changed, int defaults) {
        // These checks run before startRestartGroup, so a null argument throws without leaving a
        // group open on the composer.
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(icon, "icon");
        // The constant key identifies this call's group; the endRestartGroup at the bottom runs on
        // both the skip path and the body path, so the pair always matches.
        composer.startRestartGroup(-923084486);
        // Each parameter owns three bits, starting at bit 1: selected uses mask 0xe and
        // contentDescription uses 0x70. If the caller already filled selected's bits (changed &
        // 6), they are kept. Otherwise composer.changed yields 4 for a new value and 2 for the
        // same one. For example, selected unchanged and a new description give 2 | 32 = 34.
        int dirty = ((changed & 6) == 0 ? (composer.changed(selected) ? 4 : 2) | changed : changed)
                | (composer.changed(contentDescription) ? 32 : 16);
        // onClick sits in the third group of bits (0x380): 256 when changedInstance reports a new
        // instance, 128 otherwise. The check is made only when the caller left those bits empty.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // 0xc00 writes value 3 into the modifier bits (0x1c00), whose low bit is set, so the
        // modifier never blocks skipping. When enabled is defaulted, 0x6000 does the same for
        // enabled's bits (0xe000). Otherwise enabled gets 16384 when changed or 8192 when not.
        int dirtyWithModifier = dirty | 0xc00;
        int enabledDefault = defaults & 0x10;
        int dirtyAll;
        if (enabledDefault != 0) {
            dirtyAll = dirty | 0x6c00;
        } else {
            dirtyAll = dirtyWithModifier | (composer.changed(enabled) ? 16384 : 8192);
        }
        Modifier usedModifier;
        // Nothing changed: skip the body.
        if ((0x12493 & dirtyAll) == 74898 && composer.getSkipping()) {
            // Skipping needs bits 1, 4, 7, 10, 13 and 16 set and bit 0 clear, because 0x12493
            // masked must equal 0x12492. Bit 16 belongs to icon and is never computed here, so it
            // must arrive already set in changed. On this path the caller's modifier is kept for
            // the restart lambda.
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (enabledDefault != 0) {
                enabled = true;
            }
            // The background animates toward colorSurface when selected and toward 7% alpha of
            // ColorUtils.baseColor when not. The foreground below does the same between
            // colorOnAccent and 80% colorGrey, so a toggle fades rather than jumping.
            State background = ColorAnimator.animate(selected ? colorSurface : ColorUtils.withAlpha(0.07F, ColorUtils.baseColor), null, "cibBg", composer, 384, 10);
            State foreground = ColorAnimator.animate(selected ? colorOnAccent : ColorUtils.withAlpha(0.8F, colorGrey), null, "cibFg", composer, 384, 10);
            // The chain is built inside out, each call wrapping the previous result. The alpha
            // (1.0 enabled, 0.4 disabled) comes first, then the clip to Shapes.DEFAULT and the
            // animated background. Next is a 1-unit border whose alpha is 0 when selected and 0.12
            // otherwise. a_2.e, which receives onClick and enabled, goes on last.
            Modifier modifierAlpha = Drawing.alpha(androidx.compose.foundation.layout.c_2.i(companion, 40), enabled ? 1.0F : 0.4F);
            Shape shape = Shapes.DEFAULT;
            Modifier modifierClickable = androidx.compose.foundation.a_2.e(6,
                    Borders.border(androidx.compose.foundation.a_2.a(Clipping.clip(modifierAlpha, shape), ((ColorUtils) background.getValue()).value, ColorValues.rectangleShape),
                    1, ColorUtils.withAlpha(selected ? 0.0F : 0.12F, ColorUtils.baseColor), shape), null, onClick, enabled);
            // The ContentDescriptionSetter is cached in the slot and rebuilt only when the
            // description bits read 32 (changed) or the slot is still Empty. With 16 in those bits
            // the earlier instance is reused.
            composer.startReplaceableGroup(1515694682);
            boolean descriptionChanged = (dirtyAll & 0x70) == 32;
            Object rememberedValue = composer.rememberedValue();
            if (descriptionChanged || rememberedValue == ComposerEmpty.Empty) {
                rememberedValue = new ContentDescriptionSetter(contentDescription, 4);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 semanticsBlock = (Function1) rememberedValue;
            composer.endReplaceableGroup(false);
            Modifier modifierSemantics = SemanticsKt.semantics(modifierClickable, false, semanticsBlock);
            // A centred box policy: the icon drawn as the single child is placed in the middle of
            // the clickable area.
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.Center, false);
            int nodeHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = ComposeModifiers.materialize(composer, modifierSemantics);
            ComposeNodeFactory factory = ComposeNodeOps.Constructor;
            // startNode opens a layout node. On first composition (inserting) a new node comes
            // from the Constructor factory; later passes reuse the node already at this position.
            // The four setters that follow then give it its measure policy, composition locals,
            // key hash and modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeRuntime.set(composer, localMap, ComposeNodeOps.SetCompositionLocalMap);
            ComposeNodeSetter setHash = ComposeNodeOps.SetCompositeKeyHash;
            // The compound key hash is written only on insertion or when the stored value differs
            // from compoundKeyHash, which avoids a write on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), nodeHash)) {
                HashCombiner.combine(nodeHash, composer, nodeHash, setHash);
            }
            ComposeRuntime.set(composer, modifierMaterialize, ComposeNodeOps.SetModifier);
            long iconColor = ((ColorUtils) foreground.getValue()).value;
            // The icon lambda receives the animated foreground wrapped in ColorUtils, so it is
            // read at composition time and the icon recomposes while the color animates.
            icon.invoke(new ColorUtils(iconColor), composer, 48);
            // This closes the node opened by startNode, with true; the groups around remembered
            // values close with false instead.
            composer.endReplaceableGroup(true);
            usedModifier = companion;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the caller's original changed and defaults rather than
            // the computed dirty bits. Its modifier is the caller's on the skip path and
            // ModifierCompanion.INSTANCE after the body ran.
            scope.block = new LabeledIconContent(selected, contentDescription, onClick, usedModifier, enabled, icon, changed, defaults);
        }
    }

    /**
     * Draws an overlay on a Canvas at bounds. The draw lambda reads an Animatable alpha that
     * starts at 1.0, and a launched effect keyed on bounds and visible runs FlashAnimationJob
     * against that same Animatable. A null bounds emits nothing.
     */
    public static final void BoundsOverlay(Offset bounds, boolean visible, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1540967981);
        // bounds gives 4 or 2 and visible gives 32 or 16. The modifier bits come only from
        // changed, so skipping (dirty & 0x93 == 146, meaning bits 1, 4 and 7 set and bit 0 clear)
        // also needs the caller to mark modifier unchanged with 128.
        int dirty = (composer.changed(bounds) ? 4 : 2) | changed | (composer.changed(visible) ? 32 : 16);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // For a null bounds the method closes its restart group here and returns, so the final
            // endRestartGroup is not reached. The group still ends exactly once, and its restart
            // lambda is tagged 0 instead of 1.
            if (bounds == null) {
                RecomposeScope emptyScope = composer.endRestartGroup();
                if (emptyScope != null) {
                    emptyScope.block = new GalleryActionAction(bounds, visible, modifier, changed, 0);
                }
                return;
            }
            composer.startReplaceableGroup(1210389307);
            int boundsBits = dirty & 0xe;
            boolean boundsChanged = boundsBits == 4;
            Object rememberedValue = composer.rememberedValue();
            SnapshotPolicy empty = ComposerEmpty.Empty;
            // A fresh Animatable at 1.0 replaces the cached one whenever bounds differs. A tap at
            // a new position therefore starts the flash from full alpha instead of continuing the
            // previous fade.
            if (boundsChanged || rememberedValue == empty) {
                rememberedValue = AnimationSpecs.animatable(1.0F);
                composer.updateRememberedValue(rememberedValue);
            }
            Animatable alpha = (Animatable) rememberedValue;
            composer.endReplaceableGroup(false);
            Boolean visibleKey = visible;
            composer.startReplaceableGroup(1210391646);
            boolean alphaChanged = composer.changedInstance(alpha);
            int visibleBits = dirty & 0x70;
            // The effect lambda is rebuilt when the Animatable instance changes or the visible
            // bits read 32. A new bounds replaces alpha, which in turn makes changedInstance true
            // here.
            boolean effectInputsChanged = alphaChanged | visibleBits == 32;
            Object rememberedValue2 = composer.rememberedValue();
            if (effectInputsChanged || rememberedValue2 == empty) {
                rememberedValue2 = new FlashAnimationJob(alpha, visible, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function2 effect = (Function2) rememberedValue2;
            composer.endReplaceableGroup(false);
            // visible is boxed into visibleKey so that it can serve as the second effect key
            // alongside bounds; a change to either key relaunches the effect.
            ComposeRuntime.launchedEffect(bounds, visibleKey, effect, composer);
            Modifier modifierFilled = modifier.then(androidx.compose.foundation.layout.c_2.c);
            composer.startReplaceableGroup(1210398438);
            // The draw lambda captures alpha, visible and bounds, so it is rebuilt when any of the
            // three changes, the same inputs that rebuild the Animatable and the effect above.
            boolean drawInputsChanged = visibleBits == 32 | composer.changedInstance(alpha) | boundsBits == 4;
            Object rememberedValue3 = composer.rememberedValue();
            if (drawInputsChanged || rememberedValue3 == empty) {
                rememberedValue3 = new ProgressIndicatorDrawer(alpha, visible, bounds);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 drawBlock = (Function1) rememberedValue3;
            composer.endReplaceableGroup(false);
            CanvasKt.Canvas(0, composer, modifierFilled, drawBlock);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GalleryActionAction(bounds, visible, modifier, changed, 1);
        }
    }

    /**
     * A Canvas whose draw lambda is IconPainter with variant 0 and the given color. The lambda is
     * rebuilt only when the color bits read 4.
     */
    public static final void ColorDotLarge(long color, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-551186272);
        // 0x30 fixes the modifier bits at value 3, so only the color can stop skipping. For
        // example, an unchanged color gives 2 | 0x30 = 50, and 50 & 0x13 = 18 skips when the
        // composer allows it.
        int dirty = ((changed & 6) == 0 ? (composer.changed(color) ? 4 : 2) | changed : changed) | 0x30;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // After the body runs, modifier holds ModifierCompanion.INSTANCE. That is the value
            // handed to ControlsLambda, while the skip path hands on the caller's modifier.
            modifier = ModifierCompanion.INSTANCE;
            Modifier modifierSized = androidx.compose.foundation.layout.c_2.i(modifier, 18);
            composer.startReplaceableGroup(128761844);
            boolean colorChanged = (dirty & 0xe) == 4;
            Object rememberedValue = composer.rememberedValue();
            if (colorChanged || rememberedValue == ComposerEmpty.Empty) {
                // The IconPainter variants are 0 for ColorDotLarge, 1 for Medium, 2 for Small and
                // 3 for XLarge. They select how the one shared painter type draws the color.
                rememberedValue = new IconPainter(color, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 drawBlock = (Function1) rememberedValue;
            composer.endReplaceableGroup(false);
            CanvasKt.Canvas(0, composer, modifierSized, drawBlock);
        }
        Modifier usedModifier = modifier;
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ControlsLambda(color, usedModifier, changed, 1);
        }
    }

    /**
     * Same structure as ColorDotLarge, with IconPainter variant 1, 16 passed to c_2.i instead of
     * 18, and its own group keys.
     */
    public static final void ColorDotMedium(long color, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-886781367);
        int dirty = ((changed & 6) == 0 ? (composer.changed(color) ? 4 : 2) | changed : changed) | 0x30;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = ModifierCompanion.INSTANCE;
            Modifier modifierSized = androidx.compose.foundation.layout.c_2.i(modifier, 16);
            composer.startReplaceableGroup(1664337675);
            // (dirty & 0xe) == 4 only when the color bits report a new value; caller-supplied bits
            // in changed take part too, since they were copied into dirty.
            boolean colorChanged = (dirty & 0xe) == 4;
            Object rememberedValue = composer.rememberedValue();
            if (colorChanged || rememberedValue == ComposerEmpty.Empty) {
                rememberedValue = new IconPainter(color, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 drawBlock = (Function1) rememberedValue;
            composer.endReplaceableGroup(false);
            CanvasKt.Canvas(0, composer, modifierSized, drawBlock);
        }
        Modifier usedModifier = modifier;
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ControlsLambda(color, usedModifier, changed, 0);
        }
    }

    /**
     * Same structure as ColorDotLarge, with IconPainter variant 2 and 16 passed to c_2.i.
     */
    public static final void ColorDotSmall(long color, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1251698407);
        int dirty = ((changed & 6) == 0 ? (composer.changed(color) ? 4 : 2) | changed : changed) | 0x30;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = ModifierCompanion.INSTANCE;
            Modifier modifierSized = androidx.compose.foundation.layout.c_2.i(modifier, 16);
            composer.startReplaceableGroup(-567500986);
            boolean colorChanged = (dirty & 0xe) == 4;
            Object rememberedValue = composer.rememberedValue();
            // The cached painter lives in this group's own slot, so each dot size keeps a separate
            // remembered lambda even when several are composed side by side.
            if (colorChanged || rememberedValue == ComposerEmpty.Empty) {
                rememberedValue = new IconPainter(color, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 drawBlock = (Function1) rememberedValue;
            composer.endReplaceableGroup(false);
            CanvasKt.Canvas(0, composer, modifierSized, drawBlock);
        }
        Modifier usedModifier = modifier;
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ControlsLambda(color, usedModifier, changed, 2);
        }
    }

    /**
     * Same structure as ColorDotLarge, with IconPainter variant 3 and 16 passed to c_2.i.
     */
    public static final void ColorDotXLarge(long color, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1862091757);
        int dirty = ((changed & 6) == 0 ? (composer.changed(color) ? 4 : 2) | changed : changed) | 0x30;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = ModifierCompanion.INSTANCE;
            Modifier modifierSized = androidx.compose.foundation.layout.c_2.i(modifier, 16);
            composer.startReplaceableGroup(-1438441687);
            boolean colorChanged = (dirty & 0xe) == 4;
            Object rememberedValue = composer.rememberedValue();
            // As in the other dots, a new color replaces the cached IconPainter; an unchanged
            // color on recomposition reuses it.
            if (colorChanged || rememberedValue == ComposerEmpty.Empty) {
                rememberedValue = new IconPainter(color, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 drawBlock = (Function1) rememberedValue;
            composer.endReplaceableGroup(false);
            CanvasKt.Canvas(0, composer, modifierSized, drawBlock);
        }
        Modifier usedModifier = modifier;
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ControlsLambda(color, usedModifier, changed, 3);
        }
    }

    /**
     * Dial button with a text label. It uses the same color scheme as CircleIconButton:
     * colorSurface or 7% baseColor behind, colorOnAccent or 90% colorGrey for the text. It fades
     * to 0.4 alpha when disabled. Bit 8 of defaults means enabled was not supplied and becomes
     * true.
     */
    public static final void DialButton(String label, boolean selected, ModifierCompanion modifier, boolean enabled, Function0 onClick,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-178260109);
        // Unlike PillButton, label and selected are always compared through the composer, whatever
        // bits the caller placed in changed.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(selected) ? 32 : 16);
        int dirtyWithModifier = dirty | 0x180;
        int enabledDefault = defaults & 8;
        int dirtyEnabled;
        if (enabledDefault != 0) {
            // 0xd80 is 0x180 | 0xc00, which marks both the modifier bits (0x380) and the enabled
            // bits (0x1c00) as value 3 when enabled is defaulted. With defaults = 0, enabled gets
            // 2048 when changed or 1024 when not.
            dirtyEnabled = dirty | 0xd80;
        } else {
            dirtyEnabled = dirtyWithModifier | (composer.changed(enabled) ? 2048 : 1024);
        }
        int dirtyAll = dirtyEnabled | (composer.changedInstance(onClick) ? 16384 : 8192);
        ModifierCompanion usedModifier;
        // 0x2493 checks bit 0 plus the low bit of the five parameter groups (bits 1, 4, 7, 10,
        // 13). onClick sits at bits 13 to 15: 16384 if a new instance, 8192 if the same.
        if ((dirtyAll & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            // The body always uses ModifierCompanion.INSTANCE as the base of the chain, and that
            // is the modifier later captured by StatefulIconContent.
            usedModifier = ModifierCompanion.INSTANCE;
            if (enabledDefault != 0) {
                enabled = true;
            }
            State background = ColorAnimator.animate(selected ? colorSurface : ColorUtils.withAlpha(0.07F, ColorUtils.baseColor), null, "dialBg", composer, 384, 10);
            State foreground = ColorAnimator.animate(selected ? colorOnAccent : ColorUtils.withAlpha(0.9F, colorGrey), null, "dialFg", composer, 384, 10);
            // Here the alpha comes first and 56 goes to c_2.i afterwards; the clip, background,
            // border and a_2.e click layers then wrap that result.
            Modifier modifierSized = androidx.compose.foundation.layout.c_2.i(Drawing.alpha(usedModifier, enabled ? 1.0F : 0.4F), 56);
            Shape shape = Shapes.DEFAULT;
            Modifier modifierClickable = androidx.compose.foundation.a_2.e(6,
                    Borders.border(androidx.compose.foundation.a_2.a(Clipping.clip(modifierSized, shape), ((ColorUtils) background.getValue()).value, ColorValues.rectangleShape),
                    1, ColorUtils.withAlpha(selected ? 0.0F : 0.12F, ColorUtils.baseColor), shape), null, onClick, enabled);
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.Center, false);
            int nodeHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = ComposeModifiers.materialize(composer, modifierClickable);
            ComposeNodeFactory factory = ComposeNodeOps.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeRuntime.set(composer, localMap, ComposeNodeOps.SetCompositionLocalMap);
            ComposeNodeSetter setHash = ComposeNodeOps.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), nodeHash)) {
                HashCombiner.combine(nodeHash, composer, nodeHash, setHash);
            }
            ComposeRuntime.set(composer, modifierMaterialize, ComposeNodeOps.SetModifier);
            // Text gets label as its first argument, so dirtyAll & 0xe passes the label's change
            // bits in the same position. 0xc30c00 adds the fixed bits for the other arguments. The
            // text is 11 sp SemiBold with 0.5 em letter spacing, in the animated foreground color.
            TextKt.Text(label, null, ((ColorUtils) foreground.getValue()).value, Units.sp(11), FontWeight.SemiBold, null, Units.em(0.5), null, 0L, 0,
                    false, 0, 0, null, composer, dirtyAll & 0xe | 0xc30c00, 0, 130898);
            composer.endReplaceableGroup(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StatefulIconContent(label, selected, usedModifier, enabled, onClick, changed, defaults);
        }
    }

    /**
     * Draws a Canvas with a MultiLambda(13) draw block, created once when the slot is Empty and
     * never rebuilt, because it has no inputs.
     */
    public static final void EmptyIconSlot(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1548919046);
        // Only the modifier is tracked and the composer is never asked about it. Skipping
        // therefore depends entirely on the caller passing 2 in the low bits with bit 0 clear.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(173270447);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerEmpty.Empty) {
                rememberedValue = new MultiLambda(13);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 drawBlock = (Function1) rememberedValue;
            composer.endReplaceableGroup(false);
            // 54 is the flags argument passed to Canvas alongside the caller's modifier, which is
            // used here as given.
            CanvasKt.Canvas(54, composer, modifier, drawBlock);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierRestartLambda(modifier, changed, 2);
        }
    }

    /**
     * Draws the histogram array on a Canvas through an ActionDispatcher(9, histogram) draw block.
     * The block is rebuilt when changedInstance reports a different array. A null array is
     * rejected by the check; an empty array passes through to the draw block.
     */
    public static final void HistogramView(int[] histogram, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(histogram, "histogram");
        composer.startRestartGroup(1706658831);
        // The histogram's bit is folded into changed inline for the skip test (0x13 masked equal
        // to 18). The modifier's bit must come from the caller, since the composer is not asked
        // about it.
        if ((((composer.changedInstance(histogram) ? 4 : 2) | changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // changedInstance is asked again inside this group to decide whether the cached
            // ActionDispatcher is replaced.
            composer.startReplaceableGroup(1653594597);
            boolean histogramChanged = composer.changedInstance(histogram);
            Object rememberedValue = composer.rememberedValue();
            if (histogramChanged || rememberedValue == ComposerEmpty.Empty) {
                rememberedValue = new ActionDispatcher(9, histogram);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 drawBlock = (Function1) rememberedValue;
            composer.endReplaceableGroup(false);
            CanvasKt.Canvas(6, composer, modifier, drawBlock);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionHandler(changed, 7, histogram, modifier);
        }
    }

    /**
     * Card showing a small label above a monospace value inside a box with 12-unit rounded
     * corners. It fades to 0.45 alpha when disabled. Clicks are attached only for a non-null
     * onClick while enabled. Bit 8 of defaults means valueColor was not supplied and becomes
     * colorGrey; bit 0x10 does the same for enabled, which becomes true.
     */
    public static final void LabelValueRow(String label, String value, ModifierCompanion modifier, long valueColor, boolean enabled,
            Function0 onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        composer.startRestartGroup(-2029551069);
        // label uses mask 0xe and is only compared when the caller left changed & 6 empty. value
        // uses 0x70 and is always compared.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(label) ? 4 : 2) : changed) | (composer.changed(value) ? 32 : 16);
        int dirtyWithModifier = dirty | 0x180;
        int colorDefault = defaults & 8;
        int dirtyColor;
        if (colorDefault != 0) {
            dirtyColor = dirty | 0xd80;
        } else {
            dirtyColor = (composer.changed(valueColor) ? 2048 : 1024) | dirtyWithModifier;
        }
        int enabledDefault = defaults & 0x10;
        int dirtyEnabled;
        if (enabledDefault != 0) {
            dirtyEnabled = dirtyColor | 0x6000;
        } else {
            dirtyEnabled = dirtyColor | (composer.changed(enabled) ? 16384 : 8192);
        }
        // onClick uses the bits from 16 upward (0x70000): 131072 for a new instance, 65536 for the
        // same. The check is made only when the caller left changed & 0x30000 empty. onClick may
        // be null; no check rejects it.
        int dirtyAll = (changed & 0x30000) == 0 ? dirtyEnabled | (composer.changedInstance(onClick) ? 131072 : 65536) : dirtyEnabled;
        ModifierCompanion usedModifier;
        // Same skip rule as CircleIconButton: the low bit of each of the six parameter groups must
        // be set and bit 0 must be clear.
        if ((dirtyAll & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            usedModifier = ModifierCompanion.INSTANCE;
            long defaultColor = colorGrey;
            // defaultColor stays colorGrey even when a custom valueColor is given, because the
            // label text below always uses it.
            valueColor = colorDefault != 0 ? defaultColor : valueColor;
            if (enabledDefault != 0) {
                enabled = true;
            }
            Shape shapeRounded = Shapes.rounded(12);
            Modifier modifierClipped = Clipping.clip(Drawing.alpha(usedModifier, enabled ? 1.0F : 0.45F), shapeRounded);
            long baseColor = ColorUtils.baseColor;
            // When onClick is null or enabled is false, the chain continues with usedModifier
            // instead of a_2.e. The card still draws, but it gets no click handling and keeps the
            // 0.45 alpha.
            Modifier modifierPadded = androidx.compose.foundation.layout.a_2.g(Borders.border(androidx.compose.foundation.a_2.a(modifierClipped,
                    ColorUtils.withAlpha(0.07F, baseColor), ColorValues.rectangleShape), 1, ColorUtils.withAlpha(0.09F, baseColor), shapeRounded)
                    .then(onClick != null && enabled ? androidx.compose.foundation.a_2.e(7, usedModifier, null, onClick, false) : usedModifier), 9, 5);
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.CenterStart, false);
            int nodeHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = ComposeModifiers.materialize(composer, modifierPadded);
            ComposeNodeFactory factory = ComposeNodeOps.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy;
            ComposeRuntime.set(composer, measurePolicy, setMeasurePolicy);
            ComposeNodeSetter setLocalMap = ComposeNodeOps.SetCompositionLocalMap;
            ComposeRuntime.set(composer, localMap, setLocalMap);
            ComposeNodeSetter setHash = ComposeNodeOps.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), nodeHash)) {
                HashCombiner.combine(nodeHash, composer, nodeHash, setHash);
            }
            ComposeNodeSetter setModifier = ComposeNodeOps.SetModifier;
            ComposeRuntime.set(composer, modifierMaterialize, setModifier);
            // A column node nested inside the box node. The two endReplaceableGroup(true) calls at
            // the end close the column first, then the box, matching the two startNode calls.
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignments.Start, composer, 0);
            int columnHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            Modifier columnMaterialize = ComposeModifiers.materialize(composer, usedModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, columnPolicy, setMeasurePolicy);
            ComposeRuntime.set(composer, columnLocalMap, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                HashCombiner.combine(columnHash, composer, columnHash, setHash);
            }
            ComposeRuntime.set(composer, columnMaterialize, setModifier);
            // The label is drawn at 50% of colorGrey, at 8 sp Medium. dirtyAll & 0xe passes the
            // label's bits because label is Text's first argument here too.
            TextKt.Text(label, null, ColorUtils.withAlpha(0.5F, defaultColor), Units.sp(8), FontWeight.Medium, null, Units.sp(1), null, 0L, 0, false, 0, 0,
                    null, composer, dirtyAll & 0xe | 0xc30d80, 0, 130898);
            long valueSize = Units.sp(12);
            FontFamily monospace = FontFamilies.Monospace;
            long valueSpacing = Units.em(0.2);
            // Shifting dirtyAll right by 3 moves value's bits (4 to 6) to 1 to 3 and valueColor's
            // bits (10 to 12) to 7 to 9, which are Text's first and third argument positions. For
            // example, a changed value gives 32 >> 3 = 4.
            int shifted = dirtyAll >> 3;
            TextKt.Text(value, null, valueColor, valueSize, null, monospace, valueSpacing, null, 0L, 0, false, 1, 0, null, composer,
                    shifted & 0xe | 0xc00c00 | shifted & 0x380, 3072, 122674);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ParamLambda gets the resolved valueColor and enabled, not the raw ones. A defaulted
            // color is therefore captured as colorGrey, while defaults is passed along unchanged.
            scope.block = new ParamLambda(label, value, usedModifier, valueColor, enabled, onClick, changed, defaults);
        }
    }

    /**
     * Two SegmentButtons in a row, auto first and manual second. Because autoSelected is the
     * negation of manualSelected, exactly one of them shows as selected. The whole pill fades to
     * 0.4 alpha when disabled, and each segment calls onSelect through its own remembered
     * ConstantValueAction.
     */
    public static final void ModeSelector(boolean manualSelected, boolean enabled, Function1 onSelect, String autoLabel, String manualLabel,
            ModifierCompanion modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(autoLabel, "autoLabel");
        Intrinsics.checkNotNullParameter(manualLabel, "manualLabel");
        composer.startRestartGroup(-2085895208);
        // The bits are: manualSelected 0xe, enabled 0x70, onSelect 0x380, autoLabel 0x1c00 (2048
        // or 1024), manualLabel 0xe000 (16384 or 8192). 0x30000 sets value 3 in the modifier bits.
        // All five arguments are always asked about, whatever the caller passed.
        int dirty = changed | (composer.changed(manualSelected) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128) | (composer.changed(autoLabel) ? 2048 : 1024)
                | (composer.changed(manualLabel) ? 16384 : 8192) | 0x30000;
        ModifierCompanion usedModifier;
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            usedModifier = ModifierCompanion.INSTANCE;
            Modifier modifierAlpha = Drawing.alpha(usedModifier, enabled ? 1.0F : 0.4F);
            Shape shape = Shapes.DEFAULT;
            Modifier modifierClipped = Clipping.clip(modifierAlpha, shape);
            long baseColor = ColorUtils.baseColor;
            Modifier modifierBordered = Borders.border(androidx.compose.foundation.a_2.a(modifierClipped, ColorUtils.withAlpha(0.07F, baseColor), ColorValues.rectangleShape), 1,
                    ColorUtils.withAlpha(0.1F, baseColor), shape);
            // spacing = 3 is used twice, for the padding passed to a_2.f and for the gap in
            // Arrangement.spacedBy between the two segments.
            float spacing = 3;
            Modifier modifierPadded = androidx.compose.foundation.layout.a_2.f(modifierBordered, spacing);
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(spacing), Alignments.CenterVertically, composer, 6);
            int nodeHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = ComposeModifiers.materialize(composer, modifierPadded);
            ComposeNodeFactory factory = ComposeNodeOps.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, rowPolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeRuntime.set(composer, localMap, ComposeNodeOps.SetCompositionLocalMap);
            ComposeNodeSetter setHash = ComposeNodeOps.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), nodeHash)) {
                HashCombiner.combine(nodeHash, composer, nodeHash, setHash);
            }
            ComposeRuntime.set(composer, modifierMaterialize, ComposeNodeOps.SetModifier);
            boolean autoSelected = !manualSelected;
            composer.startReplaceableGroup(-398527700);
            int onSelectBits = dirty & 0x380;
            boolean onSelectChanged = onSelectBits == 256;
            Object rememberedValue = composer.rememberedValue();
            SnapshotPolicy empty = ComposerEmpty.Empty;
            // ConstantValueAction(1, onSelect) and ConstantValueAction(2, onSelect) are kept in
            // separate groups. Each is rebuilt only when the onSelect bits read 256, so a stable
            // onSelect keeps both segment actions stable.
            if (onSelectChanged || rememberedValue == empty) {
                rememberedValue = new ConstantValueAction(1, onSelect);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 autoAction = (Function0) rememberedValue;
            composer.endReplaceableGroup(false);
            // The bits are remapped to SegmentButton's positions. Shifting left by 3 and masking
            // 0x380 moves enabled (bits 4 to 6) to 7 to 9, SegmentButton's third argument.
            // Shifting right by 9 and masking 0xe moves autoLabel (bits 10 to 12) to the label
            // position. The auto button's selected is derived, so no bits are passed for it and
            // SegmentButton asks the composer itself.
            int shifted = dirty << 3;
            int enabledBits = shifted & 0x380;
            SegmentButton(autoLabel, autoSelected, enabled, autoAction, composer, dirty >> 9 & 0xe | enabledBits);
            composer.startReplaceableGroup(-398525589);
            boolean onSelectChanged2 = onSelectBits == 256;
            Object rememberedValue2 = composer.rememberedValue();
            if (onSelectChanged2 || rememberedValue2 == empty) {
                rememberedValue2 = new ConstantValueAction(2, onSelect);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 manualAction = (Function0) rememberedValue2;
            composer.endReplaceableGroup(false);
            // For the manual button, shifting right by 12 and masking 0xe brings manualLabel (bits
            // 13 to 15) down to the label position. shifted & 0x70 moves manualSelected (bits 1 to
            // 3) up to 4 to 6, the selected position. For example, an unchanged manualSelected (2)
            // becomes 16.
            SegmentButton(manualLabel, manualSelected, enabled, manualAction, composer, dirty >> 12 & 0xe | shifted & 0x70 | enabledBits);
            composer.endReplaceableGroup(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModeSelectorRestart(manualSelected, enabled, onSelect, autoLabel, manualLabel, usedModifier, changed);
        }
    }

    /**
     * Pill-shaped text toggle. It animates its background and text between colorSurface and 7%
     * baseColor, and between colorOnAccent and 92% colorGrey. It fades to 0.4 alpha when disabled,
     * and the label is 12 sp Medium. It is the only button here that builds on the caller's
     * modifier: bit 4 of defaults replaces it with ModifierCompanion.INSTANCE, and bit 8 defaults
     * enabled to true.
     */
    public static final void PillButton(String label, boolean selected, Modifier modifier, boolean enabled, Function0 onClick,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-796149220);
        int dirty;
        // Every argument here is compared through the composer only when the caller left its bits
        // empty, so bits a parent has already computed are trusted as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier usedModifier;
        // A defaulted modifier gets value 3 (0x180). An explicit modifier is compared with
        // composer.changed, giving 256 for a new one and 128 otherwise. When the caller set those
        // bits, they are kept.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            usedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            usedModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            usedModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        // onClick takes bits 13 to 15 (16384 or 8192) unless the caller filled changed & 0x6000.
        // The skip test below requires the low bit of all five groups.
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onClick) ? 16384 : 8192) : dirty;
        if ((dirtyAll & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                usedModifier = ModifierCompanion.INSTANCE;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            State background = ColorAnimator.animate(selected ? colorSurface : ColorUtils.withAlpha(0.07F, ColorUtils.baseColor), null, "pillBg", composer, 384, 10);
            State foreground = ColorAnimator.animate(selected ? colorOnAccent : ColorUtils.withAlpha(0.92F, colorGrey), null, "pillFg", composer, 384, 10);
            Modifier modifierAlpha = Drawing.alpha(usedModifier, enabled ? 1.0F : 0.4F);
            Shape shape = Shapes.DEFAULT;
            // The background, border, click and padding layers are all added after the caller's
            // modifier. The padding call receives 12 and 7. The border alpha is 0 when selected
            // and 0.1 otherwise.
            Modifier modifierPadded = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.e(6,
                    Borders.border(androidx.compose.foundation.a_2.a(Clipping.clip(modifierAlpha, shape), ((ColorUtils) background.getValue()).value, ColorValues.rectangleShape),
                    1, ColorUtils.withAlpha(selected ? 0.0F : 0.1F, ColorUtils.baseColor), shape), null, onClick, enabled), 12, 7);
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.CenterStart, false);
            int nodeHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = ComposeModifiers.materialize(composer, modifierPadded);
            ComposeNodeFactory factory = ComposeNodeOps.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeRuntime.set(composer, localMap, ComposeNodeOps.SetCompositionLocalMap);
            ComposeNodeSetter setHash = ComposeNodeOps.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), nodeHash)) {
                HashCombiner.combine(nodeHash, composer, nodeHash, setHash);
            }
            ComposeRuntime.set(composer, modifierMaterialize, ComposeNodeOps.SetModifier);
            TextKt.Text(label, null, ((ColorUtils) foreground.getValue()).value, Units.sp(12), FontWeight.Medium, null, Units.em(0.3), null, 0L, 0,
                    false, 0, 0, null, composer, dirtyAll & 0xe | 0xc30c00, 0, 130898);
            composer.endReplaceableGroup(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // usedModifier is ModifierCompanion.INSTANCE only when the modifier was defaulted and
            // the body ran. Otherwise it is the caller's value, so a restart passes through
            // whatever the caller gave.
            scope.block = new PillButtonRestart(label, selected, usedModifier, enabled, onClick, changed, defaults);
        }
    }

    /**
     * Large record button: a clipped outer shape with a 3-unit border at 35% baseColor, and an
     * inner shape filled with colorHighlight. While recording, 34 instead of 58 goes to c_2.i and
     * the inner shape becomes Shapes.rounded(8) instead of Shapes.DEFAULT. The label serves only
     * as the content description.
     */
    public static final void RecordButton(boolean recording, String label, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-1286680658);
        // The bits are recording 0xe, label 0x70, onClick 0x380 and modifier fixed at 0xc00. The
        // composer is asked about all three arguments, and skipping needs the low bits of all four
        // groups plus a clear bit 0 (0x493 masked equal to 1170).
        int dirty = changed | (composer.changed(recording) ? 4 : 2) | (composer.changed(label) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | 0xc00;
        Modifier usedModifier;
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            composer.startReplaceableGroup(729500121);
            Object rememberedValue = composer.rememberedValue();
            SnapshotPolicy empty = ComposerEmpty.Empty;
            // The InteractionSource is created once and kept. The same instance goes to a_2.d for
            // clicks and to collectIsPressed, so the press read here comes from the button's own
            // input.
            if (rememberedValue == empty) {
                rememberedValue = new InteractionSource();
                composer.updateRememberedValue(rememberedValue);
            }
            InteractionSource interactionSource = (InteractionSource) rememberedValue;
            composer.endReplaceableGroup(false);
            // Shrinks slightly while pressed.
            State scale = FloatAnimator.animateFloat(((Boolean) PressedState.collectIsPressed(interactionSource, composer).getValue()).booleanValue() ? 0.9F : 1.0F,
                    AnimationSpecs.tween(1500.0F, null, 4), "recordScale", composer);
            Modifier modifierSized = androidx.compose.foundation.layout.c_2.i(companion, 78);
            Shape shape = Shapes.DEFAULT;
            Modifier modifierClickable = androidx.compose.foundation.a_2.d(Borders.border(Clipping.clip(modifierSized, shape), 3, ColorUtils.withAlpha(0.35F, ColorUtils.baseColor), shape),
                    interactionSource, null, false, onClick, 28);
            composer.startReplaceableGroup(729518645);
            // label is the second parameter here, so its bits are 0x70. In ShutterButton, where
            // label comes first, the same test uses 0xe.
            boolean labelChanged = (dirty & 0x70) == 32;
            Object rememberedValue2 = composer.rememberedValue();
            if (labelChanged || rememberedValue2 == empty) {
                rememberedValue2 = new ContentDescriptionSetter(label, 3);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 semanticsBlock = (Function1) rememberedValue2;
            composer.endReplaceableGroup(false);
            Modifier modifierSemantics = SemanticsKt.semantics(modifierClickable, false, semanticsBlock);
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.Center, false);
            int nodeHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = ComposeModifiers.materialize(composer, modifierSemantics);
            ComposeNodeFactory factory = ComposeNodeOps.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeRuntime.set(composer, localMap, ComposeNodeOps.SetCompositionLocalMap);
            ComposeNodeSetter setHash = ComposeNodeOps.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), nodeHash)) {
                HashCombiner.combine(nodeHash, composer, nodeHash, setHash);
            }
            ComposeRuntime.set(composer, modifierMaterialize, ComposeNodeOps.SetModifier);
            // While recording the inner shape turns into a smaller rounded square.
            Modifier modifierInner = Clipping.clip(Units.scale(androidx.compose.foundation.layout.c_2.i(companion, recording ? 34 : 58),
                    ((Number) scale.getValue()).floatValue()), recording ? Shapes.rounded(8) : shape);
            RectShape rectangle = ColorValues.rectangleShape;
            BoxLayout.box(androidx.compose.foundation.a_2.a(modifierInner, colorHighlight, rectangle), composer, 0);
            composer.endReplaceableGroup(true);
            usedModifier = companion;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // RecordButtonRestart takes its arguments in a different order from this method
            // (changed first, recording last). Any new parameter must be added to both in matching
            // positions.
            scope.block = new RecordButtonRestart(changed, usedModifier, label, onClick, recording);
        }
    }

    /**
     * Text segment used by ModeSelector. The background animates to colorSurface when selected and
     * to ColorUtils.transparent otherwise, and the text is 11 sp SemiBold with 0.8 em spacing.
     * There is no border and no disabled alpha; enabled only reaches a_2.e with onClick.
     */
    public static final void SegmentButton(String label, boolean selected, boolean enabled, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1420087583);
        int dirty;
        // Each argument's bits are taken from changed when the caller filled them, as ModeSelector
        // does for the labels and enabled. Otherwise the composer is asked.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty;
        // 0x493 checks bit 0 and the low bit of the four parameter groups. The value 1170 (0x492)
        // means all four read as unchanged.
        if ((dirtyAll & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The labels "segBg" and "segFg" are passed to ColorAnimator.animate alongside the
            // target colors.
            State background = ColorAnimator.animate(selected ? colorSurface : ColorUtils.transparent, null, "segBg", composer, 384, 10);
            State foreground = ColorAnimator.animate(selected ? colorOnAccent : ColorUtils.withAlpha(0.85F, colorGrey), null, "segFg", composer, 384, 10);
            Modifier modifierPadded = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.e(6,
                    androidx.compose.foundation.a_2.a(Clipping.clip(ModifierCompanion.INSTANCE, Shapes.DEFAULT), ((ColorUtils) background.getValue()).value,
                    ColorValues.rectangleShape), null, onClick, enabled), 14, 7);
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.CenterStart, false);
            int nodeHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = ComposeModifiers.materialize(composer, modifierPadded);
            ComposeNodeFactory factory = ComposeNodeOps.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeRuntime.set(composer, localMap, ComposeNodeOps.SetCompositionLocalMap);
            ComposeNodeSetter setHash = ComposeNodeOps.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), nodeHash)) {
                HashCombiner.combine(nodeHash, composer, nodeHash, setHash);
            }
            ComposeRuntime.set(composer, modifierMaterialize, ComposeNodeOps.SetModifier);
            // 0xe & dirtyAll keeps the label's bits, since label is Text's first argument; the
            // remaining constant bits describe the fixed style arguments.
            TextKt.Text(label, null, ((ColorUtils) foreground.getValue()).value, Units.sp(11), FontWeight.SemiBold, null, Units.em(0.8), null, 0L, 0,
                    false, 0, 0, null, composer, 0xe & dirtyAll | 0xc30c00, 0, 130898);
            composer.endReplaceableGroup(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextToggleContent(label, selected, enabled, onClick, changed);
        }
    }

    /**
     * Shutter button with the same press-to-shrink ring as RecordButton, but a fixed circular
     * inner fill of colorGrey and no recording state. The label serves as the content description
     * through ContentDescriptionSetter variant 1.
     */
    public static final void ShutterButton(String label, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-88991350);
        // The bits are label 0xe, onClick 0x70 and modifier fixed at 0x180. Skipping requires
        // dirty & 0x93 == 146, meaning bits 1, 4 and 7 are set and bit 0 is clear.
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            // The body starts from ModifierCompanion.INSTANCE, so both the outer and the inner
            // chain ignore the caller's modifier; it is kept only on the skip path for the restart
            // lambda.
            usedModifier = ModifierCompanion.INSTANCE;
            composer.startReplaceableGroup(-1677427657);
            Object rememberedValue = composer.rememberedValue();
            SnapshotPolicy empty = ComposerEmpty.Empty;
            if (rememberedValue == empty) {
                rememberedValue = new InteractionSource();
                composer.updateRememberedValue(rememberedValue);
            }
            InteractionSource interactionSource = (InteractionSource) rememberedValue;
            composer.endReplaceableGroup(false);
            // Shrinks slightly while pressed.
            State scale = FloatAnimator.animateFloat(((Boolean) PressedState.collectIsPressed(interactionSource, composer).getValue()).booleanValue() ? 0.9F : 1.0F,
                    AnimationSpecs.tween(1500.0F, null, 4), "shutterScale", composer);
            Modifier modifierSized = androidx.compose.foundation.layout.c_2.i(usedModifier, 78);
            Shape shape = Shapes.DEFAULT;
            Modifier modifierClickable = androidx.compose.foundation.a_2.d(Borders.border(Clipping.clip(modifierSized, shape), 3, ColorUtils.withAlpha(0.35F, ColorUtils.baseColor), shape),
                    interactionSource, null, false, onClick, 28);
            composer.startReplaceableGroup(-1677409101);
            // The description setter is rebuilt when the label bits read 4. An unchanged label (2)
            // reuses the one cached in the slot.
            boolean labelChanged = (dirty & 0xe) == 4;
            Object rememberedValue2 = composer.rememberedValue();
            if (labelChanged || rememberedValue2 == empty) {
                rememberedValue2 = new ContentDescriptionSetter(label, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 semanticsBlock = (Function1) rememberedValue2;
            composer.endReplaceableGroup(false);
            Modifier modifierSemantics = SemanticsKt.semantics(modifierClickable, false, semanticsBlock);
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.Center, false);
            int nodeHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = ComposeModifiers.materialize(composer, modifierSemantics);
            ComposeNodeFactory factory = ComposeNodeOps.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeRuntime.set(composer, localMap, ComposeNodeOps.SetCompositionLocalMap);
            ComposeNodeSetter setHash = ComposeNodeOps.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), nodeHash)) {
                HashCombiner.combine(nodeHash, composer, nodeHash, setHash);
            }
            ComposeRuntime.set(composer, modifierMaterialize, ComposeNodeOps.SetModifier);
            Modifier modifierInner = Clipping.clip(Units.scale(androidx.compose.foundation.layout.c_2.i(usedModifier, 58),
                    ((Number) scale.getValue()).floatValue()), shape);
            RectShape rectangle = ColorValues.rectangleShape;
            BoxLayout.box(androidx.compose.foundation.a_2.a(modifierInner, colorGrey, rectangle), composer, 0);
            composer.endReplaceableGroup(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ShutterButtonRestart(label, onClick, usedModifier, changed);
        }
    }

    /**
     * Horizontal slider. The measured track width sits in a remembered int state that
     * LayoutChangeHandler receives. Tap and drag pointer handlers each get thumbRadius 11,
     * onChange and that width, so they share one measurement. A Canvas draws SliderCanvasDrawer
     * for the current value. This code does not clamp value.
     */
    public static final void Slider(float value, Function1 onChange, ModifierCompanion modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        composer.startRestartGroup(1790011654);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // value takes bits 1 to 3, onChange 4 to 6 (checked with changedInstance unless the caller
        // filled 0x30), and 0x180 fixes the modifier at value 3.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onChange) ? 32 : 16) : dirty) | 0x180;
        ModifierCompanion usedModifier;
        if ((dirtyAll & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            usedModifier = ModifierCompanion.INSTANCE;
            composer.startReplaceableGroup(1775991055);
            Object rememberedValue = composer.rememberedValue();
            SnapshotPolicy empty = ComposerEmpty.Empty;
            if (rememberedValue == empty) {
                // The width state starts at 1 before the first measurement reaches
                // LayoutChangeHandler; the slot keeps the same state object across recompositions.
                rememberedValue = ComposeRuntime.mutableIntStateOf(1);
                composer.updateRememberedValue(rememberedValue);
            }
            CounterState trackWidth = (CounterState) rememberedValue;
            composer.endReplaceableGroup(false);
            float thumbRadius = 11;
            Modifier modifierTrack = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(usedModifier, 1.0F),
                    36);
            composer.startReplaceableGroup(1775996499);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // The layout callback is created once with no keys, because it only writes into
                // trackWidth, which is itself stable.
                rememberedValue2 = new LayoutChangeHandler(trackWidth, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 onSized = (Function1) rememberedValue2;
            composer.endReplaceableGroup(false);
            Modifier modifierMeasured = androidx.compose.ui.layout.a_2.e(modifierTrack, onSized);
            Unit inputKey = Unit.INSTANCE;
            composer.startReplaceableGroup(1775998964);
            int onChangeBits = dirtyAll & 0x70;
            boolean tapInputsChanged = onChangeBits == 32;
            Object rememberedValue3 = composer.rememberedValue();
            // The tap handler is rebuilt only when the onChange bits read 32. A new value alone
            // does not replace it, since the handler does not capture value.
            if (tapInputsChanged || rememberedValue3 == empty) {
                rememberedValue3 = new SliderTapHandler(thumbRadius, onChange, trackWidth, null);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function2 tapHandler = (Function2) rememberedValue3;
            composer.endReplaceableGroup(false);
            // Tap handling is added first and drag handling wraps it; both use Unit.INSTANCE as
            // their key.
            Modifier modifierTappable = PointerInputKt.pointerInput(modifierMeasured, inputKey, tapHandler);
            composer.startReplaceableGroup(1776008527);
            boolean dragInputsChanged = onChangeBits == 32;
            Object rememberedValue4 = composer.rememberedValue();
            if (dragInputsChanged || rememberedValue4 == empty) {
                rememberedValue4 = new SliderDragHandler(thumbRadius, onChange, trackWidth, null);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function2 dragHandler = (Function2) rememberedValue4;
            composer.endReplaceableGroup(false);
            Modifier modifierDraggable = PointerInputKt.pointerInput(modifierTappable, inputKey, dragHandler);
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.CenterStart, false);
            int nodeHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = ComposeModifiers.materialize(composer, modifierDraggable);
            ComposeNodeFactory factory = ComposeNodeOps.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeRuntime.set(composer, localMap, ComposeNodeOps.SetCompositionLocalMap);
            ComposeNodeSetter setHash = ComposeNodeOps.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), nodeHash)) {
                HashCombiner.combine(nodeHash, composer, nodeHash, setHash);
            }
            ComposeRuntime.set(composer, modifierMaterialize, ComposeNodeOps.SetModifier);
            FillElement fill = androidx.compose.foundation.layout.c_2.c;
            composer.startReplaceableGroup(673890894);
            // The draw lambda captures value, so it is replaced whenever the value bits read 4.
            // For example, moving from 0.3 to 0.4 builds a new SliderCanvasDrawer.
            boolean valueChanged = (dirtyAll & 0xe) == 4;
            Object rememberedValue5 = composer.rememberedValue();
            if (valueChanged || rememberedValue5 == empty) {
                rememberedValue5 = new SliderCanvasDrawer(thumbRadius, value, 0);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function1 drawBlock = (Function1) rememberedValue5;
            composer.endReplaceableGroup(false);
            // The Canvas gets the FillElement held in c_2.c and 6 as flags, and is drawn as the
            // box's child over the pointer-handling node.
            CanvasKt.Canvas(6, composer, fill, drawBlock);
            composer.endReplaceableGroup(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ParamAction(value, onChange, usedModifier, changed);
        }
    }

    /**
     * Labelled slider: a full-width column holding a row with the upper-cased label and a
     * monospace value text (arranged with SpaceBetween), followed by a Slider bound to sliderValue
     * and onChange.
     */
    public static final void SliderRow(String label, String value, float sliderValue, Function1 onChange, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        composer.startRestartGroup(859816845);
        // The bits are label 0xe, value 0x70, sliderValue 0x380 and onChange 0x1c00 (2048 or
        // 1024), the last compared only when the caller left those bits empty. Skipping requires
        // all four to read as unchanged.
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(value) ? 32 : 16) | (composer.changed(sliderValue) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onChange) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier modifierColumn = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignments.Start, composer, 0);
            int columnHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            Modifier columnMaterialize = ComposeModifiers.materialize(composer, modifierColumn);
            ComposeNodeFactory factory = ComposeNodeOps.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy;
            ComposeRuntime.set(composer, columnPolicy, setMeasurePolicy);
            ComposeNodeSetter setLocalMap = ComposeNodeOps.SetCompositionLocalMap;
            ComposeRuntime.set(composer, columnLocalMap, setLocalMap);
            ComposeNodeSetter setHash = ComposeNodeOps.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                HashCombiner.combine(columnHash, composer, columnHash, setHash);
            }
            ComposeNodeSetter setModifier = ComposeNodeOps.SetModifier;
            ComposeRuntime.set(composer, columnMaterialize, setModifier);
            Modifier modifierRow = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.SpaceBetween, Alignments.CenterVertically, composer, 6);
            int rowHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            Modifier rowMaterialize = ComposeModifiers.materialize(composer, modifierRow);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, rowPolicy, setMeasurePolicy);
            ComposeRuntime.set(composer, rowLocalMap, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                HashCombiner.combine(rowHash, composer, rowHash, setHash);
            }
            ComposeRuntime.set(composer, rowMaterialize, setModifier);
            // Locale.ROOT keeps the upper-casing independent of the device locale, so a label is
            // shown the same under every language setting.
            String upperCase = label.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            // The flags are a fixed 12782976 because the text is a new upper-cased string rather
            // than the label argument. The label's own bits do not apply to it.
            TextKt.Text(upperCase, null, ColorUtils.withAlpha(0.55F, colorGrey), Units.sp(10), FontWeight.Medium, null, Units.sp(1), null, 0L, 0, false, 0, 0,
                    null, composer, 12782976, 0, 130898);
            long valueSize = Units.sp(12);
            FontFamily monospace = FontFamilies.Monospace;
            long valueSpacing = Units.em(0.4);
            // Shifting dirty right by 3 and masking 0xe moves value's bits into Text's first
            // position. For example, a changed value gives 32 >> 3 = 4.
            TextKt.Text(value, null, colorSurface, valueSize, null, monospace, valueSpacing, null, 0L, 0, false, 0, 0, null, composer, dirty >> 3 & 0xe | 0xc00d80, 0,
                    130866);
            // This closes the row node; the Slider below is then placed in the column, under the
            // row.
            composer.endReplaceableGroup(true);
            // Shifting right by 6 and masking 0x7e moves sliderValue (bits 7 to 9) to 1 to 3 and
            // onChange (bits 10 to 12) to 4 to 6, Slider's first two positions. For example, a
            // changed sliderValue gives 256 >> 6 = 4.
            Slider(sliderValue, onChange, null, composer, dirty >> 6 & 0x7e);
            // This closes the column node opened first, matching the outer startNode.
            composer.endReplaceableGroup(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SliderRowRestart(label, value, sliderValue, onChange, changed);
        }
    }

    /**
     * Thumbnail button. A remembered state starts as null and is handed, with the uri and a
     * Context, to LoadUriItemJob, which runs as a launched effect. While the state is null a small
     * placeholder Canvas is drawn; once it holds an image, the image fills the box with
     * ContentScale.Crop. Clicks go to onClick.
     */
    public static final void ThumbnailButton(Uri uri, String contentDescription, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(963957129);
        // The bits are uri 0xe (via changedInstance), contentDescription 0x70, onClick 0x380 and
        // modifier fixed at 0xc00; skipping uses the same 0x493 rule as the other four-argument
        // buttons.
        int dirty = changed | (composer.changedInstance(uri) ? 4 : 2) | (composer.changed(contentDescription) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | 0xc00;
        Modifier usedModifier;
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The Context comes from composer.consume on a composition local, so the loader works
            // with the context of the surrounding composition.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceableGroup(1656646658);
            Object rememberedValue = composer.rememberedValue();
            SnapshotPolicy empty = ComposerEmpty.Empty;
            // The bitmap state is created once with the Structural policy. It outlives uri
            // changes, so the previous image stays visible until the loader replaces it.
            if (rememberedValue == empty) {
                rememberedValue = ComposeRuntime.mutableStateOf(null, SnapshotPolicy.Structural);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState bitmapState = (MutableState) rememberedValue;
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(1656649276);
            // The loader lambda is rebuilt when either the uri or the Context instance differs,
            // although the effect that runs it is keyed on the uri.
            boolean inputsChanged = composer.changedInstance(uri) | composer.changedInstance(context);
            Object rememberedValue2 = composer.rememberedValue();
            if (inputsChanged || rememberedValue2 == empty) {
                rememberedValue2 = new LoadUriItemJob(uri, context, bitmapState, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function2 loader = (Function2) rememberedValue2;
            composer.endReplaceableGroup(false);
            // Reloads the thumbnail whenever the uri changes.
            ComposeRuntime.launchedEffect(composer, uri, loader);
            Shape shapeRounded = Shapes.rounded(14);
            Modifier modifierClipped = Clipping.clip(androidx.compose.foundation.layout.c_2.i(companion, 52), shapeRounded);
            long baseColor = ColorUtils.baseColor;
            State bitmap = bitmapState;
            // The chain is a clip to the 14-unit rounded shape, a 7% baseColor fill, a 1-unit
            // border at 12% baseColor, then a_2.e with 7, onClick and false.
            Modifier modifierClickable = androidx.compose.foundation.a_2.e(7,
                    Borders.border(androidx.compose.foundation.a_2.a(modifierClipped, ColorUtils.withAlpha(0.07F, baseColor), ColorValues.rectangleShape), 1,
                    ColorUtils.withAlpha(0.12F, baseColor), shapeRounded), null, onClick, false);
            composer.startReplaceableGroup(1656670339);
            boolean descriptionChanged = (dirty & 0x70) == 32;
            Object rememberedValue3 = composer.rememberedValue();
            if (descriptionChanged || rememberedValue3 == empty) {
                rememberedValue3 = new ContentDescriptionSetter(contentDescription, 2);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 semanticsBlock = (Function1) rememberedValue3;
            composer.endReplaceableGroup(false);
            Modifier modifierSemantics = SemanticsKt.semantics(modifierClickable, false, semanticsBlock);
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.Center, false);
            int nodeHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = ComposeModifiers.materialize(composer, modifierSemantics);
            ComposeNodeFactory factory = ComposeNodeOps.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeRuntime.set(composer, localMap, ComposeNodeOps.SetCompositionLocalMap);
            ComposeNodeSetter setHash = ComposeNodeOps.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), nodeHash)) {
                HashCombiner.combine(nodeHash, composer, nodeHash, setHash);
            }
            ComposeRuntime.set(composer, modifierMaterialize, ComposeNodeOps.SetModifier);
            // A null value selects the placeholder branch. Each branch has its own group key, so
            // switching from placeholder to image replaces the group cleanly instead of mixing
            // their remembered slots.
            i1.f_2 value = (i1.f_2) bitmap.getValue();
            if (value != null) {
                composer.startReplaceableGroup(1175723958);
                Drawing.image(value, null, androidx.compose.foundation.layout.c_2.c, ContentScale.Crop, null, composer, 25008, 232);
                composer.endReplaceableGroup(false);
            } else {
                // No thumbnail loaded yet: draw a placeholder.
                composer.startReplaceableGroup(1175967866);
                Modifier modifierPlaceholder = androidx.compose.foundation.layout.c_2.i(companion, 20);
                composer.startReplaceableGroup(869219763);
                Object rememberedValue4 = composer.rememberedValue();
                if (rememberedValue4 == empty) {
                    // The placeholder draw block is created once and kept, because it has no
                    // inputs.
                    rememberedValue4 = new MultiLambda(12);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function1 drawPlaceholder = (Function1) rememberedValue4;
                composer.endReplaceableGroup(false);
                CanvasKt.Canvas(54, composer, modifierPlaceholder, drawPlaceholder);
                composer.endReplaceableGroup(false);
            }
            composer.endReplaceableGroup(true);
            usedModifier = companion;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // GalleryImportAction receives variant 1 together with the original changed bits and
            // the resolved modifier.
            scope.block = new GalleryImportAction(uri, contentDescription, onClick, usedModifier, changed, 1);
        }
    }

    /**
     * Card styling usable outside composition: it clips to the given shape, fills with 72%
     * colorCardBackground and adds a 1-unit border at 9% baseColor. It returns a new chain built
     * on the receiver, and a null receiver or shape fails the checks.
     */
    public static final Modifier applyCardStyle(Modifier modifier, Shape shape) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(shape, "shape");
        return Borders.border(androidx.compose.foundation.a_2.a(Clipping.clip(modifier, shape), ColorUtils.withAlpha(0.72F, colorCardBackground), ColorValues.rectangleShape), 1,
                ColorUtils.withAlpha(0.09F, ColorUtils.baseColor), shape);
    }

    /**
     * Accessor for colorSurface, the selected-button background.
     */
    public static final long getSurfaceColor() {
        return colorSurface;
    }

    /**
     * Accessor for colorHighlight, the record button's inner fill.
     */
    public static final long getHighlightColor() {
        return colorHighlight;
    }

    /**
     * Accessor for colorGrey, the base of unselected text colors.
     */
    public static final long getGreyColor() {
        return colorGrey;
    }
}
