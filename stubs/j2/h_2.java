// SKELETON
package j2;

public class h_2 {
}
