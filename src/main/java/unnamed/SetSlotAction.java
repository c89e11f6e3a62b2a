package unnamed;

import calrarel.CalraRel;

final class SetSlotAction implements Action {
    private final byte slot;

    static {
        CalraRel.classLoaded("bpm");
    }

    SetSlotAction(ArmyScreen owner, byte slot) {
        this.slot = slot;
    }

    public final void execute() {
        PacketSender2.getInstance().sendJoin(ArmyScreen.armyId, this.slot);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpm");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
