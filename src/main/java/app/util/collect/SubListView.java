/*
 * A view of source from fromIndex up to toIndex that reads through to source on each get rather
 * than copying; its size is fixed when the view is built.
 */
package app.util.collect;

import T0.c_2;

import a.a_2;

import a3.e_2;

import java.util.List;

public final class SubListView extends e_2 {
   public final c_2 source;
   public final int fromIndex;
   public final int size;

   public SubListView(c_2 source, int fromIndex, int toIndex) {
      super(0);
      this.source = source;
      this.fromIndex = fromIndex;
      a_2.r(fromIndex, toIndex, source.a());
      this.size = toIndex - fromIndex;
   }

   @Override // java.util.List
   public final Object get(int index) {
      a_2.o(index, this.size);
      return this.source.get(this.fromIndex + index);
   }

   @Override // a3.e_2
   public final int a() {
      return this.size;
   }

   @Override // java.util.List, java.util.AbstractList
   public final List subList(int from, int to) {
      a_2.r(from, to, this.size);
      c_2 list = this.source;
      int start = this.fromIndex;
      // Nested views point at the original source with the offsets added, e.g. a view starting at
      // 2 whose subList(1, 3) covers source indices 3 and 4.
      return new SubListView(list, from + start, start + to);
   }
}
