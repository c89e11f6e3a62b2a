package unnamed;

import calrarel.CalraRel;

final class ActivateSkillAction implements Action {
    static {
        CalraRel.classLoaded("bmw");
    }

    public final void execute() {
        ItemGridPanel.getInstance().centerButton.action.execute();
        WheelScreen2.getInstance().open(main.screen.current, this.skillId);
    }

    private final short skillId;

    ActivateSkillAction(ItemUseAction3 owner, short skillId) {
        this.skillId = skillId;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bmw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
