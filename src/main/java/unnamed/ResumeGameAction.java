/*
 * On execute, closes the ArmyScreen singleton first and then resumes the canvas. The ArmyDialog
 * given to the constructor is not kept.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Callback that closes the army screen and resumes the game when invoked.
 */
final class ResumeGameAction implements Action {

	static {
		CalraRel.classLoaded("bqc");
	}

	ResumeGameAction(ArmyDialog param1) {
	}

	@Override
	public final void execute() {
		ArmyScreen.getInstance().close();
		main.canvas.resume();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqc");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
