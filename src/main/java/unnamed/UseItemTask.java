/*
 * Action that dispatches the captured sprite's drawId with code 1; ItemUseTask2 does the same with
 * code 2.
 */
package unnamed;

import calrarel.CalraRel;

final class UseItemTask implements Action {
	private final DrawableSprite item;

	static {
		CalraRel.classLoaded("bun");
	}

	UseItemTask(DrawableSprite item) {
		this.item = item;
	}

	public final void run() {
		ItemDispatcher.getInstance().dispatch(this.item.drawId, 1);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bun");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
