// Stand-in for kotlinx.coroutines.CompletableDeferred under another name; jobs.Completer holds it.
package jobs;

public class CompletionSignal extends Completer {
}
