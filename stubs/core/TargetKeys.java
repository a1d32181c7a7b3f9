// SKELETON
package core;

public class TargetKeys {
}
