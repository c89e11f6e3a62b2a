/*
 * Action that clears the scrolling and active flags of its owning MenuList, then runs
 * MenuList.pendingAction if one is set. That pending action is a single static shared by all
 * lists, not one per list.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetAction implements Action {
    private MenuList owner;

    static {
        CalraRel.classLoaded("bir");
    }

    ResetAction(MenuList owner) {
        this.owner = owner;
    }

    public final void execute() {
        MenuList menu = this.owner;
        this.owner.scrolling = false;
        menu.active = false;
        if (MenuList.pendingAction != null) {
            MenuList.pendingAction.execute();
        }

    }
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bir");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
