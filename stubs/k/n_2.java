// SKELETON
package k;

public class n_2 {
}
