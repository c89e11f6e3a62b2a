/*
 * Action whose perform does nothing. The GameHost passed to its constructor is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class EmptyAction3 implements ActionListener {
	static {
		CalraRel.classLoaded("oe");
	}

	public final void perform() {
	}

	public static void staticSuperCleaningRoutine() {

	}
	EmptyAction3(GameHost host) {
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("oe");
	}
}
