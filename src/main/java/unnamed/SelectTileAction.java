package unnamed;

import calrarel.CalraRel;

/** Takes a tile choice: the cursor goes back to the tile laid last, and shows where the choice may be laid. */
final class SelectTileAction implements Action3 {
    static {
        CalraRel.classLoaded("bmz");
    }

    public final void run() {
        if (AvatarMapScreen.getLastPlacedX(this.screen) != -1) {
            AvatarMapScreen.setTileX(this.screen,
                    AvatarMapScreen.getLastPlacedX(this.screen));
            AvatarMapScreen.setTileY(this.screen,
                    AvatarMapScreen.getLastPlacedY(this.screen));
            main.MidletRef.hero.x = AvatarMapScreen.getLastPlacedX(this.screen) * 24;
            main.MidletRef.hero.y = AvatarMapScreen.getLastPlacedY(this.screen) * 24;
            ScrollCamera.getInstance().centerOn(main.MidletRef.hero.x
                            * Layout.scale,
                    main.MidletRef.hero.y
                            * Layout.scale);
        }

        AvatarMapScreen.setSelectedTile(this.screen, this.step);
        if (AvatarMapScreen.getSelectedTile(this.screen) < AvatarMapScreen.getTileThreshold()) {
            AvatarMapScreen.setLayer(this.screen, 1);
        } else {
            AvatarMapScreen.setLayer(this.screen, 0);
        }
        AvatarMapScreen.setActive(this.screen, true);
    }

    private AvatarMapScreen screen;
    private final int step;

    SelectTileAction(AvatarMapScreen screen, int step) {
        this.screen = screen;
        this.step = step;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bmz");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
