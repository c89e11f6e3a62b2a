/*
 * When its button is chosen, sends a repair request for the army currently shown in ArmyScreen and
 * stamps the owner's start time in wall-clock milliseconds. It then reopens that same army.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Same as the start action but uses repair mode 1 instead of 2
 */
 final class SessionResumeAction implements Action {
 	private ArmyScreen owner;

	static {
		CalraRel.classLoaded("brz");
	}

	SessionResumeAction(ArmyScreen screen) {
		this.owner = screen;
	}
	
 public final void execute() {
 	PacketSender2.getInstance().sendRepair(ArmyScreen.armyId, 1);
 	owner.startTime = System.currentTimeMillis();
 	ArmyScreen.openArmy(ArmyScreen.armyId);
	 
	 }
	
	 public static void staticClinitSuperClone() {
	 	CalraRel.classLoaded("brz");
	 }
	 
	 public static void staticSuperCleaningRoutine() {
		 
	 }
 
}
