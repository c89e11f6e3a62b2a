package unnamed;

import calrarel.CalraRel;

/** Leaves the creatures where they are. */
final class KeepItemAction implements Action3 {

    static {
        CalraRel.classLoaded("KeepItemAction");
    }

    KeepItemAction(AvatarMapScreen screen) {

    }

    public final void run() {
        main.MessageStatusTwo.hideDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("KeepItemAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
