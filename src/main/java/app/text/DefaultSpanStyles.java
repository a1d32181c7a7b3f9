package app.text;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class DefaultSpanStyles {
    /**
     * Assigned once, from Dispatchers.getMain(), when the class is initialized.
     */
    public static final MainCoroutineDispatcher defaultSpanStyle;

    static {
        CoroutineDispatcher UseContext = Dispatchers.getDefault();
        defaultSpanStyle = Dispatchers.getMain();
    }
}
