// SKELETON
package P;

public class b_2 {
}
