/*
 * Command listener that ends the MIDlet when the chosen command is labelled "OK".
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import calrarel.CalraRel;

final class ExitConfirmListener implements CommandListener {

    static {
        CalraRel.classLoaded("bwm");
    }

    ExitConfirmListener(LoadingScreen loadingScreen) {
    }

    public final void commandAction(Command command, Displayable displayable) {
        // The CalraRel preview hook runs first; if it returns true, the label check is skipped and
        // nothing else happens.
        if (!CalraRel.previewCommandAction(this, command, displayable) && command.getLabel().equals("OK")) {
            main.game.midlet.notifyDestroyed();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwm");
    }

    public static void staticSuperCleaningRoutine() {
    }


}
