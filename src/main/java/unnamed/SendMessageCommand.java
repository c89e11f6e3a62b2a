/*
 * Action that sends the GridScreen's selectedIndex, its cursor narrowed to a byte and the shared
 * text box's text in one PacketSender call, then hides the input.
 */
package unnamed;

import calrarel.CalraRel;

final class SendMessageCommand implements Action3 {
    private GridScreen owner;

    static {
        CalraRel.classLoaded("rc");
    }

    SendMessageCommand(GridScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        // The byte cast keeps only the low 8 bits of cursor, e.g. 300 is sent as 44.
        PacketSender.getInstance().sendByteByteString(this.owner.selectedIndex, (byte) this.owner.cursor, main.MessageStatusTwo.textBox.getText());
        main.MessageStatusTwo.hideInput();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rc");
    }

    public static void staticSuperCleaningRoutine() {}
}
