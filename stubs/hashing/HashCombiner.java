// Stand-in for the steps of a Kotlin data class's generated hashCode under another name; util.HashCombiner holds them.
package hashing;

public final class HashCombiner extends util.HashCombiner {
}
