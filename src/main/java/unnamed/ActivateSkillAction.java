/*
 * Runs the info panel's left-command action and then opens the wheel screen from the current
 * screen for the skill id fixed at construction; the owner argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ActivateSkillAction implements Action3 {
    static {
        CalraRel.classLoaded("bmw");
    }

    public final void run() {
        // The left command runs first, so whatever it does to the screen state happens before the
        // wheel screen reads currentScreen.
        InfoPanel.getInstance().leftCommand.action.run();
        WheelScreen.getInstance().openFrom(main.MessageStatusTwo.currentScreen, this.skillId);
    }

    private final short skillId;

    ActivateSkillAction(ActionHost owner, short skillId) {
        this.skillId = skillId;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bmw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
