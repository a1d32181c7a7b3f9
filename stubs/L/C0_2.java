// SKELETON
package L;

public class C0_2 {
}
