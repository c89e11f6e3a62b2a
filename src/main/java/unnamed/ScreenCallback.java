package unnamed;

import calrarel.CalraRel;

/** Leaves the settings, saving them. */
final class ScreenCallback implements Action3 {
    private final AvatarMenu owner;

    ScreenCallback(AvatarMenu owner) {
        this.owner = owner;
    }

    public final void run() {
        owner.onExit();
    }

    static {
        CalraRel.classLoaded("ScreenCallback");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ScreenCallback");
    }

    public static void staticSuperCleaningRoutine() {}
}
