/*
 * Wraps another action so that saveAvatar(100) always runs before it. The achievements argument is
 * not stored, and only the next action is held.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Saves the avatar state and then runs the next action.
 */
final class DelayedAction implements Action3 {
    private final Action3 next;

    static {
        CalraRel.classLoaded("bbn");
    }

    DelayedAction(Achievements achievements, Action3 next) {
        this.next = next;
    }

    /**
     * Saving comes first, so the wrapped action sees the avatar state already saved.
     */
    public final void run() {
        AvatarMenu.instance().saveAvatar(100);
        this.next.run();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbn");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
