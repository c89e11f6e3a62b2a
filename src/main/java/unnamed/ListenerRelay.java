/*
 * Action3 callback that, when run, opens a level on the grid screen held by its MainMenuCommand2
 * owner.
 */
package unnamed;

import calrarel.CalraRel;

final class ListenerRelay implements Action3 {

    private MainMenuCommand2 owner;

    static {
        CalraRel.classLoaded("qt");
    }

    ListenerRelay(MainMenuCommand2 owner) {
        this.owner = owner;
    }

    public final void run() {
        // owner is dereferenced only here, so it must be non-null by the time run() is called.
        GridScreen.openLevel(this.owner.gridScreen);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qt");
    }

    public static void staticSuperCleaningRoutine() {}
}
