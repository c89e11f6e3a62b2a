package unnamed;

import calrarel.CalraRel;

/** Leaves the settings, saving them. */
final class ScreenCallback implements Action3 {
    private AvatarMenu owner;

    static {
        CalraRel.classLoaded("btq");
    }
  
    ScreenCallback(AvatarMenu owner) {
        this.owner = owner;
    }
  
    public final void run() {
        this.owner.onExit();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("btq");
    }

    public static void staticSuperCleaningRoutine() {}
}
