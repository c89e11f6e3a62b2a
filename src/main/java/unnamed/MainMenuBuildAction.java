/*
 * Action that opens a popup with four entries in this order: start, back, the shared GameContext
 * menu button, and shop.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class MainMenuBuildAction implements Action {

    static {
        CalraRel.classLoaded("bwq");
    }

    MainMenuBuildAction(ItemMenu menu) {
    }

    public final void run() {
        Vector items = new Vector();
        // Each new entry's action receives this object as its owner.
        items.addElement(new Button(Strings2.startLabel, new MenuStartAction(this)));
        items.addElement(new Button(Strings2.backLabel, new MenuBackAction(this)));
        items.addElement(GameContext.getInstance().menuButton);
        items.addElement(new Button(Strings2.shopLabel, new OpenShopAction(this)));
        // The popup shows the entries in the order they were added.
        main.screen.popupMenu.open(items, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwq");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
