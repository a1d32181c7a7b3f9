// Stand-in for StateObservable's ErrorWrapper (a = the error).
package L;

public class m_2 {
    public final Throwable a;

    public m_2(Throwable error) {
        this.a = error;
    }
}
