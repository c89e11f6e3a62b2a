/*
 * Puts the map editor back to idle. The selection and last-placed markers are set to -1. The tile
 * list goes to the server and the map reloads only when GlobalState.tiles differs from the
 * screen's saved copy. Then the hero spawn is applied, the screen is marked inactive, and its
 * commands are restored to the idle and main-menu items.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Returns the editor to its pre-edit state and leaves edit mode.
 */
final class ResetGameAction implements Action3 {
    private AvatarMapScreen scene;

    static {
        CalraRel.classLoaded("bbb");
    }

    ResetGameAction(AvatarMapScreen scene) {
        this.scene = scene;
    }

    public final void run() {
        // -1 marks each of these as unset.
        AvatarMapScreen.setSelectedTile(this.scene, -1);
        AvatarMapScreen.setLayer(this.scene, -1);
        AvatarMapScreen.setLastPlacedX(this.scene, -1);
        AvatarMapScreen.setLastPlacedY(this.scene, -1);

        boolean changed = false;
        // Compares element by element and stops at the first difference, so one changed tile is
        // enough to trigger a send. The loop runs over savedTiles.length, so tiles must have at
        // least that many entries.
        for (int i = 0; i < this.scene.savedTiles.length; i++) {
            if (this.scene.savedTiles[i] != GlobalState.tiles[i]) {
                changed = true;
                break;
            }
        }

        // The send and reload are skipped when nothing changed, so no traffic goes out for an
        // untouched map.
        if (changed) {
            SceneManager.getInstance().sendList(GlobalState.tiles, 0);
            GlobalState.reloadMap();
        }

        AvatarMapScreen.applyHeroSpawn(this.scene);
        AvatarMapScreen.setActive(this.scene, false);
        this.scene.middleCommand = this.scene.idleMenu;
        this.scene.leftCommand = Session.getInstance().mainMenu;
        this.scene.rightCommand = null;
        this.scene.rightCommand = null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbb");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
