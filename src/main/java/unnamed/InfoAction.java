package unnamed;

import calrarel.CalraRel;

/** Closes the information dialog. */
final class InfoAction implements Action3 {

    static {
        CalraRel.classLoaded("InfoAction");
    }

    InfoAction(AvatarMapScreen screen) {

    }

    public final void run() {
        main.MessageStatusTwo.dialog = null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("InfoAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
