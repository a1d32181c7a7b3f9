// SKELETON
package app.persistent;

public class AbstractListIterator {
}
