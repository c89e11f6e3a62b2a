/*
 * Action that shows the screen titled settingsTitle, then sends the grid screen's
 * selectedDirection, reached through the owning MainMenuAction, as a code.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowSettingsAction implements Action {
    private MainMenuAction owner;

    static {
        CalraRel.classLoaded("bie");
    }

    ShowSettingsAction(MainMenuAction owner) {
        this.owner = owner;
    }

    public final void execute() {
        main.screen.showScreen(Strings2.settingsTitle);
        PacketWriter2.getInstance().sendCode(this.owner.owner.selectedDirection);
    }
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bie");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
