/*
 * Menu action that resumes the GameSession singleton and then the canvas game loop, in that order;
 * its TriggerPoint argument is not stored.
 */
package unnamed;

import calrarel.CalraRel;

final class ResumeGameplayAction implements ActionListener {

    static {
	CalraRel.classLoaded("gi");
    }

    ResumeGameplayAction(TriggerPoint scene) {
    }

    public final void perform() {
	GameSession.getInstance().resume();
	main.GameCanvas.resumeGame();
    }

    public static void staticClinitSuperClone() {
	CalraRel.classLoaded("gi");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
