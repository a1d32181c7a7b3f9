// SKELETON
package y;

public class m0_2 {
}
