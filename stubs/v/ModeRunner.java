// SKELETON
package v;

public class ModeRunner {
}
