// SKELETON
package app.persistent;

public class PersistentListBuilder {
}
