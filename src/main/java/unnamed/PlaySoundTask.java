/*
 * Action wrapper that plays sound 20 and then runs the wrapped action; the ButtonMenu argument is
 * not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class PlaySoundTask implements Action {
	private final Action inner;

	static {
		CalraRel.classLoaded("buy");
	}

	PlaySoundTask(ButtonMenu menu, Action inner) {
		this.inner = inner;
	}

	public final void run() {
		SoundPlayer.getInstance().play(20);
		this.inner.run();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("buy");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
