/*
 * Action that sends the owner's selectedDirection, its scrollY and the input box text, then resets
 * the input. scrollY is cut to a byte, so 300 is sent as 44.
 */
package unnamed;

import calrarel.CalraRel;

final class SendSelectionAction implements Action {
    private TileGridScreen owner;

    static {
        CalraRel.classLoaded("bil");
    }

    SendSelectionAction(TileGridScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        PacketWriter2.getInstance().sendNamedValue(this.owner.selectedDirection, (byte)this.owner.scrollY, main.screen.inputBox.getText());
        main.screen.resetInput();
    }
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bil");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
