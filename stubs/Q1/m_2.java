// Stand-in for androidx.activity.result.contract.ActivityResultContract.SynchronousResult under its minified name.
package Q1;

public final class m_2 {
    /** The answer, known without starting anything. */
    public final Object a;

    public m_2(Object value) {
        this.a = value;
    }
}
