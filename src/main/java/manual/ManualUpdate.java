package manual;

import app.camera.MultiLambda;

/** The manual-state updates of MultiLambda (10: manual exposure on, 11: white balance back to auto). */
public class ManualUpdate extends MultiLambda {
    public ManualUpdate(int kind) {
        super(kind);
    }
}
