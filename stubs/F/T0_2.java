// SKELETON
package F;

public class T0_2 {
}
