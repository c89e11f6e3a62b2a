/*
 * Action that starts a stream with opcode -87 on the shared PacketSender4 writer and flushes it at
 * once, writing nothing in between. The screen argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenStoreAction implements Action3 {
    static {
        CalraRel.classLoaded("bbh");
    }

    OpenStoreAction(AvatarMapScreen screen) {
    }

    public final void run() {
        PacketWriter3 writer;
        (writer = PacketSender4.getInstance()).beginStream((byte) -87);
        writer.flush();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbh");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
