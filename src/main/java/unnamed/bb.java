/*
 * Action that, when run, sends the player's owner id, this tile's id and the number 1 through the
 * shared network sender.
 */
package unnamed;

import calrarel.CalraRel;

final class bb implements Action2 {
	private final TileSprite tile;

	static {
		CalraRel.classLoaded("bb");
	}

	bb(GameState state, TileSprite tile) {
		this.tile = tile;
	}

	public final void run() {
		(NetSender.getInstance()).sendIntShortByte(GameState.player.ownerId, tile.id, 1);
	}

	/**
	 * Repeats the static initializer's load notification so it can be called on demand.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bb");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
