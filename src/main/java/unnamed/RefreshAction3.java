/*
 * The return action that ReloadAction puts on its screen's right button. Executing it sets the
 * view X and Y from the screen's saved values, then calls showSlot with the slot and name copied
 * from ReloadAction.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshAction3 implements Action {
    private ReloadAction parent;
    private final int slot;
    private final String name;

    static {
        CalraRel.classLoaded("bmi");
    }

    RefreshAction3(ReloadAction parent, int slot, String name) {
        this.parent = parent;
        this.slot = slot;
        this.name = name;
    }


    public final void execute() {
        GameScreen.setViewX(this.parent.screen, GameScreen.getSavedX(this.parent.screen));
        GameScreen.setViewY(this.parent.screen, GameScreen.getSavedY(this.parent.screen));
        GameScreen.showSlot(this.parent.screen, this.slot, this.name);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bmi");
    }

    public static void staticSuperCleaningRoutine() {}
}
