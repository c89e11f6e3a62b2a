/*
 * Action that calls confirm on the TextPrompt it was built with, so that confirming can be passed
 * around as an Action.
 */
package unnamed;

import calrarel.CalraRel;

final class NetworkCallbackTask implements Action {
	private TextPrompt owner;

	static {
		CalraRel.classLoaded("bud");
	}

	NetworkCallbackTask(TextPrompt owner) {
		this.owner = owner;
	}

	public final void run() {
		this.owner.confirm();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bud");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
