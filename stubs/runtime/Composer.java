// Stand-in for androidx.compose.runtime.Composer: groups, a slot table kept by position and key, and the node tree.
package runtime;

import java.util.ArrayList;
import java.util.List;

import content.ContentHost;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Runs composable code against a tree of groups. Each group keeps its remembered slots and its child groups, so a
 * value remembered at one position is found again at the same position on the next pass. It never skips: every
 * pass recomposes the whole content from the root, which ContentHost starts whenever a state is written.
 */
public class Composer {
    /** Sentinel of a slot that holds nothing yet. */
    public static final Object EMPTY = ComposerEmpty.Empty;

    public boolean inserting;
    public int compoundKeyHash;

    /** A remembered value that wants to know when it enters and leaves the composition (an effect). */
    public interface Remembered {
        void onRemembered();

        void onForgotten();
    }

    /** One group of the slot table. */
    static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        ContentHost.Node node;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    /** The group being composed, with its cursors. */
    private static final class Frame {
        final Group group;
        final boolean inserting;
        final int hash;
        final boolean isNode;
        int slot;
        int lastRead = -1;
        int child;

        Frame(Group group, boolean inserting, int hash, boolean isNode) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
            this.isNode = isNode;
        }
    }

    private final ArrayList<Frame> stack = new ArrayList<>();
    private final ArrayList<ContentHost.Node> parents = new ArrayList<>();
    private final List<Remembered> toRemember = new ArrayList<>();
    private final List<Remembered> toForget = new ArrayList<>();
    private final Group root = new Group(0, null);
    private CompositionLocalMap locals;

    /** Composes content into the children of rootNode, with the given composition locals. */
    public void compose(ContentHost.Node rootNode, CompositionLocalMap locals, Function2 content) {
        this.locals = locals;
        stack.clear();
        parents.clear();
        parents.add(rootNode);
        rootNode.children.clear();
        stack.add(new Frame(root, root.children.isEmpty() && root.slots.isEmpty(), 0, false));
        synced();
        content.invoke(this, 0);
        endGroup();
        List<Remembered> forget = new ArrayList<>(toForget);
        List<Remembered> remember = new ArrayList<>(toRemember);
        toForget.clear();
        toRemember.clear();
        for (Remembered r : forget) r.onForgotten();
        for (Remembered r : remember) r.onRemembered();
    }

    /** Leaves the composition: every remembered effect is forgotten. */
    public void dispose() {
        forget(root);
        root.children.clear();
        root.slots.clear();
        List<Remembered> forget = new ArrayList<>(toForget);
        toForget.clear();
        for (Remembered r : forget) r.onForgotten();
    }

    /** Called after inserting or compoundKeyHash changed, so that other names of these fields follow. */
    protected void synced() {
    }

    private Frame top() {
        return stack.get(stack.size() - 1);
    }

    private void startGroup(int key, Object dataKey, boolean isNode) {
        Frame parent = top();
        ArrayList<Group> children = parent.group.children;
        Group group = null;
        boolean insert = parent.inserting;
        if (!insert) {
            // Reuse the group at this position, or the next one with the same key further on (a moved group).
            for (int i = parent.child; i < children.size(); i++) {
                Group g = children.get(i);
                if (g.key == key && java.util.Objects.equals(g.dataKey, dataKey)) {
                    group = g;
                    if (i != parent.child) {
                        children.remove(i);
                        children.add(parent.child, g);
                    }
                    break;
                }
            }
        }
        if (group == null) {
            group = new Group(key, dataKey);
            children.add(parent.child, group);
            insert = true;
        }
        parent.child++;
        int hash = Integer.rotateLeft(parent.hash, 3) ^ key ^ (dataKey == null ? 0 : dataKey.hashCode());
        stack.add(new Frame(group, insert, hash, isNode));
        inserting = insert;
        compoundKeyHash = hash;
        synced();
    }

    private void endGroup() {
        Frame frame = stack.remove(stack.size() - 1);
        Group group = frame.group;
        // Children and slots that this pass did not reach have left the composition.
        while (group.children.size() > frame.child) forget(group.children.remove(group.children.size() - 1));
        while (group.slots.size() > frame.slot) forgetValue(group.slots.remove(group.slots.size() - 1));
        if (frame.isNode) parents.remove(parents.size() - 1);
        if (!stack.isEmpty()) {
            inserting = top().inserting;
            compoundKeyHash = top().hash;
            synced();
        }
    }

    private void forget(Group group) {
        for (Group child : group.children) forget(child);
        for (Object value : group.slots) forgetValue(value);
    }

    private void forgetValue(Object value) {
        if (value instanceof Remembered) toForget.add((Remembered) value);
    }

    public void startRestartGroup(int key) {
        startGroup(key, null, false);
    }

    /** Ends a restart group. The scope's block is kept but never needed, since every pass starts at the root. */
    public RecomposeScope endRestartGroup() {
        endGroup();
        return new RecomposeScope();
    }

    public void startReplaceableGroup(int key) {
        startGroup(key, null, false);
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey, false);
    }

    /** Ends the innermost group; isNode is true where it closes a node opened by startNode. */
    public void endReplaceableGroup(boolean isNode) {
        endGroup();
    }

    public boolean getSkipping() {
        return false;
    }

    /** Keeps what the rest of the group holds; only reached if a caller skips, which never happens here. */
    public void skipToGroupEnd() {
        Frame frame = top();
        frame.slot = frame.group.slots.size();
        frame.child = frame.group.children.size();
    }

    public Object rememberedValue() {
        Frame frame = top();
        if (frame.slot < frame.group.slots.size()) {
            frame.lastRead = frame.slot;
            return frame.group.slots.get(frame.slot++);
        }
        frame.lastRead = -1;
        return EMPTY;
    }

    public void updateRememberedValue(Object value) {
        Frame frame = top();
        Object old = null;
        if (frame.lastRead >= 0) {
            old = frame.group.slots.set(frame.lastRead, value);
        } else {
            frame.group.slots.add(frame.slot++, value);
        }
        frame.lastRead = -1;
        if (old != value) {
            forgetValue(old);
            if (value instanceof Remembered) toRemember.add((Remembered) value);
        }
    }

    /** Compares with the value kept in the next slot, and keeps the new one. */
    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != EMPTY && java.util.Objects.equals(old, value)) return false;
        updateRememberedValue(value);
        return true;
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old == value && old != EMPTY) return false;
        updateRememberedValue(value);
        return true;
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return locals;
    }

    public Object consume(P0.y_2 local) {
        return locals.get(local);
    }

    /** Opens a node group; createNode or useNode follows, and endReplaceableGroup(true) closes it. */
    public void startNode() {
        startGroup(125, null, true);
    }

    public void createNode(Function0 factory) {
        attach((ContentHost.Node) factory.invoke());
    }

    public void useNode() {
        Group group = top().group;
        attach(group.node != null ? group.node : new ContentHost.Node("Box"));
    }

    private void attach(ContentHost.Node node) {
        top().group.node = node;
        node.reset();
        parents.get(parents.size() - 1).children.add(node);
        parents.add(node);
    }

    /** The node that the innermost open node group holds. */
    public ContentHost.Node currentNode() {
        return parents.get(parents.size() - 1);
    }

    /** Updater.set: hands value to the current node through setter. */
    public void apply(Object value, Function2 setter) {
        setter.invoke(currentNode(), value);
    }

    /** Opens a node group holding a node of this kind, kept at this position; endReplaceableGroup(true) closes it. */
    public ContentHost.Node emit(String kind) {
        startNode();
        Group group = top().group;
        ContentHost.Node node = group.node != null && group.node.kind.equals(kind) ? group.node : new ContentHost.Node(kind);
        attach(node);
        return node;
    }
}
