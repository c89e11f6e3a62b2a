/*
 * Action that opens the FAQ page through the MIDlet's URL handler, with the MIDlet's provider
 * value appended as a query parameter.
 */
package unnamed;

import calrarel.CalraRel;

final class FaqCommand implements Action {

	static {
		CalraRel.classLoaded("bqt");
	}

	FaqCommand(LoginScreen screen) {
	}

	public final void execute() {
		main.midlet.openUrl("http://wap.studio.example/faqs.php?provider="
				+ main.midlet.provider);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqt");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
