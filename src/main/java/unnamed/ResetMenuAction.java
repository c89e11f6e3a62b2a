package unnamed;

import calrarel.CalraRel;

final class ResetMenuAction implements Action {
    static {
        CalraRel.classLoaded("bpo");
    }

    ResetMenuAction(GameSelectScreen screen) {
    }

    public final void execute() {
        ListScroller scroller;
        (scroller = main.screen.listScroller).active = false;
        GameSelectScreen.currentMode = 1;
        DataWriterBase output;
        (output = Network.getInstance()).open((byte)-96);
        output.flush();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
