// Stand-in for Compose's Autofill (the platform autofill binding).
package app.autofill;

public interface AutofillBinding {
}
