package unnamed;

import calrarel.CalraRel;

/** The picked cell's text is said at the table (9), and the picker closes. */
final class SelectGridAction implements Action3 {
    private final ItemGridScreen screen;

    SelectGridAction(ItemGridScreen screen) {
        this.screen = screen;
    }

    public final void run() {
        PacketSender.getInstance().sendText(Strings.emoticons[screen.cells[screen.screenMode]]);
        screen.parentScreen.enterFullScreen();
    }

    static {
        CalraRel.classLoaded("SelectGridAction");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SelectGridAction");
    }

    public static void staticSuperCleaningRoutine() {}
}
