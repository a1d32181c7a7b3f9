// SKELETON
package L;

public class E0_2 {
}
