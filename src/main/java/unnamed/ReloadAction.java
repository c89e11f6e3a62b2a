/*
 * Switches a GameScreen into edit and preview mode for one slot. It first stores the position and,
 * when a target exists, moves the cursor, hero and camera onto it. The screen is left with a
 * single right button whose RefreshAction3 leads back.
 */
package unnamed;

import main.World;

import calrarel.CalraRel;

final class ReloadAction implements Action {
    final GameScreen screen;
    private final int slot;
    private final String name;

    static {
        CalraRel.classLoaded("bmh");
    }

    ReloadAction(GameScreen screen, int slot, String name) {
        this.screen = screen;
        this.slot = slot;
        this.name = name;
    }


    public final void execute() {
        GameScreen.storePosition(this.screen);
        // -1 means there is no target. The target cell is multiplied by 24 for the hero and by
        // Constants.scale again for the camera, so target (3, 5) at scale 2 gives hero (72, 120)
        // and camera (144, 240).
        if (GameScreen.getTargetX(this.screen) != -1) {
            GameScreen.setCursorX(this.screen, GameScreen.getTargetX(this.screen));
            GameScreen.setCursorY(this.screen, GameScreen.getTargetY(this.screen));
            World.hero.x = GameScreen.getTargetX(this.screen) * 24;
            World.hero.y = GameScreen.getTargetY(this.screen) * 24;
            Camera.getInstance().moveTo(World.hero.x * Constants.scale, World.hero.y * Constants.scale);
        }
        GameScreen.setEditMode(this.screen, true);
        GameScreen.setPreviewMode(this.screen, true);
        GameScreen.setSlot(this.screen, this.slot);
        this.screen.rightButton = new Button(Strings2.returnLabel, new RefreshAction3(this, this.slot, this.name));
        this.screen.leftButton = null;
        this.screen.centerButton = null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bmh");
    }

    public static void staticSuperCleaningRoutine() {}
}
