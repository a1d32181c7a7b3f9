/*
 * Keeps a list as one exactly sized array and answers every change with a new vector. Insertion
 * and removal go through a PersistentListBuilder copy of the array, whose build trims it to the
 * new size; setAt and filter copy the array themselves, and no method here writes to buffer after
 * construction.
 */
package app.persistent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ListIterator;

/**
 * A PersistentList kept in one array. Every change makes a new vector and leaves this one as it
 * was.
 */
public final class SmallPersistentVector extends PersistentList {
  public final Object[] buffer;

  public SmallPersistentVector(Object[] buffer) {
    this.buffer = buffer;
  }

  @Override
  public int a() {
    return buffer.length;
  }

  @Override
  public Object get(int index) {
    if (index < 0 || index >= buffer.length) throw new IndexOutOfBoundsException("index: " + index + ", size: " + buffer.length);
    return buffer[index];
  }

  @Override
  public ListIterator listIterator(int index) {
    return new ArrayIterator(buffer, index, buffer.length);
  }

  @Override
  public PersistentListBuilder builder() {
    return new PersistentListBuilder(buffer);
  }

  @Override
  public PersistentList append(Object item) {
    return insertAt(buffer.length, item);
  }

  @Override
  public PersistentList setAt(int index, Object item) {
    // The clone has the same length, so an index outside it throws from the array store.
    Object[] copy = buffer.clone();
    copy[index] = item;
    return new SmallPersistentVector(copy);
  }

  // Drops every element the predicate matches.
  @Override
  public PersistentList filter(CollectionPredicate blacklistPredicate) {
    ArrayList kept = new ArrayList();
    for (Object element : buffer) {
      if (!((Boolean) blacklistPredicate.e(element))) kept.add(element);
    }
    // When nothing was dropped, the same vector comes back rather than an equal copy.
    return kept.size() == buffer.length ? this : new SmallPersistentVector(kept.toArray());
  }

  @Override
  public PersistentList removeAt(int index) {
    // The array is copied twice: once into the builder, then once more, trimmed, by build.
    PersistentListBuilder builder = builder();
    builder.removeAt(index);
    return builder.build();
  }

  @Override
  public PersistentList insertAt(int index, Object item) {
    PersistentListBuilder builder = builder();
    builder.add(index, item);
    return builder.build();
  }

  @Override
  public String toString() {
    return Arrays.toString(buffer);
  }
}
