// SKELETON
package F;

public class E_2 {
}
