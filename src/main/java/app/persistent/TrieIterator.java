package app.persistent;

import java.util.NoSuchElementException;

/**
 * Implementasi dasar [ListIterator] yang di-backed sama [buffer tail],
 * nge-fallback ke [BufferIterator] kalau iterate di trie.
 */
public final class TrieIterator extends AbstractListIterator {

  public final BufferIterator trieIterator;

  public final Object[] tail;

  /**
   * Buat [ListIterator] atas trie dan tail.
   *
   * @param index    index awal dari iteration.
   * @param size     banyaknya elemen yang di-iterate.
   * @param height   tinggi trie untuk [BufferIterator].
   * @param root     root dari elemen-elemen di trie.
   * @param tail     sisanya elemen di buffer.
   */
  public TrieIterator(
      final int index,
      final int size,
      final int height,
      final Object[] root,
      final Object[] tail) {
    super(index, size);
    this.tail = tail;
    // trieEnd is size-1 rounded down to a multiple of 32, the first index held in tail. Size 70
    // gives 64, so tail holds indices 64..69. Size 64 gives 32, so tail is never empty.
    int trieEnd = (size - 1) & ~31;
    // A start inside tail parks the trie iterator at its end.
    int trieIndex = (index > trieEnd) ? trieEnd : index;
    trieIterator = new BufferIterator(root, trieIndex, trieEnd, height);
  }

  @Override
  public Object next() {
    if (!hasNext()) throw new NoSuchElementException();
    if (trieIterator.hasNext()) {
      index++;
      return trieIterator.next();
    }
    else return tail[index++ - trieIterator.trieEnd];
  }

  @Override
  public Object previous() {
    if (!hasPrevious()) throw new NoSuchElementException();
    // An index past trieEnd means the previous element is in tail, offset by trieEnd.
    if (index > trieIterator.trieEnd) return tail[--index - trieIterator.trieEnd];
    else {
      index--;
      return trieIterator.previous();
    }
  }
}
