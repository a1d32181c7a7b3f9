// SKELETON
package L;

public class ModeConfig {
}
