package unnamed;

import calrarel.CalraRel;

/** The lobby of the portal's other card game: its rooms and tables, with the table of the second board game. */
public final class ExtraScreen {
    static {
        CalraRel.classLoaded("ExtraScreen");
    }

    public static void open() {
        NetMessageHandler.openScreen(1);
        RoomListPanel.setCategory(1, AltGameScreen.instance);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ExtraScreen");
    }

    public static void staticSuperCleaningRoutine() {}
}
