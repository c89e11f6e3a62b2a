package unnamed;

import calrarel.CalraRel;

/** Declines what the server asks about the new tiles. */
final class NoAction implements Action3 {

    static {
        CalraRel.classLoaded("NoAction");
    }

    NoAction(AvatarMapScreen screen) {

    }

    public final void run() {
        SceneManager.getInstance().sendCancel();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("NoAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
