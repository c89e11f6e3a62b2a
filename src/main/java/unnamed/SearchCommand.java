/*
 * Action that reads the canvas input text and passes it to the owning dialog task's handler.
 */
package unnamed;

import calrarel.CalraRel;

final class SearchCommand implements Action {

	private ShowDialogTask owner;

	static {
		CalraRel.classLoaded("bqz");
	}

	SearchCommand(ShowDialogTask owner) {
		this.owner = owner;
	}

	public final void execute() {
		String text;
		// Empty input is dropped silently, so the handler only receives non-empty text.
		if ((text = main.canvas.input.getText()).equals("")) {
			return;
		} else {
			this.owner.handler.submit(text);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqz");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
