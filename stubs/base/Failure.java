// Stand-in for kotlin.Result.Failure under another name; result.Failure implements it.
package base;

public interface Failure {
}
