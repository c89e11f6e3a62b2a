/*
 * Sends the chat input bar's current text through PacketSender5's shared instance, then empties
 * the bar.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetNameCommand implements Action3 {

    static {
        CalraRel.classLoaded("bpw");
    }

    ResetNameCommand(ChatScreen t)
    {
    }

    public final void run() {
    	PacketSender5.getInstance().sendText(ChatScreen.inputBar.getText());
        // Clearing comes after reading, since the reversed order would send empty text.
        ChatScreen.inputBar.setText("");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpw");
    }

    public static void staticSuperCleaningRoutine() {}
}
