// SKELETON
package q;

public class ModeState {
}
