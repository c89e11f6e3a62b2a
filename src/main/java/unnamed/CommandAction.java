package unnamed;

import calrarel.CalraRel;

/**
 * Sends a build request for the current army with a fixed value
 */
 final class CommandAction implements Action {
	private final int value;

	static {
		CalraRel.classLoaded("bsc");
	}

	CommandAction(ArmyScreen screen, int value) {
		this.value = value;
	}
	
 	public final void execute() {		
 		PacketSender2.getInstance().sendBuild(ArmyScreen.armyId, value);
 	}
	
	 public static void staticClinitSuperClone() {
	 	CalraRel.classLoaded("bsc");
	 }
	 
	 public static void staticSuperCleaningRoutine() {
		 
	 }
}
