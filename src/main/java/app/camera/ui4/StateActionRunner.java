/*
 * Runs one fixed action on a single state holder, chosen by the code given at construction. Codes
 * 0, 1 and 4 read and return the value, and 2 stores 1f. Codes 3 and 14 negate a Boolean, 5 to 11
 * toggle one CameraTool against NONE, and 12 and 13 step an int rotation backward or forward
 * modulo 4. Code 20 stores an empty string, and every other code stores null. All writing codes
 * return Z2.o_2.a.
 */
package app.camera.ui4;

public final class StateActionRunner implements n3.a_2 {
    public final int action;
    public final P0.a0_2 state;

    /**
     * Arguments arrive as state first, then action, which is the reverse of the field order.
     */
    public StateActionRunner(P0.a0_2 state, int action) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (action) {
            case 0:
                // The value is unboxed as a float and returned boxed, so an Integer 3 held in
                // state comes back as 3.0f.
                return ((Number) state.getValue()).floatValue();
            case 1:
                return ((Number) state.getValue()).floatValue();
            case 2:
                Float value = 1f;
                state.setValue(value);
                return Z2.o_2.a;
            case 3:
                // Unboxing throws NullPointerException on a null state; otherwise each call flips
                // true to false and back.
                state.setValue(!(Boolean) state.getValue());
                return Z2.o_2.a;
            case 4:
                // The stored object is returned as is, with no cast.
                return state.getValue();
            case 5:
                CameraTool currentCrop = (CameraTool) state.getValue();
                CameraTool nextCrop = CameraTool.CROP;
                // From any tool other than CROP, NONE included, this selects CROP; two calls in a
                // row return to NONE.
                if (currentCrop == nextCrop) {
                    nextCrop = CameraTool.NONE;
                }
                state.setValue(nextCrop);
                return Z2.o_2.a;
            // Same toggle as code 5, for ROTATE; codes 7 to 11 repeat it for LIGHT, CONTRAST, WB,
            // SAT and SHARP.
            case 6:
                CameraTool currentRotate = (CameraTool) state.getValue();
                CameraTool nextRotate = CameraTool.ROTATE;
                if (currentRotate == nextRotate) {
                    nextRotate = CameraTool.NONE;
                }
                state.setValue(nextRotate);
                return Z2.o_2.a;
            case 7:
                CameraTool currentLight = (CameraTool) state.getValue();
                CameraTool nextLight = CameraTool.LIGHT;
                if (currentLight == nextLight) {
                    nextLight = CameraTool.NONE;
                }
                state.setValue(nextLight);
                return Z2.o_2.a;
            case 8:
                CameraTool currentContrast = (CameraTool) state.getValue();
                CameraTool nextContrast = CameraTool.CONTRAST;
                if (currentContrast == nextContrast) {
                    nextContrast = CameraTool.NONE;
                }
                state.setValue(nextContrast);
                return Z2.o_2.a;
            case 9:
                CameraTool currentWb = (CameraTool) state.getValue();
                CameraTool nextWb = CameraTool.WB;
                if (currentWb == nextWb) {
                    nextWb = CameraTool.NONE;
                }
                state.setValue(nextWb);
                return Z2.o_2.a;
            case 10:
                CameraTool currentSat = (CameraTool) state.getValue();
                CameraTool nextSat = CameraTool.SAT;
                if (currentSat == nextSat) {
                    nextSat = CameraTool.NONE;
                }
                state.setValue(nextSat);
                return Z2.o_2.a;
            case 11:
                CameraTool currentSharp = (CameraTool) state.getValue();
                CameraTool nextSharp = CameraTool.SHARP;
                if (currentSharp == nextSharp) {
                    nextSharp = CameraTool.NONE;
                }
                state.setValue(nextSharp);
                return Z2.o_2.a;
            case 12:
                int rotation = ((Number) state.getValue()).intValue();
                // Adding 3 steps backward while staying in 0..3 for inputs from -3 up: 0 goes to 3
                // and 2 goes to 1. Java's % keeps the sign, so -5 gives -2.
                state.setValue((rotation + 3) % 4);
                return Z2.o_2.a;
            case 13:
                int rotationStep = ((Number) state.getValue()).intValue();
                // Steps forward with wraparound: 3 goes to 0 and 1 goes to 2.
                state.setValue((rotationStep + 1) % 4);
                return Z2.o_2.a;
            case 14:
                state.setValue(!(Boolean) state.getValue());
                return Z2.o_2.a;
            case 15:
                state.setValue(null);
                return Z2.o_2.a;
            case 16:
                state.setValue(null);
                return Z2.o_2.a;
            case 17:
                state.setValue(null);
                return Z2.o_2.a;
            case 18:
                state.setValue(null);
                return Z2.o_2.a;
            case 19:
                state.setValue(null);
                return Z2.o_2.a;
            case 20:
                state.setValue("");
                return Z2.o_2.a;
            case 21:
                state.setValue(null);
                return Z2.o_2.a;
            default:
                // Any code outside 0..21 also sets the state to null.
                state.setValue(null);
                return Z2.o_2.a;
        }
    }

    /**
     * run() returns exactly what a() returns, so either entry point performs the configured
     * action.
     */
    public final Object run() { return a(); }
}
