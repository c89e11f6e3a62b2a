package unnamed;

import calrarel.CalraRel;

/**
 * Sends a repair request with mode 2 for the current army
 * and reopens it
 */
final class SessionStartAction implements Action {
	private ArmyScreen owner;

	static {
		CalraRel.classLoaded("bry");
	}

	SessionStartAction(ArmyScreen screen) {
		this.owner = screen;
	}
	
 public final void execute() {
 	PacketSender2.getInstance().sendRepair(ArmyScreen.armyId, 2);
 	owner.startTime = System.currentTimeMillis();
 	ArmyScreen.openArmy(ArmyScreen.armyId);
	 
	 }
	 
	 public static void staticClinitSuperClone() {
	 	CalraRel.classLoaded("bry");
	 }
	 
	 public static void staticSuperCleaningRoutine() {
		 
	 }
 
}
