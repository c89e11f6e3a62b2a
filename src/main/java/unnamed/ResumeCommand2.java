/*
 * Action that clears and resets the game canvas, then resumes the game; the hero passed to the
 * constructor is not kept.
 */
package unnamed;

import calrarel.CalraRel;

// Resets the farm screen and resumes the game.
final class ResumeCommand2 implements Action3 {
	static {
		CalraRel.classLoaded("yt");
	}

	ResumeCommand2(HeroUnit hero) { }
	public final void run() {
		GameCanvas.getInstance().clearAndReset();
		main.MessageStatusTwo.resume();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yt");
	}

	public static void staticSuperCleaningRoutine() { }
}
