/*
 * Menu action that forwards perform to tick on the PauseMenu given at construction.
 */
package unnamed;

import calrarel.CalraRel;

final class ResumeGameAction2 implements ActionListener {

    private PauseMenu owner;

    static {
	CalraRel.classLoaded("gf");
    }

    ResumeGameAction2(PauseMenu owner) {
	this.owner = owner;
    }

    public final void perform() {
	owner.tick();
    }

    /**
     * Repeats the static block's registration under the same key as the static initializer.
     */
    public static void staticClinitSuperClone() {
	CalraRel.classLoaded("gf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
