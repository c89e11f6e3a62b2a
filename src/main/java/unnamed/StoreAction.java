/*
 * Menu action that passes the owning menu's item, read at perform time rather than at
 * construction, to Game.open.
 */
package unnamed;

import calrarel.CalraRel;

final class StoreAction implements ActionListener {

    private Menu2 owner;

    static {
        CalraRel.classLoaded("pi");
    }

    StoreAction(final Menu2 owner) {
        this.owner = owner;
    }

    public final void perform() {
        Game.open(this.owner.item);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("pi");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
