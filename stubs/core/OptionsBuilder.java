// SKELETON
package core;

public class OptionsBuilder {
}
