package main;

import calrarel.CalraRel;

import unnamed.Action2;

/** Lets GameView proceed. */
final class e implements Action2 {
    static {
        CalraRel.classLoaded("main.e");
    }

    public final void perform() {
        GameView.proceed();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("main.e");
    }

    public static void staticSuperCleaningRoutine() {}
}
