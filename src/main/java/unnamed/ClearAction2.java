/*
 * Menu action that asks MenuList to activate the selected entry of its owning list; run simply
 * calls execute, so both entry points do the same thing.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearAction2 implements Action {
    private MenuList owner;

    static {
        CalraRel.classLoaded("bix");
    }

    ClearAction2(MenuList owner) {
        this.owner = owner;
    }

    public final void execute() {
        MenuList.activateSelectedOf(this.owner);
    }

    public final void run() {
        execute();
    }
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bix");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
