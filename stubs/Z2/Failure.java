// Stand-in for kotlin.Result.Failure under another name; result.Failure implements it.
package Z2;

public interface Failure {
}
