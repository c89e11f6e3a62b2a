package unnamed;

import calrarel.CalraRel;

final class SendResultAction implements Action3 {
    static {
        CalraRel.classLoaded("bbe");
    }

    SendResultAction(FarmScreen screen) {
    }

    public final void run() {
        if (GlobalState.selectedObject != null) {
            main.instance.showLoading();
            NetworkSender.getInstance().sendCraft(FarmScreen.landId, ((Mover) GlobalState.selectedObject).ownerId);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbe");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
