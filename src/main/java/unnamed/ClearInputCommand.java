/*
 * Action that empties the owning ChatInputScreen's input field, clears the shared inputActive flag
 * and gives the field focus again.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearInputCommand implements Action3 {
    private ChatInputScreen owner;

    static {
        CalraRel.classLoaded("re");
    }

    ClearInputCommand(ChatInputScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        this.owner.inputField.setText("");
        // inputActive is static, so this clears it for every ChatInputScreen, not only the owner.
        ChatInputScreen.inputActive = false;
        this.owner.inputField.setFocused(true);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("re");
    }

    public static void staticSuperCleaningRoutine() {}
}
