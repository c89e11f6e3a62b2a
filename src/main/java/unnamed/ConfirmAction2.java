/*
 * Asks the user to confirm, showing the label picked by index, and gives the confirm screen a
 * ServerCommitAction built from from, to and index.
 */
package unnamed;

import main.Screen;

import calrarel.CalraRel;

final class ConfirmAction2 implements Action {
    private final String[] labels;
    private final int index;
    private final int from;
    private final int to;

    static {
        CalraRel.classLoaded("bmg");
    }

    ConfirmAction2(GameContext gameContext, String[] labels, int index, int from, int to) {
        this.labels = labels;
        this.index = index;
        this.from = from;
        this.to = to;
    }


    public final void execute() {
        // The argument order puts from, to and index into the commit action's slot, row and column
        // fields.
        Screen.showConfirm(this.labels[this.index], new ServerCommitAction(this, this.from, this.to, this.index));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bmg");
    }

    public static void staticSuperCleaningRoutine() {}
}
