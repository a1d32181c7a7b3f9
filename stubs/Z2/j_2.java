// Stand-in for kotlin.Result.Failure under its minified name; result.Failure implements it.
package Z2;

public interface j_2 {
}
