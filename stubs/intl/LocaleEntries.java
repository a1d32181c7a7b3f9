// SKELETON
package intl;

public class LocaleEntries {
}
