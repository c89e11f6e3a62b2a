/*
 * Action that fills the global menu list with five entries and shows it from index 0: reconnect,
 * settings, game, the shared back item from GameContext, and profile. Each new child action is
 * given this object.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class MainMenuAction implements Action {
    /**
     * Kept package-visible so ShowSettingsAction can read the grid screen's selectedDirection
     * through it.
     */
    final TileGridScreen owner;

    static {
        CalraRel.classLoaded("big");
    }

    MainMenuAction(TileGridScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        Vector menuItems = new Vector();
        menuItems.addElement(new Button(Strings2.reconnectLabel, new ReconnectAction(this)));
        menuItems.addElement(new Button(Strings2.settingsLabel, new ShowSettingsAction(this)));
        menuItems.addElement(new Button(Strings2.gameLabel, new GameTickAction(this)));
        menuItems.addElement(GameContext.getInstance().backItem);
        menuItems.addElement(new Button(Strings2.profileLabel, new OpenProfileAction(this)));
        main.screen.menuList.showItems(menuItems, 0);
    }
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("big");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
