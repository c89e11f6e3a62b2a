package unnamed;

import calrarel.CalraRel;

/**
 * Resets the army screen mode and goes back to the previous view
 */
 final class ExitAction2 implements Action {
 	private ArmyScreen owner;

	static {
		CalraRel.classLoaded("bsb");
	}

	ExitAction2(ArmyScreen screen) {
		this.owner = screen;
	}
	
 public final void execute() {
 	ArmyScreen.setMode(owner,(byte) 0,-1);
 	main.screen.goBack();
	
	 }
	 
	 public static void staticClinitSuperClone() {
	 	CalraRel.classLoaded("bsb");
	 }
	 
	 public static void staticSuperCleaningRoutine() {
		 
	 }
 
}
