/*
 * Switches sound through the Network singleton and then refreshes the screen.
 */
package unnamed;

import calrarel.CalraRel;

final class SoundToggleAction implements Action {

    /**
     * Zero means enableSound(1) is called; any other value means disableSound(1).
     */
    private final byte enable;

    static {
        CalraRel.classLoaded("bpf");
    }

    SoundToggleAction(SelectionMenu menu, byte enable) {
        this.enable = enable;
    }

    public final void execute() {

        if (this.enable == 0) {
            Network.getInstance().enableSound(1);
        } else {
            Network.getInstance().disableSound(1);
        }

        main.screen.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
