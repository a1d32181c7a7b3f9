/*
 * Value type wrapping an int error code, with equality, hashing and string form based only on that
 * code.
 */
package camera;

import capture.TemplateAppender;

public final class StateError {

    public final int code;

    public StateError(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StateError) {
            StateError stateError = (StateError) obj;
            if (this.code == stateError.code) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Spreads the code by XOR with 1000003 and multiplying by the same constant; equal codes
        // always hash alike.
        return (this.code ^ 1000003) * 1000003;
    }

    @Override
    public final String toString() {
        // The text always ends with cause=null, since this type holds no cause.
        return TemplateAppender.appendTo(new StringBuilder("StateError{code="), this.code, ", cause=null}");
    }
}
