/*
 * Choice callback that resolves an item entry and then asks to confirm a purchase, uses the item
 * directly or offers a further choice. Path, index, type, count and keys are fixed at
 * construction, and the RoomHolder argument is not stored.
 */
package unnamed;

import calrarel.CalraRel;

final class DelayedActionTask implements ChoiceListener {
	private final ItemEntry target;
	private final short[] path;
	private final int index;
	private final int type;
	private final int count;
	private final String[] keys;

	static {
		CalraRel.classLoaded("bv");
	}

	DelayedActionTask(RoomHolder roomHolder, ItemEntry target, short[] path, int index, int type, int count, String[] keys) {
		this.target = target;
		this.path = path;
		this.index = index;
		this.type = type;
		this.count = count;
		this.keys = keys;
	}

	public final void actionPerformed() {
		ItemEntry item = this.target;
		// an id of -1 means the entry has to be fetched from the pool
		if (this.target.itemId == -1) {
			item = ObjectPool.get(this.path[this.index]);
		}
		short itemId = item.itemId;
		// Type 99 wins over count and opens the confirm prompt with an ItemPurchase for the
		// resolved id. Otherwise a count of -1 uses the item at once, and any other count shows
		// keys[index] with an ItemChoice.
		if (this.type == 99) {
			main.GameView.show(GameTexts.confirmPrompt, new ItemPurchase(this, itemId));
		} else if (this.count == -1) {
			ItemActions.use(item);
		} else {
			main.GameView.show(this.keys[this.index], new ItemChoice(this, this.count, this.type, this.index));
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bv");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
