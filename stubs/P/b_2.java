// Stand-in for CameraX's direct executor.
package P;

public class b_2 implements java.util.concurrent.Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
