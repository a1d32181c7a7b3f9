// Stand-in for kotlin.collections.CollectionsKt under another package name; collections.CollectionSortUtils holds it.
package collection;

public final class CollectionSortUtils extends collections.CollectionSortUtils {
}
