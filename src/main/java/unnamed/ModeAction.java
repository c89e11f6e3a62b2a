/*
 * Sends a request that depends on the level map's current mode, then shows a progress message that
 * names that mode.
 */
package unnamed;

import main.Screen;

import calrarel.CalraRel;

final class ModeAction implements Action {

    static {
        CalraRel.classLoaded("bml");
    }

    ModeAction(GameContext gameContext) {
    }


    public final void execute() {
        String str = Strings2.loadingPrefix;
        // Mode 0 sends request 11, modes 1 to 6 send 9 and mode 7 sends 10. Any other mode sends
        // nothing but still shows progress, so modeNames must cover it.
        switch (LevelMapScreen.getInstance().mode) {
            case 0:
                Network.getInstance().sendRequest(11);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                Network.getInstance().sendRequest(9);
                break;
            case 7:
                Network.getInstance().sendRequest(10);
                break;
        }
        Screen.showProgress(str + Strings2.modeNames[LevelMapScreen.getInstance().mode] + "...");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bml");
    }

    public static void staticSuperCleaningRoutine() {}
}
