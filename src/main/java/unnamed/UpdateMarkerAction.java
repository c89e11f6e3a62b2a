/*
 * Sends the sprite's offset as a marker through the Network singleton, paired with the current
 * actor's map id, or -1 when there is no current actor.
 */
package unnamed;

import calrarel.CalraRel;

final class UpdateMarkerAction implements Action {
    static {
        CalraRel.classLoaded("bmp");
    }

    public final void execute() {
        // currentActor is read when the action runs, so the map id reflects the actor at that
        // moment.
        if (GameContext.currentActor != null) {
            Network.getInstance().setMarker(this.sprite.offset,
                    GameContext.currentActor.mapId);
        } else {
            Network.getInstance().setMarker(this.sprite.offset, -1);
        }

    }

    private final CounterSprite sprite;

    UpdateMarkerAction(GameContext context, CounterSprite sprite) {
        this.sprite = sprite;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bmp");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
