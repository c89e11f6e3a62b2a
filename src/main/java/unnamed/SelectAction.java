package unnamed;

import calrarel.CalraRel;

/**
 * Sends an upgrade request for the selected object; for tiles of kind 4
 * it also switches the screen mode and marks the building as pending
 */
 final class SelectAction implements Action {
 	private ArmyScreen owner;
	private final SpriteData tile;
	private final RecordEntry entry;

	static {
		CalraRel.classLoaded("bsf");
	}

	SelectAction(ArmyScreen screen, SpriteData tile, RecordEntry entry) {
		this.owner = screen;
		this.tile = tile;
		this.entry = entry;
	}
	
 public final void execute() {
		if (Settings.selected != null) {
			if (tile.kind == 4 ){
				ArmyScreen.setMode(owner,(byte) 4,entry.x);
				owner.selectedBuilding  = (Building) Settings.selected;
				owner.selectedBuilding.pending = true;
			    owner.selectedBuilding.timestamp = main.screen.getTime();
			}
			PacketSender2.getInstance().sendUpgrade(ArmyScreen.armyId, ((Actor2) Settings.selected).mapId, entry.x);
		}
	 }
	 
	 public static void staticClinitSuperClone() {
	 	CalraRel.classLoaded("bsf");
	 }
	 
	 public static void staticSuperCleaningRoutine() {
		 
	 }
}
