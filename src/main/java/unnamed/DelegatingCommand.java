/*
 * Wraps another action and forwards run to it unchanged; the screen passed to the constructor is
 * neither stored nor used.
 */
package unnamed;

import calrarel.CalraRel;

final class DelegatingCommand implements Action3 {
    private final Action3 command;

    static {
        CalraRel.classLoaded("zh");
    }

    DelegatingCommand(MenuScreen screen, Action3 command) {
        this.command = command;
    }

    public final void run() {
        this.command.run();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zh");
    }

    public static void staticSuperCleaningRoutine() {}
}
