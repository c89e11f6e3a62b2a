/*
 * Action that returns the menu owner to its root view by calling showRoot each time it runs.
 */
package unnamed;

import calrarel.CalraRel;

final class HandleCommand implements Action3 {
    private MenuOwner owner;

    static {
        CalraRel.classLoaded("zw");
    }

    HandleCommand(MenuOwner owner) {
        this.owner = owner;
    }

    public final void run() {
        this.owner.showRoot();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zw");
    }

    public static void staticSuperCleaningRoutine() {}
}
