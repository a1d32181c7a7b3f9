package app.util.collect;

import java.util.Collection;
import java.util.Set;

import p3.a_2;

/**
 * Combines Set with p3.a_2 and declares no members of its own.
 */
public interface FixedSet extends Set, Collection, a_2 {
}
