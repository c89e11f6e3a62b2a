/*
 * Action that centers the display on the record chosen in RecordList, then closes the screen menu.
 */
package unnamed;

import calrarel.CalraRel;

final class bxs implements Action {

	static {
		CalraRel.classLoaded("bxs");
	}

	bxs(GameScreen screen) {}

	public final void execute() {
		// The element at the list's selectedIndex is cast to Actor, so a non-null element of
		// another type throws ClassCastException.
		Entity entity = (Actor) RecordList.records.elementAt(RecordList.getInstance().selectedIndex);
		Display.getInstance().centerOn(entity.position);
		main.screen.closeMenu();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxs");
	}

	public static void staticSuperCleaningRoutine() {}
}
