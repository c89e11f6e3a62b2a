/*
 * An Action whose execute has no effect. Its Config constructor argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Callback that does nothing.
 */
final class NoOpAction2 implements Action {

	static {
		CalraRel.classLoaded("bqi");
	}

	NoOpAction2(Config param1) {
	}

	@Override
	public final void execute() {
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqi");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
