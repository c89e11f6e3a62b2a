/*
 * Action that takes the sprite at the picker's current item index, looks up the ImageUtil entry
 * for its drawId and passes it to applyItem. The cast to short keeps only the low 16 bits of
 * drawId.
 */
package unnamed;

import calrarel.CalraRel;

final class SkillUseTask implements Action {
	private ItemPickerScreen owner;

	static {
		CalraRel.classLoaded("buh");
	}

	SkillUseTask(ItemPickerScreen owner) {
		this.owner = owner;
	}

	public final void run() {
		DrawableSprite sprite = (DrawableSprite) this.owner.items.elementAt(ItemPickerScreen.getItemIndex(this.owner));
		ItemPickerScreen.applyItem(ImageUtil.get((short) sprite.drawId));
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("buh");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
