/*
 * Action that empties the session's text box, sets the static GameSession.inputOpen to false and
 * makes the text box visible.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowHintAction implements Action {
    private GameSession owner;

    static {
        CalraRel.classLoaded("bin");
    }

    ShowHintAction(GameSession owner) {
        this.owner = owner;
    }

    public final void execute() {
        this.owner.textBox.setText("");
        GameSession.inputOpen = false;
        this.owner.textBox.setVisible(true);
    }
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bin");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
