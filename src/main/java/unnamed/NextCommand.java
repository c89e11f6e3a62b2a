/*
 * Action that exits the panel and then runs the action of the button at the panel's selected
 * index.
 */
package unnamed;

import calrarel.CalraRel;

final class NextCommand implements Action {

	private ImageListPanel panel;

	static {
		CalraRel.classLoaded("bqy");
	}

	NextCommand(ImageListPanel panel) {
		this.panel = panel;
	}

	public final void execute() {
		// selectedIndex must fall within the panel's item list after exit, or elementAt throws.
		this.panel.exit();
		((Button) ImageListPanel.getItems(this.panel).elementAt(this.panel.selectedIndex)).action.execute();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqy");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
