/*
 * Action that refreshes the status display, selects the held item's label in the session, and then
 * runs whatever middle command the game canvas has at that moment.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmAction3 implements Action3 {
	private final AbstractDrawable item;

	static {
		CalraRel.classLoaded("v");
	}

	ConfirmAction3(Session gamestate, AbstractDrawable item) {
		this.item = item;
	}

	public final void run() {
		main.MessageStatusTwo.refresh();
		Session.selectItem(item.label);
		GameCanvas.getInstance().middleCommand.action.run();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("v");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
