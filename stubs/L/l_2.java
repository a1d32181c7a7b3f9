// Stand-in for CameraX's stream snapshot whose a.j is the use case's class.
package L;

public class l_2 {
    public final Target a;

    public l_2(Target target) {
        this.a = target;
    }

    // The use case target of a stream.
    public static final class Target {
        public final Class<?> j;

        public Target(Class<?> useCaseClass) {
            this.j = useCaseClass;
        }
    }
}
