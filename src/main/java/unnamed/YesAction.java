package unnamed;

import calrarel.CalraRel;

/** Agrees to what the server asks about the new tiles. */
final class YesAction implements Action3 {

    static {
        CalraRel.classLoaded("YesAction");
    }

    YesAction(AvatarMapScreen screen) {

    }

    public final void run() {
        SceneManager.getInstance().sendConfirm();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("YesAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
