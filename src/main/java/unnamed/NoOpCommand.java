/*
 * Action whose run does nothing; apart from that it only reports its class load to CalraRel.
 */
package unnamed;

import calrarel.CalraRel;

final class NoOpCommand implements Action3 {

    static {
        CalraRel.classLoaded("rk");
    }

    NoOpCommand(WheelScreen wheelscreen) {
    }

    public final void run() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rk");
    }

    public static void staticSuperCleaningRoutine() {}
}
