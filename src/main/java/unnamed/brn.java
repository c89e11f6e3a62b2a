/*
 * Action that closes the current menu, then navigates to 9 with -1 when Selection.current is 10;
 * otherwise it opens the ItemPickerScreen main menu, as brl does.
 */
package unnamed;

import calrarel.CalraRel;

final class brn implements Action {

    static {
        CalraRel.classLoaded("brn");
    }
    
    brn(Selection parent) {
    }
    
    public final void run() {
        main.screen.closeMenu();
        
        if (Selection.current == 10) {
            Navigator.getInstance().navigate(9, -1);
            
        } else {
            ItemPickerScreen.getInstance();
            ItemPickerScreen.openMainMenu();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("brn");
    }

    public static void staticSuperCleaningRoutine() {}
}
