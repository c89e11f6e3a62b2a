/*
 * Action that forwards execute to the wrapped target action; the panel argument is not stored, so
 * only the target decides what happens.
 */
package unnamed;

import calrarel.CalraRel;

final class DelegateCommand implements Action {

	private final Action target;

	static {
		CalraRel.classLoaded("bqq");
	}

	DelegateCommand(ImageListPanel panel, Action target) {
		this.target = target;
	}

	public final void execute() {
		this.target.execute();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqq");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
