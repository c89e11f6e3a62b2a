/*
 * When run, saves the avatar through AvatarMenu with the value 20 and then runs the wrapped task,
 * so the save always comes before the chained action.
 */
package unnamed;

import calrarel.CalraRel;

final class DelayedChainTask implements Action3 {
    private final Action3 chainedTask;

    static {
        CalraRel.classLoaded("bdp");
    }

    DelayedChainTask(Achievements achievements, Action3 otherTask) {
        chainedTask = otherTask;
    }

    public final void run() {
        AvatarMenu.instance().saveAvatar(20);
        chainedTask.run();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bdp");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
