package main;

import calrarel.CalraRel;

import unnamed.Action2;

/** Clears the popup of GameView. */
final class d implements Action2 {
    static {
        CalraRel.classLoaded("main.d");
    }

    public final void perform() {
        GameView.popup = null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("main.d");
    }

    public static void staticSuperCleaningRoutine() {}
}
