/*
 * Action that opens the shared confirm box with the confirm text, a DialogAction wrapping this
 * task, and 3 as the last argument; owner stays readable to that action.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowDialogTask implements Action {
	final GameData owner;

	static {
		CalraRel.classLoaded("buk");
	}

	ShowDialogTask(GameData owner) {
		this.owner = owner;
	}

	public final void run() {
		main.screen.confirmBox.show(Strings2.confirmText, new DialogAction(this), 3);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("buk");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
