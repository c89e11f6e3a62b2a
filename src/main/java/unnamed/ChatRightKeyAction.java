package unnamed;

import calrarel.CalraRel;

/** Closes the chat input. */
final class ChatRightKeyAction implements Action3 {
    private final ChatInputScreen owner;

    ChatRightKeyAction(ChatInputScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        owner.inputField.setText("");
        ChatInputScreen.inputActive = false;
    }

    static {
        CalraRel.classLoaded("ChatRightKeyAction");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ChatRightKeyAction");
    }

    public static void staticSuperCleaningRoutine() {}
}
