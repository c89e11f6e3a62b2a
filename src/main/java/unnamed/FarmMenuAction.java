package unnamed;


import calrarel.CalraRel;

/** An entry of the farm's menu: 0 the store, 1 the trade, 2 the friend list, whose right key (3) opens the chosen friend's farm. */
final class FarmMenuAction implements Action3 {
    private final GameCanvas screen;
    private final int entry;

    FarmMenuAction(GameCanvas screen, int entry) {
        this.screen = screen;
        this.entry = entry;
    }

    public final void run() {
        if (entry == 0) {
            screen.buildShopMenu();
        } else if (entry == 1) {
            screen.openTradeMenu();
        } else if (entry == 2) {
            MenuOwner.getInstance().showFriends(true);
            MenuOwner.getInstance().rightCommand = new MenuItem2(Strings.difficultyNames[7], new FarmMenuAction(screen, 3));
        } else if (MenuOwner.entries.size() > 0) {
            new VisitFriendLandAction(MenuOwner.getInstance()).run();
        }
    }

    static {
        CalraRel.classLoaded("FarmMenuAction");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("FarmMenuAction");
    }

    public static void staticSuperCleaningRoutine() {}
}
