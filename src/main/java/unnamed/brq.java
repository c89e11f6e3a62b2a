/*
 * Action that closes the menu and shows the ArmyScreen for the id of the record at the list's
 * selected index in the shared RecordList.records. selectedIndex must be valid for that vector, or
 * elementAt throws.
 */
package unnamed;

import calrarel.CalraRel;

final class brq implements Action {
    private RecordList menu;

    static {
        CalraRel.classLoaded("brq");
    }
    
    brq(RecordList menu) {
        this.menu = menu;
    }
    
    public final void run() {
        main.screen.closeMenu();
        
        ArmyScreen.getInstance();
        ArmyScreen.show(((Record)RecordList.records.elementAt(menu.selectedIndex)).id);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("brq");
    }

    public static void staticSuperCleaningRoutine() {}
}
