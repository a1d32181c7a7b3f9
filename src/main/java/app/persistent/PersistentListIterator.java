package app.persistent;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

/**
 * An implementation of a [ListIterator] over a [PersistentListBuilder].
 */
public final class PersistentListIterator extends AbstractListIterator {

  public final PersistentListBuilder list;

  public BufferIterator trieIterator;

  public int lastReturned;

  public int modCount;

  /**
   * Creates a [ListIterator] over this [list].
   *
   * @param list  collection over which the iterator is created.
   * @param index index to start at.
   */
  public PersistentListIterator(PersistentListBuilder list, int index) {
    // Remembers the builder's modCount. Any change not made through this iterator throws
    // ConcurrentModificationException on the next call.
    super(index, list.size);
    this.list = list;
    this.modCount = list.modCount();
    lastReturned = -1 /*nothing at start*/;
    resetTrieIterator();
  }

  /**
   * Rebuilds the trie cursor after this iterator changes the builder, since root, size and shift
   * may differ.
   */
  public final void resetTrieIterator() {
    var root = list.root;
    // A null root means all elements sit in tail, so next and previous index tail directly.
    if (root == null) {
      trieIterator = null;
      return;
    }
    int trieEnd = (list.size - 1) & ~31;
    int trieIndex = (index > trieEnd) ? trieEnd : index;
    int shift = list.shift;
    // Each level consumes 5 bits of the index, so shift 5 gives height 2 and shift 0 gives height
    // 1.
    int maxDepth = shift / 5 + 1;
    if (trieIterator == null) {
      trieIterator = new BufferIterator(root, trieIndex, trieEnd, maxDepth);
      return;
    }
    // Pakai ulang iterator yang ada: set posisi baru lalu isi ulang path dari root.
    trieIterator.index = trieIndex;
    trieIterator.trieEnd = trieEnd;
    trieIterator.height = maxDepth;
    // The existing path array is kept when it is deep enough.
    if (trieIterator.path.length < maxDepth) trieIterator.path = new Object[maxDepth];
    trieIterator.path[0] = root;
    // At trieEnd the path is filled for trieIndex - 1, the last trie element, and atEnd is set.
    int atEnd = (trieIndex == trieEnd) ? 1 : 0;
    trieIterator.atEnd = atEnd != 0;
    trieIterator.fillPath(trieIndex - atEnd, 1);
  }

  @Override
  public void add(Object element) {
    checkForComodification();

    // Inserts at the cursor, then steps past it, so next returns the element that followed. remove
    // and set then need a fresh next or previous.
    list.add(index, element);
    index++;
    size = list.getSize();
    modCount = list.modCount();
    lastReturned = -1;
    resetTrieIterator();
  }

  @Override
  public Object next() {
    checkForComodification();
    if (!hasNext()) throw new NoSuchElementException();
    lastReturned = index;
    Object[] tail = list.tail;
    if (trieIterator == null) return tail[index++];
    if (trieIterator.hasNext()) {
      index++;
      return trieIterator.next();
    }
    else return tail[index++ - trieIterator.trieEnd];
  }

  @Override
  public Object previous() {
    checkForComodification();
    if (!hasPrevious()) throw new NoSuchElementException();
    lastReturned = index - 1;
    Object[] tail = list.tail;
    if (trieIterator == null) return tail[--index];
    if (index > trieIterator.trieEnd) return tail[--index - trieIterator.trieEnd];
    else {
      index--;
      return trieIterator.previous();
    }
  }

  @Override
  public void remove() {
    checkForComodification();
    if (lastReturned == -1) throw new IllegalStateException();
    list.removeAt(lastReturned);
    // After next, the removed element was before the cursor, so the cursor steps back. After
    // previous, lastReturned equals index and nothing moves.
    if (lastReturned < index) index = lastReturned;
    size = list.getSize();
    modCount = list.modCount();
    lastReturned = -1 /*requires a call to 'previous' or 'next' to set again*/;
    resetTrieIterator();
  }

  @Override
  public void set(Object element) {
    checkForComodification();
    if (lastReturned == -1) throw new IllegalStateException();
    list.set(lastReturned, element);
    // The modCount is re-read so this iterator's own write does not trip the next check. The path
    // is then rebuilt from the current root.
    modCount = list.modCount();
    resetTrieIterator();
  }

  public final void checkForComodification() {
    if (modCount != list.modCount()) throw new ConcurrentModificationException();
  }
}
