/*
 * Action that parses the shared text box as an int into the GridScreen's cursor and then calls
 * onMenu.
 */
package unnamed;

import calrarel.CalraRel;

final class NumberInputCommand implements Action3 {
    private GridScreen owner;

    static {
        CalraRel.classLoaded("qy");
    }

    NumberInputCommand(GridScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        try {
            this.owner.cursor = Integer.parseInt(main.MessageStatusTwo.textBox.getText());
        } catch (Exception exception) {
            return;
        }
        this.owner.onMenu();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qy");
    }

    public static void staticSuperCleaningRoutine() {}
}
