// SKELETON
package intl;

public class LocaleEntry {
}
