/*
 * Action that plants its unit through the game, and only when GlobalState.focused is set. It
 * passes 0 when the order's slot is 1, and 1 for any other slot.
 */
package unnamed;

import calrarel.CalraRel;

final class PlantOrderAction implements Action3 {
	private GameCanvas game;
	private final UnitRef unit;
	private final CharacterData order;

	static {
		CalraRel.classLoaded("baz");
	}

	PlantOrderAction(GameCanvas game, UnitRef unit, CharacterData order) {
		this.game = game;
		this.unit = unit;
		this.order = order;
	}

	public final void run() {
		if(GlobalState.focused != null) {
			this.game.plantItem(this.unit, this.order.slot == 1 ? 0 : 1);
		}

	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("baz");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
