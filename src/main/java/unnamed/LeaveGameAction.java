/*
 * Menu action that forwards perform to tick on the PauseMenu it was built with.
 */
package unnamed;

import calrarel.CalraRel;

final class LeaveGameAction implements ActionListener {

    private PauseMenu owner;

    static {
	CalraRel.classLoaded("ge");
    }

    LeaveGameAction(PauseMenu owner) {
	this.owner = owner;
    }

    public final void perform() {
	owner.tick();
    }

    /**
     * Repeats the static initializer's class-loaded registration; the cleaning routine has no
     * static state to reset.
     */
    public static void staticClinitSuperClone() {
	CalraRel.classLoaded("ge");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
