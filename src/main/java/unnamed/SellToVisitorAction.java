/*
 * Action that, when GlobalState.focused is set, sends a sale of its unit to the focused actor's
 * owner on the current land. For a sprite of level 4, it first switches the game to mode 4 for the
 * unit and marks the focused actor as the selected visitor, stamped with the current time. The
 * focused object is cast to Actor, so it must be one.
 */
package unnamed;

import calrarel.CalraRel;

final class SellToVisitorAction implements Action3 {
	private GameCanvas game;
	private final SpriteEntry sprite;
	private final UnitRef unit;

	static {
		CalraRel.classLoaded("baw");
	}

	SellToVisitorAction(GameCanvas game, SpriteEntry sprite, UnitRef unit) {
		this.game = game;
		this.sprite = sprite;
		this.unit = unit;
	}

	public final void run() {
		if(GlobalState.focused != null) {
			if(this.sprite.level == 4) {
				GameCanvas.setModeAt(this.game, (byte) 4, this.unit.id);
				this.game.selectedVisitor = (Actor) GlobalState.focused;
				this.game.selectedVisitor.selected = true;
				this.game.selectedVisitor.selectTime = System.currentTimeMillis();
			}

			NetworkSender.getInstance().sendSell(GameCanvas.landId, ((Actor) GlobalState.focused).ownerId, this.unit.id);
		}

	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("baw");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
