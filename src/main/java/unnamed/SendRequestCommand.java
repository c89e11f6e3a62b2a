/*
 * Action that sends a request with kind, type and the owner's selected index as read at run time,
 * passing -1 where SendOptionCommand passes an option's data byte.
 */
package unnamed;

import calrarel.CalraRel;

final class SendRequestCommand implements Action3 {
    private MenuOwner owner;
    private final int kind;
    private final byte type;

    static {
        CalraRel.classLoaded("zy");
    }

    SendRequestCommand(MenuOwner owner, int kind, byte type) {
        this.owner = owner;
        this.kind = kind;
        this.type = type;
    }

    public final void run() {
        PacketSender4.getInstance().writeRequest(this.kind, this.type, this.owner.selectedIndex, (byte) -1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zy");
    }

    public static void staticSuperCleaningRoutine() {}
}
