/*
 * Handles the commands of the text-input form opened by OpenTextInputAction. On OK with non-empty
 * text it sends the text as request type 2, then returns to the game canvas in full-screen mode.
 * On any other command it returns to the canvas without sending anything.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import calrarel.FakeDisplay;
import calrarel.CalraRel;

final class TextInputCommandListener implements CommandListener {
    private final Command okCommand;
    private final TextField textField;

    static {
	CalraRel.classLoaded("bca");
    }

    TextInputCommandListener(OpenTextInputAction mainMenu, Command okCmd,
	    TextField inputField) {
	okCommand = okCmd;
	textField = inputField;
    }

    public final void commandAction(Command cmd, Displayable disp) {
	// When previewCommandAction returns true the command counts as handled and nothing below runs.
	if (CalraRel.previewCommandAction(this, cmd, disp))
	    return;
	if (cmd == okCommand) {
	    // OK with an empty field returns without switching the display, so the form stays open for
	    // input.
	    if (textField.getString().equals(""))
		return;
	    PacketSender4.getInstance().writeByteString((byte) 2,
		    textField.getString());
	}
	((Canvas) main.MessageStatusTwo.canvas).setFullScreenMode(true);
	FakeDisplay.getDisplay(main.MidletRef.midlet).setCurrent(main.MessageStatusTwo.canvas);
    }

    public static void staticClinitSuperClone() {
	CalraRel.classLoaded("bca");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
