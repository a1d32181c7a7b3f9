// SKELETON
package app.persistent;

public class BufferIterator {
}
