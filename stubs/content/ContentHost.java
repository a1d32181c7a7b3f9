// Stand-in for androidx.activity.compose.setContent, with the host that keeps each activity's composed node tree.
package content;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.CompositionLocalMap;

/**
 * Composes an activity's content into a tree of nodes and lets a person (or a test) read and use it:
 * <ul>
 * <li>{@code setContent(activity, content)}: composes content for the activity (call it from onCreate).</li>
 * <li>{@code print(activity)}: returns the screen as text, one line a node, indented by depth: its kind, its text in
 * quotes, its description, its state (enabled=false, checked, value, background colour...) and "clickable"; under a Canvas
 * its recorded draw calls. It also writes the text to System.out.</li>
 * <li>{@code click(activity, label)}: clicks the first node whose text or description is label (or the nearest
 * clickable node around it).</li>
 * <li>{@code setValue(activity, label, value)}: gives a text field its text, a slider its value, a switch its checked
 * state or a pager its page, found the same way; a node that only takes touches (a slider that the app draws itself)
 * gets a touch at that fraction of its width.</li>
 * <li>{@code doubleTap(activity, label)}, {@code pinch(activity, label, zoom)} and {@code drag(activity, label, x, y)}:
 * give the node that takes touches, found the same way or beside it, that gesture at its centre; its pointer-input
 * blocks hand it to the app's handlers.</li>
 * </ul>
 * Each of these then runs the main looper, so that written states recompose and effects run. Nothing is measured
 * or drawn: a state write recomposes the whole content on the main looper.
 */
public final class ContentHost {
    private ContentHost() {
    }

    /** A node of the composed tree. */
    public static final class Node implements G1.i_2 {
        public String kind;
        public String text;
        public String description;
        public final ArrayList<Node> children = new ArrayList<>();
        /** Shown state, such as selected, enabled, checked or value. */
        public final LinkedHashMap<String, Object> state = new LinkedHashMap<>();
        public Function0 onClick;
        public Function1 onValueChange;
        public final List<Function2> pointerInputs = new ArrayList<>();
        public View view;
        /** The draw calls of a Canvas, with their numbers. */
        public final List<String> draws = new ArrayList<>();
        public Object measurePolicy;
        public ui.Modifier modifier;

        public Node(String kind) {
            this.kind = kind;
        }

        /** Forgets what the last pass emitted; the pass sets it again. The real View stays. */
        public void reset() {
            text = null;
            description = null;
            children.clear();
            state.clear();
            onClick = null;
            onValueChange = null;
            pointerInputs.clear();
            draws.clear();
        }

        /** Takes what the modifier records: click, background, pointer input, semantics and size callbacks. */
        public void setModifier(ui.Modifier modifier) {
            this.modifier = modifier;
            onClick = null;
            pointerInputs.clear();
            state.remove("enabled");
            for (Object[] e : ui.ModifierCompanion.elements(modifier)) {
                switch ((String) e[0]) {
                    case "click":
                        onClick = (Function0) e[1];
                        if (!(Boolean) e[2]) state.put("enabled", false);
                        break;
                    case "background":
                        state.put("background", colors.ColorUtils.text((Long) e[1]));
                        break;
                    case "pointer":
                        pointerInputs.add((Function2) e[2]);
                        break;
                    case "semantics":
                        ((Function1) e[1]).invoke(this);
                        break;
                    case "sizeChanged":
                        long size = size();
                        ((Function1) e[1]).invoke(new U1.j_2(((long) (int) geometry.Offset.x(size) << 32) | (int) geometry.Offset.y(size)));
                        break;
                    default:
                        break;
                }
            }
        }

        /**
         * The node's size in pixels, packed as an Offset. Nothing is measured: it is the modifier's size in dp where it
         * gives one, else the screen's.
         */
        public long size() {
            float width = metrics.widthPixels;
            float height = metrics.heightPixels;
            for (Object[] e : ui.ModifierCompanion.elements(modifier)) {
                if (!"size".equals(e[0])) continue;
                if (e[1] != null) width = (Float) e[1] * metrics.density;
                if (e[2] != null) height = (Float) e[2] * metrics.density;
            }
            return geometry.Offset.pack(width, height);
        }

        boolean clickable() {
            return (onClick != null || !pointerInputs.isEmpty()) && !Boolean.FALSE.equals(state.get("enabled"));
        }

        void print(StringBuilder out, String indent) {
            out.append(indent).append(kind);
            if (text != null) out.append(" \"").append(text).append('"');
            if (description != null) out.append(" desc=\"").append(description).append('"');
            for (Map.Entry<String, Object> e : state.entrySet()) {
                Object v = e.getValue();
                if (Boolean.TRUE.equals(v)) out.append(' ').append(e.getKey());
                else out.append(' ').append(e.getKey()).append('=').append(v);
            }
            if (view != null) out.append(" view=").append(view.getClass().getSimpleName());
            if (clickable()) out.append(" clickable");
            out.append('\n');
            for (String d : draws) out.append(indent).append("  · ").append(d).append('\n');
            for (Node child : children) child.print(out, indent + "  ");
        }
    }

    /** The composition of one activity. */
    private static final class Composition {
        final Activity activity;
        final P0.p_2 composer = new P0.p_2();
        final Node root = new Node("Root");
        final Function2 content;
        final CompositionLocalMap locals = new CompositionLocalMap();
        boolean disposed;

        Composition(Activity activity, Function2 content, View view) {
            this.activity = activity;
            this.content = content;
            locals.provide(AndroidCompositionLocals_androidKt.b, activity)
                    .provide(AndroidCompositionLocals_androidKt.a, activity.getResources().getConfiguration())
                    .provide(AndroidCompositionLocals_androidKt.f, view);
            if (activity instanceof androidx.lifecycle.LifecycleOwner) {
                locals.provide(AndroidCompositionLocals_androidKt.LocalLifecycleOwner, activity);
            }
            if (activity instanceof androidx.lifecycle.ViewModelStoreOwner) {
                locals.provide(y2.b_2.a, activity);
            }
        }

        void compose() {
            if (disposed) return;
            metrics = activity.getResources().getDisplayMetrics();
            composer.compose(root, locals, content);
        }
    }

    private static final Map<Activity, Composition> compositions = new WeakHashMap<>();
    /** The screen of the activity being composed. */
    public static android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
    private static Handler handler;
    private static final Runnable recomposeTask = ContentHost::recompose;

    /** Composes content as the activity's screen; the activity keeps it until it is destroyed. */
    public static void setContent(Activity activity, Function2 content) {
        // A recomposition posted before (a test's looper dropped at its end) must not block the next ones.
        synchronized (ContentHost.class) {
            handler = null;
        }
        Composition old = compositions.remove(activity);
        if (old != null) {
            old.disposed = true;
            old.composer.dispose();
        }
        platform.ContentView view = new platform.ContentView(activity);
        activity.setContentView(view);
        Composition composition = new Composition(activity, content, view);
        compositions.put(activity, composition);
        if (activity instanceof androidx.lifecycle.LifecycleOwner) {
            ((androidx.lifecycle.LifecycleOwner) activity).getLifecycle().addObserver(
                    (androidx.lifecycle.LifecycleEventObserver) (source, event) -> {
                        if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY && compositions.get(activity) == composition) {
                            compositions.remove(activity);
                            composition.disposed = true;
                            composition.composer.dispose();
                        }
                    });
        }
        composition.compose();
    }

    /** A state was written: recompose every content on the main looper, once. */
    public static synchronized void invalidate() {
        // Asked of the queue rather than kept in a flag: a test's end empties the main looper, and a flag left set
        // would stop every later recomposition.
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) handler = new Handler(Looper.getMainLooper());
        if (!handler.hasCallbacks(recomposeTask)) handler.post(recomposeTask);
    }

    private static void recompose() {
        for (Composition c : new ArrayList<>(compositions.values())) c.compose();
    }

    /** The node tree of the activity's content. */
    public static Node root(Activity activity) {
        Composition c = compositions.get(activity);
        if (c == null) throw new IllegalStateException("No content was set for " + activity);
        return c.root;
    }

    /** The screen as text, one line a node; also written to System.out. */
    public static String print(Activity activity) {
        idle();
        StringBuilder out = new StringBuilder();
        for (Node child : root(activity).children) child.print(out, "");
        System.out.print(out);
        return out.toString();
    }

    /** Clicks the node with this text or description, or the nearest clickable node that holds it. */
    public static void click(Activity activity, String label) {
        idle();
        List<Node> path = find(root(activity), label, new ArrayList<>());
        if (path == null) throw new IllegalArgumentException("No node \"" + label + "\" on the screen");
        for (int i = path.size() - 1; i >= 0; i--) {
            Node node = path.get(i);
            if (!node.clickable()) continue;
            if (node.onClick != null) node.onClick.invoke();
            else for (Function2 block : node.pointerInputs) input.PointerInputKt.gesture(node, block, 0.5f);
            idle();
            return;
        }
        throw new IllegalArgumentException("Node \"" + label + "\" is not clickable");
    }

    /** Sets the value of the text field, slider or switch with this text or description (or holding it). */
    public static void setValue(Activity activity, String label, Object value) {
        idle();
        List<Node> path = find(root(activity), label, new ArrayList<>());
        if (path == null) throw new IllegalArgumentException("No node \"" + label + "\" on the screen");
        for (int i = path.size() - 1; i >= 0; i--) {
            // A label's slider may lie beside it (a row of label and value above the slider): the nearest group holding both.
            Node node = takesValue(path.get(i), value);
            if (node == null) continue;
            if (node.onValueChange == null && !node.pointerInputs.isEmpty() && value instanceof Number) {
                // A slider drawn by the app takes a touch at that fraction of its width, as a finger would give it.
                for (Function2 block : node.pointerInputs) input.PointerInputKt.gesture(node, block, ((Number) value).floatValue());
                idle();
                return;
            }
            if (node.onValueChange == null) continue;
            node.onValueChange.invoke(value instanceof Number && node.state.get("value") instanceof Float
                    ? ((Number) value).floatValue() : value);
            idle();
            return;
        }
        throw new IllegalArgumentException("Node \"" + label + "\" takes no value");
    }

    /** Double-taps the node with this text or description, or the nearest node around it that takes touches. */
    public static void doubleTap(Activity activity, String label) {
        gesture(activity, label, 2, 0L, 1f);
    }

    /** Pinches the node with this text or description (or around it), its fingers spreading by the factor zoom. */
    public static void pinch(Activity activity, String label, float zoom) {
        gesture(activity, label, 0, 0L, zoom);
    }

    /** Drags the node with this text or description (or around it) from its centre by (x, y) pixels. */
    public static void drag(Activity activity, String label, float x, float y) {
        gesture(activity, label, 0, geometry.Offset.pack(x, y), 1f);
    }

    private static void gesture(Activity activity, String label, int taps, long pan, float zoom) {
        idle();
        List<Node> path = find(root(activity), label, new ArrayList<>());
        if (path == null) throw new IllegalArgumentException("No node \"" + label + "\" on the screen");
        for (int i = path.size() - 1; i >= 0; i--) {
            Node node = takesTouches(path.get(i));
            if (node == null) continue;
            long size = node.size();
            input.PointerInputKt.Touch touch = new input.PointerInputKt.Touch(
                    geometry.Offset.pack(geometry.Offset.x(size) / 2, geometry.Offset.y(size) / 2), metrics.density, taps, pan, zoom);
            for (Function2 block : node.pointerInputs) input.PointerInputKt.gesture(block, touch);
            idle();
            return;
        }
        throw new IllegalArgumentException("Node \"" + label + "\" takes no touches");
    }

    private static Node takesTouches(Node node) {
        if (!node.pointerInputs.isEmpty()) return node;
        for (Node child : node.children) {
            Node found = takesTouches(child);
            if (found != null) return found;
        }
        return null;
    }

    private static Node takesValue(Node node, Object value) {
        if (node.onValueChange != null || !node.pointerInputs.isEmpty() && value instanceof Number) return node;
        for (Node child : node.children) {
            Node found = takesValue(child, value);
            if (found != null) return found;
        }
        return null;
    }

    private static List<Node> find(Node node, String label, List<Node> path) {
        path.add(node);
        if (label.equals(node.text) || label.equals(node.description)) return path;
        for (Node child : node.children) {
            if (find(child, label, path) != null) return path;
        }
        path.remove(path.size() - 1);
        return null;
    }

    /**
     * Runs what the main looper holds (recompositions, effects). Under Robolectric that is its paused main looper;
     * on a device the looper runs by itself.
     */
    public static void idle() {
        try {
            Class.forName("org.robolectric.shadows.ShadowLooper").getMethod("idleMainLooper").invoke(null);
        } catch (java.lang.reflect.InvocationTargetException failed) {
            // What failed on the main looper fails the caller, as it would crash the app.
            if (failed.getCause() instanceof RuntimeException) throw (RuntimeException) failed.getCause();
            throw new IllegalStateException(failed.getCause());
        } catch (ReflectiveOperationException | LinkageError notRobolectric) {
            // Not under Robolectric.
        }
    }
}
