// SKELETON
package q;

public class LicenseConfig {
}
