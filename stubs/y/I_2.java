// SKELETON
package y;

public class I_2 {
}
