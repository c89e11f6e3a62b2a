/*
 * Action that builds a five-entry menu for a GridScreen and hands it to the shared
 * menuPanel.showList.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class MainMenuCommand2 implements Action3 {
    final GridScreen gridScreen;

    static {
        CalraRel.classLoaded("qx");
    }

    MainMenuCommand2(GridScreen owner)
    {
        this.gridScreen = owner;
    }

    public final void run() {
        // The order of addElement calls is the order of the entries. The fourth entry reuses the
        // Session's shared menuItem instead of a new MenuItem2. Each callback receives this
        // command, so it can reach gridScreen.
        Vector vector = new Vector();
        vector.addElement(new MenuItem2(Strings.firstOptionLabel, new ResetCallback(this)));
        vector.addElement(new MenuItem2(Strings.secondOptionLabel, new OpenScreenCallback(this)));
        vector.addElement(new MenuItem2(Strings.thirdOptionLabel, new ListenerRelay(this)));
        vector.addElement(Session.getInstance().menuItem);
        vector.addElement(new MenuItem2(Strings.openMenuLabel, new OpenMenuCommand2(this)));
        main.MessageStatusTwo.menuPanel.showList(vector, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qx");
    }

    public static void staticSuperCleaningRoutine() {}
}
