package unnamed;

import calrarel.CalraRel;

/** Deletes the last typed character. */
final class ChatCenterKeyAction implements Action3 {
    private final ChatInputScreen owner;

    ChatCenterKeyAction(ChatInputScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        owner.inputField.keyPressed(8);
    }

    static {
        CalraRel.classLoaded("ChatCenterKeyAction");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ChatCenterKeyAction");
    }

    public static void staticSuperCleaningRoutine() {}
}
