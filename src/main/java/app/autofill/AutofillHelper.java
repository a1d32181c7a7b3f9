/*
 * Binds a content view to the platform autofill service: the constructor keeps the view and
 * callback, fetches the AutofillManager from the view's context, and marks the view as important
 * for autofill.
 */
package app.autofill;

import platform.ContentView;

import android.view.View;
import android.view.autofill.AutofillManager;

public final class AutofillHelper implements AutofillBinding {
    public final AutofillCallback callback;
    public final AutofillManager autofillManager;
    public final ContentView view;

    public AutofillHelper(ContentView view, AutofillCallback callback) {
        this.view = view;
        this.callback = callback;

        AutofillManager manager = view.getContext().getSystemService(AutofillManager.class);
        // Construction fails outright when the system returns no autofill service, so a built
        // helper never holds a null autofillManager.
        if (manager == null) {
            throw new IllegalStateException("Autofill service could not be located.");
        }
        this.autofillManager = manager;
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }
}
