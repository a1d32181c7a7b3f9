package camera;

public final class CameraState {

    public final StateError error;
    public final int type;

    /**
     * A type of 0 is rejected as a null type. error may be null.
     */
    public CameraState(int i, StateError stateError) {
        if (i == 0) {
            throw new NullPointerException("Null type");
        }
        this.type = i;
        this.error = stateError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof CameraState) {
                CameraState cameraState = (CameraState) obj;
                if (StateTypes.areEqual(this.type, cameraState.type)) {
                    StateError stateError = cameraState.error;
                    StateError stateError2 = this.error;
                    // Errors compare null-safely, so two states with null errors are equal.
                    if (stateError2 == null ? stateError == null : stateError2.equals(stateError)) {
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
        // Worked example: ordinal 0 with no error gives (0 ^ 1000003) * 1000003, which overflows
        // int to -721379959.
        int b2 = (StateTypes.ordinal(this.type) ^ 1000003) * 1000003;
        StateError stateError = this.error;
        return (stateError == null ? 0 : stateError.hashCode()) ^ b2;
    }

    @Override
    public final String toString() {
        return "CameraState{type=" + StateTypes.toName(this.type) + ", error=" + this.error + "}";
    }
}
