package unnamed;

import calrarel.CalraRel;

/** The tune played when the game starts. */
public final class IntroSound {
    /** Plays the intro tune; the game ships no sound, so nothing is heard. */
    public final void play() {
    }

    static {
        CalraRel.classLoaded("IntroSound");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("IntroSound");
    }

    public static void staticSuperCleaningRoutine() {}
}
