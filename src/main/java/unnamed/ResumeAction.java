/*
 * Shows the Navigator at the stored record's x value, then closes the dialog. Only the RecordEntry
 * is kept; the GameContext argument is not.
 */
package unnamed;

import calrarel.CalraRel;

final class ResumeAction implements Action {
    private final RecordEntry target;

    static {
        CalraRel.classLoaded("blj");
    }
    
    ResumeAction(final GameContext ctx, final RecordEntry target) {
        this.target = target;
    }
    
    public final void execute() {
        Navigator.getInstance().show(target.x);
        main.screen.closeDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("blj");
    }

    public static void staticSuperCleaningRoutine() {}
}
