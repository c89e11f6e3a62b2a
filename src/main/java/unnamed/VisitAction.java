package unnamed;

import calrarel.CalraRel;

final class VisitAction implements Action3 {
    static {
        CalraRel.classLoaded("bmx");
    }

    public final void run() {
        SceneManager.getInstance().sendTarget(this.actor.ownerId);
    }

    private final Mover actor;

    VisitAction(AvatarMapScreen screen, Mover actor) {
        this.actor = actor;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bmx");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
