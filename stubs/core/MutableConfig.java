// SKELETON
package core;

public class MutableConfig {
}
