/*
 * Passes a fixed page address to main.game.openUrl each time execute runs. The Config constructor
 * argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Callback that opens the terms page when invoked.
 */
final class TermsLinkAction implements Action {

	static {
		CalraRel.classLoaded("bqb");
	}

	TermsLinkAction(Config param1) {
	}

	@Override
	public final void execute() {
		main.game.openUrl("http://site.example/dieukhoan.htm");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqb");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
