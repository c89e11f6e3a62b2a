/*
 * Action behind End while placing: it stores the current tile as the last placed position, so the
 * next LevelStartAction starts there, and then tries to use the item for level and name.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshAction6 implements Action3 {
	private LevelStartAction startAction;
	private final int level;
	private final String name;

	static {
		CalraRel.classLoaded("uz");
	}

	RefreshAction6(LevelStartAction levelstartaction,
			int i, String s) {
		startAction = levelstartaction;
		level = i;
		name = s;
	}

	public final void run() {
		AvatarMapScreen.setLastPlacedX(startAction.screen, AvatarMapScreen.getTileX(startAction.screen));
		AvatarMapScreen.setLastPlacedY(startAction.screen, AvatarMapScreen.getTileY(startAction.screen));
		AvatarMapScreen.tryUseItem(startAction.screen, level, name);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("uz");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
