/*
 * Builds fifteen X0.a_2 wrappers once at class load, each around one CalloutSpec slot, with its
 * own fixed key and false as the last argument.
 */
package app.camera.ui4;

/** UI widget singletons. */
public abstract class UiSingletons {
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
        lambda0 = new X0.a_2(280987803, CalloutSpec.slot0, false);
        // Field numbers do not follow slot numbers: lambda1 to lambda8 hold slots 7 to 14, and
        // lambda9 to lambda14 hold slots 1 to 6, so check the slot before changing a field.
        lambda1 = new X0.a_2(-1510983996, CalloutSpec.slot7, false);
        lambda2 = new X0.a_2(-1982981405, CalloutSpec.slot8, false);
        lambda3 = new X0.a_2(1839988482, CalloutSpec.slot9, false);
        lambda4 = new X0.a_2(1367991073, CalloutSpec.slot10, false);
        lambda5 = new X0.a_2(895993664, CalloutSpec.slot11, false);
        lambda6 = new X0.a_2(423996255, CalloutSpec.slot12, false);
        lambda7 = new X0.a_2(-48001154, CalloutSpec.slot13, false);
        lambda8 = new X0.a_2(-519998563, CalloutSpec.slot14, false);
        lambda9 = new X0.a_2(-991995972, CalloutSpec.slot1, false);
        lambda10 = new X0.a_2(532259830, CalloutSpec.slot2, false);
        lambda11 = new X0.a_2(60262421, CalloutSpec.slot3, false);
        lambda12 = new X0.a_2(-411734988, CalloutSpec.slot4, false);
        lambda13 = new X0.a_2(-883732397, CalloutSpec.slot5, false);
        // Each slot from 0 to 14 is used exactly once across the fifteen fields.
        lambda14 = new X0.a_2(-1100259055, CalloutSpec.slot6, false);
    }
}
