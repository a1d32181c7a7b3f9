package app.camera.ui4;

/** UI widget singletons. */
public abstract class UiSingletons {
    /**
     * Field order does not follow slot order. lambda0 holds slot0, lambda1 to lambda8 hold slot7
     * to slot14, and lambda9 to lambda14 hold slot1 to slot6. Look entries up by slot, not by
     * field position.
     */
    public static final X0.a_2 lambda0;
    public static final X0.a_2 lambda1;
    public static final X0.a_2 lambda2;
    public static final X0.a_2 lambda3;
    public static final X0.a_2 lambda4;
    public static final X0.a_2 lambda5;
    public static final X0.a_2 lambda6;
    public static final X0.a_2 lambda7;
    public static final X0.a_2 lambda8;
    public static final X0.a_2 lambda9;
    public static final X0.a_2 lambda10;
    public static final X0.a_2 lambda11;
    public static final X0.a_2 lambda12;
    public static final X0.a_2 lambda13;
    public static final X0.a_2 lambda14;
    static {
        // Runs once, at class initialisation, so every reader shares these same fifteen instances.
        // Each one pairs a fixed int key with its CalloutSpec slot.
        CalloutSpec spec = CalloutSpec.slot0;
        lambda0 = new X0.a_2(280987803, spec, false);
        CalloutSpec spec2 = CalloutSpec.slot7;
        lambda1 = new X0.a_2(-1510983996, spec2, false);
        CalloutSpec spec3 = CalloutSpec.slot8;
        lambda2 = new X0.a_2(-1982981405, spec3, false);
        CalloutSpec spec4 = CalloutSpec.slot9;
        lambda3 = new X0.a_2(1839988482, spec4, false);
        CalloutSpec spec5 = CalloutSpec.slot10;
        lambda4 = new X0.a_2(1367991073, spec5, false);
        CalloutSpec spec6 = CalloutSpec.slot11;
        lambda5 = new X0.a_2(895993664, spec6, false);
        CalloutSpec spec7 = CalloutSpec.slot12;
        lambda6 = new X0.a_2(423996255, spec7, false);
        CalloutSpec spec8 = CalloutSpec.slot13;
        lambda7 = new X0.a_2(-48001154, spec8, false);
        CalloutSpec spec9 = CalloutSpec.slot14;
        lambda8 = new X0.a_2(-519998563, spec9, false);
        CalloutSpec spec10 = CalloutSpec.slot1;
        lambda9 = new X0.a_2(-991995972, spec10, false);
        CalloutSpec spec11 = CalloutSpec.slot2;
        lambda10 = new X0.a_2(532259830, spec11, false);
        CalloutSpec spec12 = CalloutSpec.slot3;
        lambda11 = new X0.a_2(60262421, spec12, false);
        CalloutSpec spec13 = CalloutSpec.slot4;
        lambda12 = new X0.a_2(-411734988, spec13, false);
        CalloutSpec spec14 = CalloutSpec.slot5;
        lambda13 = new X0.a_2(-883732397, spec14, false);
        CalloutSpec spec15 = CalloutSpec.slot6;
        lambda14 = new X0.a_2(-1100259055, spec15, false);
    }
}
