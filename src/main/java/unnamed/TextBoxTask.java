/*
 * When run, confirms the text box it was built with by calling confirm on it.
 */
package unnamed;

import calrarel.CalraRel;

final class TextBoxTask implements Action3 {
    private TextBox3 target;

    static {
        CalraRel.classLoaded("bcu");
    }

    TextBoxTask(TextBox3 textBox) {
        target = textBox;
    }

    public final void run() {
        target.confirm();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bcu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
