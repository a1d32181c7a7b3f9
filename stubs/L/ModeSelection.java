// SKELETON
package L;

public class ModeSelection {
}
