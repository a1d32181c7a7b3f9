/*
 * Pair of an h0_2 value and a TaskQueue, both set once in the constructor and never reassigned.
 */
package app.text;

import P0.h0_2;

public final class StyledRunPair {
    public final h0_2 first;
    public final TaskQueue second;

    public StyledRunPair(h0_2 first, TaskQueue second) {
        this.first = first;
        this.second = second;
    }
}
