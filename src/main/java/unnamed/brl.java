/*
 * Action that closes the screen's current menu, then calls ItemPickerScreen.getInstance before the
 * static openMainMenu to show the picker's main menu.
 */
package unnamed;

import calrarel.CalraRel;

final class brl implements Action {

    static {
        CalraRel.classLoaded("brl");
    }
    
    brl(Selection parent) {
    }
    
    public final void run() {
        main.screen.closeMenu();
        ItemPickerScreen.getInstance();
        ItemPickerScreen.openMainMenu();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("brl");
    }

    public static void staticSuperCleaningRoutine() {}
}
