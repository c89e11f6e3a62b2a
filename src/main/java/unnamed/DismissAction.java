package unnamed;

import calrarel.CalraRel;

/** Declines the purchase of an item: the editor is left, and the spot of the last item is forgotten. Its dialog form closes the dialog without an answer. */
final class DismissAction implements Action3 {

	private AvatarMapScreen screen;

	static {
		CalraRel.classLoaded("bxo");
	}

	DismissAction(AvatarMapScreen screen) {
		this.screen = screen;
	}

	DismissAction(DialogScreen dialog) {
	}

	public final void run() {
		if (this.screen == null) {
			main.MessageStatusTwo.dialog = null;
			return;
		}
		AvatarMapScreen.resetStateStatic(this.screen);
		AvatarMapScreen current = this.screen;
		AvatarMapScreen.setLastPlacedX(this.screen, -1);
		AvatarMapScreen.setLastPlacedY(current, -1);
		main.MessageStatusTwo.hideWaiting();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxo");
	}

	public static void staticSuperCleaningRoutine() {}
}
