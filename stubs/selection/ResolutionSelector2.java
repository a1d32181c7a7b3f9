// SKELETON
package selection;

public class ResolutionSelector2 {
}
