// SKELETON
package F;

public class H0_2 {
}
