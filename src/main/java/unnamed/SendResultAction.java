package unnamed;

import calrarel.CalraRel;

/**
 * Action that, when something has focus, shows the loading indicator. It then sends
 * GameCanvas.landId with the owner id of the focused object, which must be an Actor for the cast
 * to work. With nothing focused it does nothing.
 */
final class SendResultAction implements Action3 {
    static {
        CalraRel.classLoaded("bbe");
    }

    SendResultAction(GameCanvas screen) {
    }

    public final void run() {
        if (GlobalState.focused != null) {
            main.MessageStatusTwo.showLoading();
            NetworkSender.getInstance().sendCraft(GameCanvas.landId, ((Actor) GlobalState.focused).ownerId);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbe");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
