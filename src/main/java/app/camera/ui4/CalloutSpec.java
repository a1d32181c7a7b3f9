/*
 * Declares constants slot0 to slot14, each bound to the ToolbarIcon field of the same name, so
 * code that implements or names CalloutSpec reads them without qualifying ToolbarIcon.
 */
package app.camera.ui4;

/** ToolbarIcon's fifteen shared icons under the name the composable singletons read them by. */
public interface CalloutSpec {
    /**
     * Interface fields are implicitly public, static and final, so each is assigned once, when
     * CalloutSpec is initialized.
     */
    ToolbarIcon slot0 = ToolbarIcon.slot0;
    ToolbarIcon slot1 = ToolbarIcon.slot1;
    ToolbarIcon slot2 = ToolbarIcon.slot2;
    ToolbarIcon slot3 = ToolbarIcon.slot3;
    ToolbarIcon slot4 = ToolbarIcon.slot4;
    ToolbarIcon slot5 = ToolbarIcon.slot5;
    ToolbarIcon slot6 = ToolbarIcon.slot6;
    ToolbarIcon slot7 = ToolbarIcon.slot7;
    ToolbarIcon slot8 = ToolbarIcon.slot8;
    ToolbarIcon slot9 = ToolbarIcon.slot9;
    ToolbarIcon slot10 = ToolbarIcon.slot10;
    ToolbarIcon slot11 = ToolbarIcon.slot11;
    ToolbarIcon slot12 = ToolbarIcon.slot12;
    ToolbarIcon slot13 = ToolbarIcon.slot13;
    ToolbarIcon slot14 = ToolbarIcon.slot14;
}
