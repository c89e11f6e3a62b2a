/*
 * Action that asks the screen to show a confirmation with Strings.confirmText, handing it a new
 * bxw as the action to attach.
 */
package unnamed;

import calrarel.CalraRel;

final class bxx implements Action {

	static {
		CalraRel.classLoaded("bxx");
	}

	bxx(bxt parent) {}

	public final void execute() {
		main.screen.showConfirm(Strings.confirmText, new bxw(this));
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxx");
	}

	public static void staticSuperCleaningRoutine() {}
}
