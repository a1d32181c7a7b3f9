// SKELETON
package k;

public class s_2 {
}
