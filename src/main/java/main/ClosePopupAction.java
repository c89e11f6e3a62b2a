package main;

import calrarel.CalraRel;

import unnamed.Action3;

/** Clears the popup of MessageStatusTwo. */
final class ClosePopupAction implements Action3 {
    static {
        CalraRel.classLoaded("main.g");
    }

    public final void run() {
        MessageStatusTwo.popup = null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("main.g");
    }

    public static void staticSuperCleaningRoutine() {}
}
