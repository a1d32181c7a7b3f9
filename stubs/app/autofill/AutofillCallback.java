// Stand-in for Compose's AutofillTree (the callback side of autofill).
package app.autofill;

public class AutofillCallback {
}
