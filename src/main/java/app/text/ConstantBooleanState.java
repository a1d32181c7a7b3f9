/*
 * State holder whose getValue always returns, boxed, the boolean fixed at construction.
 */
package app.text;

import P0.M0_2;

public final class ConstantBooleanState implements M0_2 {
    public final boolean value;

    public ConstantBooleanState(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
