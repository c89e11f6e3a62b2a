/*
 * Action that takes the text from the dialog screen's title and passes it to the task owner's
 * submitText, ignoring empty input.
 */
package unnamed;

import calrarel.CalraRel;

final class SubmitTextInputCommand implements Action3 {
    private LoginInputTask task;

    static {
        CalraRel.classLoaded("zq");
    }

    SubmitTextInputCommand(LoginInputTask task) {
        this.task = task;
    }

    public final void run() {
        String text = DialogScreen.getInstance().getTitle();
        if (!text.equals("")) {
            this.task.owner.submitText(text);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zq");
    }

    public static void staticSuperCleaningRoutine() {}
}
