package app.text;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class MainDispatcher {
    /**
     * Assigned once, from Dispatchers.getMain(), when the class is initialized.
     */
    public static final MainCoroutineDispatcher main;

    static {
        main = Dispatchers.getMain();
    }
}
