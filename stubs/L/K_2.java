// SKELETON
package L;

public class K_2 {
}
