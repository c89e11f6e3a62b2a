/*
 * Action that shows the chosen difficulty and then sends a code picked by MapView's selected
 * index. Index 0 also registers PacketHandler2 and clears Session.pendingId before sending 11;
 * indices 1 to 6 send 9 and index 7 sends 10. Any other index shows the message but sends nothing.
 */
package unnamed;

import calrarel.CalraRel;

final class DifficultyAction implements Action3 {
	static {
		CalraRel.classLoaded("vc");
	}

	DifficultyAction(Session session) {
	}

	public final void run() {
		String s = Strings.difficultyPrefix;
		// shown before the request: the answer, which may come at once, closes it
		main.MessageStatusTwo.showMessage(String.valueOf(s)
				+ Strings.difficultyNames[MapView.getInstance().selectedIndex]
				+ "...");
		switch (MapView.getInstance().selectedIndex) {
		case 0:
			PacketHandler2.register();
			Session.pendingId = 0;
			PacketSender4.getInstance().sendCode(11);
			break;

		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
			PacketSender4.getInstance().sendCode(9);
			break;

		case 7:
			PacketSender4.getInstance().sendCode(10);
			break;
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("vc");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
