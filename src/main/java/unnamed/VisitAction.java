package unnamed;

import calrarel.CalraRel;

/** Goes to the home of another player on the map. */
final class VisitAction implements Action3 {
    private final Mover player;

    static {
        CalraRel.classLoaded("VisitAction");
    }

    VisitAction(AvatarMapScreen screen, Mover player) {
        this.player = player;
    }

    public final void run() {
        SceneManager.getInstance().sendTarget(player.ownerId);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("VisitAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
