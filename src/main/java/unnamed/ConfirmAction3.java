package unnamed;

import calrarel.CalraRel;

final class ConfirmAction3 implements Action2 {
	private final Item item;

	static {
		CalraRel.classLoaded("v");
	}

	ConfirmAction3(GameState gamestate, Item item) {
		this.item = item;
	}

	public final void perform() {
		main.view.refreshView();
		GameState.getInstance().selectItem(item.label);
		GameCanvas.getInstance().centerCommand.action.perform();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("v");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
