package app.text;

import y3.J_2;

public abstract class DefaultSpanStyles {
    /**
     * Assigned once, from D3.m_2.a, when the class is initialized.
     */
    public static final z3.d_2 defaultSpanStyle;

    static {
        F3.e_2 UseContext = J_2.a;
        defaultSpanStyle = D3.m_2.a;
    }
}
