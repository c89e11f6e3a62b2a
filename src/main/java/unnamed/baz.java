package unnamed;

import calrarel.CalraRel;

final class baz implements Action3 {
	private FarmScreen game;
	private final Item3 unit;
	private final CharacterData order;

	static {
		CalraRel.classLoaded("baz");
	}

	baz(FarmScreen game, Item3 unit, CharacterData order) {
		this.game = game;
		this.unit = unit;
		this.order = order;
	}

	public final void run() {
		if(GlobalState.focused != null) {
			this.game.applyItem(this.unit, this.order.slot == 1 ? 0 : 1);
		}

	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("baz");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
