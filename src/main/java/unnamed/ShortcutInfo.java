package unnamed;

import calrarel.CalraRel;

/** An entry of the server's link menu: a command id to send, else an address to open, else a place of the portal. */
public final class ShortcutInfo {
    public int commandId;
    public String address;
    public int targetKind;
    public int targetId;

    static {
        CalraRel.classLoaded("ShortcutInfo");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ShortcutInfo");
    }

    public static void staticSuperCleaningRoutine() {}
}
