package app.persistent;

import java.util.NoSuchElementException;

/**
 * Iterates the first trieEnd elements of a trie of 32-wide nodes. path holds the nodes from the
 * root (path[0]) down to the leaf that holds the current element (path[height - 1]).
 */
public final class BufferIterator extends AbstractListIterator {
  public int trieEnd;
  public int height;
  public Object[] path;
  public boolean atEnd;

  public BufferIterator(Object[] root, int index, int trieEnd, int height) {
    super(index, trieEnd);
    this.trieEnd = trieEnd;
    this.height = height;
    this.path = new Object[height];
    this.path[0] = root;
    this.atEnd = index == trieEnd;
    fillPath(index - (atEnd ? 1 : 0), 1);
  }

  // Walks down from startLevel: each level takes the next 5 bits of the index, highest first.
  public void fillPath(int index, int startLevel) {
    for (int level = startLevel; level < height; level++) {
      path[level] = ((Object[]) path[level - 1])[(index >> (5 * (height - level))) & 31];
    }
  }

  @Override
  public boolean hasNext() {
    return index < trieEnd;
  }

  @Override
  public Object next() {
    if (!hasNext()) throw new NoSuchElementException();
    fillPath(index, 1);
    Object element = ((Object[]) path[height - 1])[index & 31];
    index++;
    atEnd = index == trieEnd;
    return element;
  }

  @Override
  public Object previous() {
    if (!hasPrevious()) throw new NoSuchElementException();
    index--;
    atEnd = false;
    fillPath(index, 1);
    return ((Object[]) path[height - 1])[index & 31];
  }
}
