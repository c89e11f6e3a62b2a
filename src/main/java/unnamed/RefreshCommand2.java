/*
 * Action that only exits the given panel; unlike NextCommand, it runs no selected button action
 * afterwards.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshCommand2 implements Action {

	private ImageListPanel panel;

	static {
		CalraRel.classLoaded("bqv");
	}

	RefreshCommand2(ImageListPanel panel) {
		this.panel = panel;
	}

	public final void execute() {
		this.panel.exit();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqv");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
