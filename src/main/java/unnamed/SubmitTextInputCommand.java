package unnamed;

import calrarel.CalraRel;

final class SubmitTextInputCommand implements Action3 {
    private TextInputMenuTask task;

    static {
        CalraRel.classLoaded("zq");
    }

    SubmitTextInputCommand(TextInputMenuTask task) {
        this.task = task;
    }

    public final void run() {
        String text = main.display.textInput.getText();
        if (!text.equals("")) {
            this.task.owner.submitText(text);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zq");
    }

    public static void staticSuperCleaningRoutine() {}
}
