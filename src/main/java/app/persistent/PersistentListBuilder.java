/*
 * Holds a list's elements in one array that it owns and edits in place, so that a change can be
 * made there and then frozen. The constructor copies the given elements with spare room, add and
 * removeAt shift slots inside tail, and build copies the first size slots into a new
 * SmallPersistentVector, so later edits never reach a list already built.
 */
package app.persistent;

import java.util.Arrays;
import java.util.Collection;

/**
 * Mutable builder of a PersistentList. All elements live in tail and root stays null (shift 0),
 * which the iterators read as a list without a trie. modCount counts structural changes.
 */
public final class PersistentListBuilder {
  public Object[] root;
  public Object[] tail;
  public int shift;
  public int size;
  private int modCount;

  public PersistentListBuilder(Object[] elements) {
    // At least eight slots, so an empty start still has room; the slots past size are null.
    this.tail = Arrays.copyOf(elements, Math.max(elements.length, 8));
    this.size = elements.length;
  }

  public int getSize() {
    return size;
  }

  public int modCount() {
    return modCount;
  }

  public Object get(int index) {
    checkIndex(index, size);
    return tail[index];
  }

  public void add(int index, Object element) {
    checkIndex(index, size + 1);
    // A full array doubles, for example from 8 slots to 16 on the ninth add.
    if (size == tail.length) tail = Arrays.copyOf(tail, size * 2);
    System.arraycopy(tail, index, tail, index + 1, size - index);
    tail[index] = element;
    size++;
    modCount++;
  }

  public boolean addAll(Collection elements) {
    for (Object element : elements) add(size, element);
    return !elements.isEmpty();
  }

  public Object removeAt(int index) {
    checkIndex(index, size);
    Object removed = tail[index];
    System.arraycopy(tail, index + 1, tail, index, size - index - 1);
    tail[--size] = null;
    modCount++;
    return removed;
  }

  public Object set(int index, Object element) {
    checkIndex(index, size);
    Object old = tail[index];
    tail[index] = element;
    return old;
  }

  public PersistentList build() {
    return new SmallPersistentVector(Arrays.copyOf(tail, size));
  }

  private static void checkIndex(int index, int bound) {
    if (index < 0 || index >= bound) throw new IndexOutOfBoundsException("index: " + index + ", size: " + bound);
  }
}
