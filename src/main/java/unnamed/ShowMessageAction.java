/*
 * Hides the dialog. When GlobalState.mode is 10 it sends location 9 with -1 through PacketSender5;
 * otherwise it opens the ItemListScreen main menu.
 */
package unnamed;

import main.MessageStatusTwo;

import calrarel.CalraRel;

final class ShowMessageAction implements Action3 {
	ShowMessageAction(GlobalState globalState) {

	}

	public final void run() {
		main.MessageStatusTwo.hideDialog();
		if (GlobalState.mode == 10) {
			PacketSender5.getInstance().sendLocation(9, -1);
		} else {
			ItemListScreen.getInstance();
            ItemListScreen.openMainMenu();
		}
	}

	static {
		CalraRel.classLoaded("bae");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bae");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
