// Stand-in for kotlin.Result.Failure under another name; result.Failure implements it.
package core;

public interface ResultFailure {
}
