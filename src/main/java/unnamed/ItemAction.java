/*
 * Sends an item or command request for a target option through the network layer, then closes the
 * menu.
 */
package unnamed;

import main.Screen;

import calrarel.CalraRel;

final class ItemAction implements Action {
    private final int actionType;
    private final int itemId;
    private final Option target;

    static {
        CalraRel.classLoaded("bmb");
    }

    ItemAction(ShowConfirmTask this0, int actionType, int itemId, Option target) {
        this.actionType = actionType;
        this.itemId = itemId;
        this.target = target;
    }


    public final void execute() {
        // Types 2 and 3 both send an item, with first argument 1 or 0. Any other type is sent as a
        // command whose byte is the type itself, so a type above 127 wraps to a negative byte.
        if (this.actionType == 2) {
            Network.getInstance().sendItem(1, this.itemId, this.target.id);
        } else if (this.actionType == 3) {
            Network.getInstance().sendItem(0, this.itemId, this.target.id);
        } else {
            Network.getInstance().sendCommand(this.target.id, (byte) this.actionType);
        }
        Screen.closeMenu();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bmb");
    }

    public static void staticSuperCleaningRoutine() {}
}
