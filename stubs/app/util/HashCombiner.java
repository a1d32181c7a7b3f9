// Stand-in for two Compose inline helpers that R8 outlined: Updater's composite-key write and DrawScope's context restore.
package app.util;

public final class HashCombiner {
    /** Writes the composite key hash into the slot and the node, as the inlined Updater does. */
    public static void updateCompositeKey(int key, runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        hash.HashCombiner.combine(key, composer, value, setter);
    }

    /** Restores the canvas and size of a draw context after a failed transformed draw. */
    public static void restoreDrawContext(app.canvas.CanvasContext context, long size) {
        context.canvas().restore();
        context.setSize(size);
    }
}
