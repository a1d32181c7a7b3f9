package app.autofill;

import platform.ContentView;

import android.view.autofill.AutofillManager;

public final class AutofillHelper implements AutofillBinding {
    public final AutofillCallback callback;
    public final AutofillManager autofillManager;
    public final ContentView view;

    public AutofillHelper(ContentView view, AutofillCallback callback) {
        this.view = view;
        this.callback = callback;

        // Construction fails with IllegalStateException if the platform provides no autofill
        // service.
        AutofillManager afm = view.getContext().getSystemService(AutofillManager.class);
        if (afm == null) {
            throw new IllegalStateException("Autofill service could not be located.");
        }
        this.autofillManager = afm;
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
        view.setImportantForAutofill(1);
    }
}
