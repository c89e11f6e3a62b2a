/*
 * The last step of ConfirmAction2's dialog: it commits slot, row and column through the Navigator,
 * then closes the confirm screen.
 */
package unnamed;

import main.Screen;

import calrarel.CalraRel;

final class ServerCommitAction implements Action {
    private final int slot;
    private final int row;
    private final int column;

    static {
        CalraRel.classLoaded("bmj");
    }

    ServerCommitAction(ConfirmAction2 confirmAction2, int slot, int matrix, int column) {
        this.slot = slot;
        // The matrix argument is stored as row; ConfirmAction2 passes its to value here.
        this.row = matrix;
        this.column = column;
    }


    public final void execute() {
        Navigator.getInstance().commit(this.slot, this.row, this.column);
        Screen.closeConfirm();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bmj");
    }

    public static void staticSuperCleaningRoutine() {}
}
