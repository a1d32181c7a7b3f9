// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under its minified name.
package a3;

public final class p_2 {
    public static int d0(Iterable items, int defaultSize) {
        return collections.CollectionUtils.collectionSizeOrDefault(items, defaultSize);
    }
}
