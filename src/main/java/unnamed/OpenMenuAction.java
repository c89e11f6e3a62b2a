/*
 * Menu action that first changes the global screen using the menu title text, then opens the
 * navigator at the target of the owning menu's item, read when performed.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenMenuAction implements ActionListener {

    private Menu2 owner;

    static {
        CalraRel.classLoaded("pk");
    }

    OpenMenuAction(final Menu2 owner) {
        this.owner = owner;
    }

    public final void perform() {
        main.Globals.changeScreen(Text.menuTitle);
        Navigator2.getInstance().open(this.owner.item.target);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("pk");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
