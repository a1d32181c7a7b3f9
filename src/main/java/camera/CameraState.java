/*
 * Immutable camera state made of an int type and an optional StateError, with value-based
 * equality, hashing and a readable string form.
 */
package camera;

public final class CameraState {

    public final StateError error;
    public final int type;

    public CameraState(int type, StateError error) {
        // A type of zero is treated as missing and rejected, so every instance has a non-zero
        // type.
        if (type == 0) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof CameraState) {
                CameraState cameraState = (CameraState) obj;
                // Types are compared through StateTypes rather than with ==, and a null error
                // equals only another null error.
                if (StateTypes.areEqual(this.type, cameraState.type)) {
                    StateError otherError = cameraState.error;
                    StateError ownError = this.error;
                    if (ownError == null ? otherError == null : ownError.equals(otherError)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the type's ordinal with the constant 1000003, then XORs in the error's hash, using
        // 0 for a null error, so states equal under equals() hash alike.
        int typeHash = (StateTypes.ordinal(this.type) ^ 1000003) * 1000003;
        StateError stateError = this.error;
        return (stateError == null ? 0 : stateError.hashCode()) ^ typeHash;
    }

    @Override
    public final String toString() {
        return "CameraState{type=" + StateTypes.toName(this.type) + ", error=" + this.error + "}";
    }
}
