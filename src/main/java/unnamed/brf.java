/*
 * Action that, when run, refreshes the RecordList it was built with; that list reference is all it
 * holds.
 */
package unnamed;

import calrarel.CalraRel;

final class brf implements Action {
    private RecordList owner;

    static {
        CalraRel.classLoaded("brf");
    }
    
    brf(RecordList owner) {
        this.owner = owner;
    }
    
    public final void run() {
        owner.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("brf");
    }

    public static void staticSuperCleaningRoutine() {}
}
