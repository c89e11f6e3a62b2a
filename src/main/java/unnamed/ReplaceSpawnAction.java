package unnamed;

import calrarel.CalraRel;

/** Buys the chosen item with the second currency and places it at the cursor. */
final class ReplaceSpawnAction implements Action3 {

	private AvatarMapScreen screen;
	private final RecordData2 request;
	private final String key;

	static {
		CalraRel.classLoaded("bxn");
	}

	ReplaceSpawnAction(AvatarMapScreen screen, RecordData2 request, String key) {
		this.screen = screen;
		this.request = request;
		this.key = key;
	}

	public final void run() {
		PlacedItem effect = new PlacedItem(2, AvatarMapScreen.getTileX(this.screen) * 24, AvatarMapScreen.getTileY(this.screen) * 24, 1, this.request.frameX);
		SceneManager.getInstance().sendUnitMove(effect);
		AvatarMapScreen.showChooser(this.screen, this.key);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxn");
	}

	public static void staticSuperCleaningRoutine() {}
}
