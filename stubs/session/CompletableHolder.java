// Stand-in for camera-pipe's holder of a completion signal (completable), which a completion handler completes.
package session;

public class CompletableHolder {
    public jobs.Completer completable;
}
