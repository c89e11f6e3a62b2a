/*
 * Menu action that replaces the game canvas with a native form for entering text. The form holds a
 * phone-number text field of up to 50 characters, an info text, and OK and Back commands.
 * TextInputCommandListener receives the OK command and the field, so it can tell OK from Back and
 * read the entered text.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import calrarel.FakeDisplay;
import calrarel.CalraRel;

final class OpenTextInputAction implements Action3 {
    static {
	CalraRel.classLoaded("bcb");
    }

    OpenTextInputAction(MainMenuBuilder mainMenu) {
    }

    public final void run() {
	Form form = new Form(Strings.textInputTitle);
	TextField textField = new TextField(Strings.textFieldLabel, "", 50,
		TextField.PHONENUMBER);
	form.append(textField);
	form.append(Strings.textInputInfo);
	Command okCommand = new Command(Strings.okLabel, Command.OK, 1);
	form.addCommand(okCommand);
	form.addCommand(new Command(Strings.backLabel, Command.BACK, 1));
	form.setCommandListener(new TextInputCommandListener(this, okCommand,
		textField));
	FakeDisplay.getDisplay(main.MidletRef.midlet).setCurrent(form);
    }

    public static void staticClinitSuperClone() {
	CalraRel.classLoaded("bcb");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
