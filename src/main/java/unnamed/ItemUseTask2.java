/*
 * Action that dispatches the captured sprite's drawId with code 2; UseItemTask does the same with
 * code 1.
 */
package unnamed;

import calrarel.CalraRel;

final class ItemUseTask2 implements Action {
	private final DrawableSprite item;

	static {
		CalraRel.classLoaded("bug");
	}

	ItemUseTask2(DrawableSprite item) {
		this.item = item;
	}

	public final void run() {
		ItemDispatcher.getInstance().dispatch(this.item.drawId, 2);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bug");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
