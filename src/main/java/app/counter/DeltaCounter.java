/*
 * Wraps a mutable int count, with equality, hashing and string form based only on count.
 */
package app.counter;

public final class DeltaCounter {
    /**
     * Changing count changes equals and hashCode, so an instance should not be mutated while it
     * sits in a hash-based collection.
     */
    public int count;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeltaCounter)) return false;
        return this.count == ((DeltaCounter) other).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return "DeltaCounter(count=" + this.count + ')';
    }
}
