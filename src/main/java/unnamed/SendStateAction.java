package unnamed;

import calrarel.CalraRel;

final class SendStateAction implements Action {

    private final Building building;

    static {
        CalraRel.classLoaded("bpq");
    }

    SendStateAction(ArmyScreen owner, final Building building ) {
        this.building = building;
    }

    public final void execute() {
        PacketSender2.getInstance().sendSplit(ArmyScreen.armyId, this.building.type);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
