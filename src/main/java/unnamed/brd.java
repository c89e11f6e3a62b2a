/*
 * Action that, when run, sends a quit request through the shared PacketWriter2 instance; bre adds
 * it as its quit menu entry.
 */
package unnamed;

import calrarel.CalraRel;

final class brd implements Action {

    static {
        CalraRel.classLoaded("brd");
    }
    
    brd(bre menu) {
    }
    
    public final void run() {
        PacketWriter2.getInstance().sendQuit();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("brd");
    }

    public static void staticSuperCleaningRoutine() {}
}
