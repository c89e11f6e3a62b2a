package unnamed;

import calrarel.CalraRel;

/** Sends the typed chat line. */
final class ChatLeftKeyAction implements Action3 {
    private final ChatInputScreen owner;

    ChatLeftKeyAction(ChatInputScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        if (owner.callback != null) {
            owner.callback.accept(owner.inputField.getText());
        }
        owner.inputField.setText("");
        ChatInputScreen.inputActive = false;
    }

    static {
        CalraRel.classLoaded("ChatLeftKeyAction");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ChatLeftKeyAction");
    }

    public static void staticSuperCleaningRoutine() {}
}
