package app.persistent;

import java.util.NoSuchElementException;

/**
 * A [ListIterator] over an existing [buffer] of values (mode 0) or over a single element (mode 1).
 */
public final class ArrayIterator extends AbstractListIterator {

  public final int mode;

  public final Object source;

  /**
   * Creates a [ListIterator] over an existing [buffer] of values.
   *
   * @param buffer array of values.
   * @param index  index to start at.
   * @param size   number of values to iterate over.
   */
  public ArrayIterator(final Object[] buffer, int index, int size) {
    super(index, size);
    this.mode = 0;
    this.source = buffer;
  }

  /**
   * Creates a [ListIterator] over a single [element].
   *
   * @param index   index to start at.
   * @param element the only value to iterate over.
   */
  public ArrayIterator(int index, Object element) {
    // Size 1 means index moves only between 0 and 1. next returns the element and moves to 1, and
    // previous moves back to 0.
    super(index, 1);
    this.mode = 1;
    this.source = element;
  }

  @Override
  public Object next() {
    switch (mode) {
      case 0:
        if (!hasNext()) throw new NoSuchElementException();
        // index points at the next slot. previous pre-decrements, so alternating next and previous
        // returns the same element. Only the first size slots of the buffer are visited.
        return ((Object[]) source)[index++];
      default:
        if (!hasNext()) throw new NoSuchElementException();
        index++;
        return source;
    }
  }

  @Override
  public Object previous() {
    switch (mode) {
      case 0:
        if (!hasPrevious()) throw new NoSuchElementException();
        return ((Object[]) source)[--index];
      default:
        if (!hasPrevious()) throw new NoSuchElementException();
        index--;
        return source;
    }
  }
}
