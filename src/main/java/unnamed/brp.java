/*
 * Action that toggles the RecordList it was built with by passing that list to the static
 * RecordList.toggle.
 */
package unnamed;

import calrarel.CalraRel;

final class brp implements Action {
    private RecordList menu;

    static {
        CalraRel.classLoaded("brp");
    }
    
    brp(RecordList menu) {
        this.menu = menu;
    }
    
    public final void run() {
        RecordList.toggle(menu);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("brp");
    }

    public static void staticSuperCleaningRoutine() {}
}
