/*
 * Action for one server-supplied menu option. It sends a request carrying kind, type, the owner's
 * current selection and the data byte at its own index.
 */
package unnamed;

import calrarel.CalraRel;

final class SendOptionCommand implements Action3 {
    private BuildMenuCommand parent;
    private final int kind;
    private final byte type;
    private final byte[] data;
    private final int index;

    static {
        CalraRel.classLoaded("zx");
    }

    SendOptionCommand(BuildMenuCommand parent, int kind, byte type, byte[] data, int index) {
        this.parent = parent;
        this.kind = kind;
        this.type = type;
        this.data = data;
        this.index = index;
    }

    public final void run() {
        BuildMenuCommand menu = this.parent;
        // selectedIndex is read when the option runs, not when the menu was built, so any
        // selection change made in between is what gets sent.
        PacketSender4.getInstance().writeRequest(this.kind, this.type, menu.owner.selectedIndex, this.data[this.index]);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zx");
    }

    public static void staticSuperCleaningRoutine() {}
}
