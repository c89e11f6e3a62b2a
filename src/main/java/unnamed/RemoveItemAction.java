package unnamed;

import calrarel.CalraRel;

final class RemoveItemAction implements Action {
    static {
        CalraRel.classLoaded("bmx");
    }

    public final void execute() {
        Display.getInstance().remove(this.actor.mapId);
    }

    private final Actor2 actor;

    RemoveItemAction(GameScreen screen, Actor2 actor) {
        this.actor = actor;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bmx");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
