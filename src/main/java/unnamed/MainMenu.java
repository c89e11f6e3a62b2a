package unnamed;

import calrarel.CalraRel;

/** The portal's main menu, the hub: the map part is left (8), and the hub is shown again. */
public final class MainMenu {
    static {
        CalraRel.classLoaded("MainMenu");
    }

    public static void init() {
        PacketSender4.getInstance().sendCommand(8);
    }

    public static void open() {
        Session.getInstance().openHub();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MainMenu");
    }

    public static void staticSuperCleaningRoutine() {}
}
