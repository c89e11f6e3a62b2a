/*
 * An action whose run does nothing, for places that need a command but no effect.
 */
package unnamed;

import calrarel.CalraRel;

final class EmptyCommand2 implements Action3 {
    static {
        CalraRel.classLoaded("yz");
    }

    EmptyCommand2(LoginScreen screen) {}

    public final void run() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("yz");
    }

    public static void staticSuperCleaningRoutine() {}
}
