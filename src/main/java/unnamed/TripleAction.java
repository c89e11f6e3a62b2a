/*
 * Holds a slot, row and column, which it passes to Navigator.select when executed. run just calls
 * execute, so both entry points do the same thing.
 */
package unnamed;

import calrarel.CalraRel;

final class TripleAction implements Action {
    private final int slot;
    private final int row;
    private final int column;

    static {
        CalraRel.classLoaded("bmf");
    }

    TripleAction(GameContext gameContext, int slot, int row, int column) {
        this.slot = slot;
        this.row = row;
        this.column = column;
    }


    public final void execute() {
        Navigator.getInstance().select(this.slot, this.row, this.column);
    }

    public final void run() {
        execute();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bmf");
    }

    public static void staticSuperCleaningRoutine() {}
}
