package unnamed;

import calrarel.CalraRel;

final class baw implements Action3 {
	private FarmScreen game;
	private final SpriteEntry sprite;
	private final Item3 unit;

	static {
		CalraRel.classLoaded("baw");
	}

	baw(FarmScreen game, SpriteEntry sprite, Item3 unit) {
		this.game = game;
		this.sprite = sprite;
		this.unit = unit;
	}

	public final void run() {
		if(GlobalState.focused != null) {
			if(this.sprite.level == 4) {
				FarmScreen.setModeAt(this.game, (byte) 4, this.unit.id);
				this.game.selectedVisitor = (Actor) GlobalState.focused;
				this.game.selectedVisitor.selected = true;
				this.game.selectedVisitor.selectTime = main.instance.currentTime();
			}

			NetworkSender.getInstance().sendSell(FarmScreen.landId, ((Mover) GlobalState.focused).ownerId, this.unit.id);
		}

	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("baw");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
