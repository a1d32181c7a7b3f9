// Stand-in for CallbackToFutureAdapter.Resolver: attaches a completer and returns a tag for toString.
package futures;

public interface Resolver {
    Object attachCompleter(Completer completer) throws Exception;
}
