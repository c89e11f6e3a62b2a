/*
 * An Action3 whose run calls the static GlobalState.reset and keeps no state of its own.
 */
package unnamed;

import calrarel.CalraRel;

final class ExecuteTask implements Action3 {
	ExecuteTask(GlobalState globalState) {
	}

	public final void run() {
		GlobalState.reset();
	}

	static {
		CalraRel.classLoaded("bab");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bab");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
