/*
 * CommandListener that ends the MIDlet when the chosen command's label equals "OK".
 * CalraRel.previewCommandAction gets the first look, and when it returns true the command counts
 * as handled. Any other label does nothing.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import calrarel.CalraRel;

final class QuitCommandListener implements CommandListener {

	QuitCommandListener(final LoadingScreen3 quitPrompt) {
		super();
	}
	
	public final void commandAction(final Command command,	final Displayable displayable) {
		if (CalraRel.previewCommandAction(this, command, displayable)) {
			return;
		}
		if (command.getLabel().equals("OK")) {
			main.MidletRef.midlet.notifyDestroyed();
		}
	}

	static {
		CalraRel.classLoaded("bfd");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bfd");
	}

	public static void staticSuperCleaningRoutine() {
		
	}
}
