// SKELETON
package k;

public class i_2 {
}
