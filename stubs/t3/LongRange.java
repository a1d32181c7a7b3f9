// Stand-in for kotlin.ranges.LongRange, whose bounds the code reads as the fields first and last.
package t3;

/**
 * Unlike Kotlin's LongRange, this stub has no step, iteration or contains.
 */
public class LongRange {
    public final long first;
    public final long last;

    public LongRange(long first, long last) {
        this.first = first;
        this.last = last;
    }

    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongRange && (isEmpty() && ((LongRange) other).isEmpty()
                || first == ((LongRange) other).first && last == ((LongRange) other).last);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : (int) (31 * (first ^ (first >>> 32)) + (last ^ (last >>> 32)));
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
