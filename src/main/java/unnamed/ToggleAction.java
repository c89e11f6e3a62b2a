package unnamed;

import calrarel.CalraRel;

/**
 * Sets the state of an entry for the selected object,
 * opposite to the player's kind
 */
 final class ToggleAction implements Action {
	private ArmyScreen owner;
	private final RecordEntry entry;
	private final PlayerData player;

	static {
		CalraRel.classLoaded("bsi");
	}
	
 ToggleAction(ArmyScreen screen, RecordEntry entry, PlayerData player) {
		this.owner = screen;
		this.entry = entry;
		this.player = player;
	}
	
 	public final void execute() {
		if (Settings.selected != null) {
			this.owner.setState(entry, (player.kind == 1) ? 0 : 1);
		}
	}
	
	 public static void staticClinitSuperClone() {
	 	CalraRel.classLoaded("bsi");
	 }
	 
	 public static void staticSuperCleaningRoutine() {
		 
	 }
}
