/*
 * Menu item that shows a drawable in an InfoPanel cell. When its own drawable has frameId -1, it
 * falls back to the drawable found by sprites[index], and it draws nothing if that one also has no
 * frame.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ObjectItem extends MenuItem2 {
	private final AbstractDrawable drawable;
	private final short[] sprites;
	private final int index;
	private final int mode;

	static {
		CalraRel.classLoaded("vl");
	}

	ObjectItem(Session session, String label, Action3 action,
			AbstractDrawable abstractdrawable, short[] spriteIds, int i,
			int j) {
		super(label, action);
		drawable = abstractdrawable;
		sprites = spriteIds;
		index = i;
		mode = j;
	}

	public final void paint(Graphics g, int i, int j) {
		AbstractDrawable abstractdrawable = drawable;
		if (drawable.frameId == -1)
			abstractdrawable = Assets.findById(sprites[index]);
		if (abstractdrawable.frameId != -1)
			abstractdrawable.drawFrame(g, i + InfoPanel.cellSize / 2, j
					+ InfoPanel.cellSize / 2, 3);
	}

	/**
	 * Fills the panel only while it is visible and this item's index is the selected one. The
	 * panel is cleared first, then gets the name, the coordinates when mode is -1, the tier for
	 * monster templates, and the player's first resource.
	 */
	public final void onSelect() {
		if (!InfoPanel.visible || index != InfoPanel.selectedIndex)
			return;
		AbstractDrawable abstractdrawable = drawable;
		if (drawable.frameId == -1)
			abstractdrawable = Assets.findById(sprites[index]);
		if (abstractdrawable.frameId != -1) {
			InfoPanel.clear();
			InfoPanel.addLine(abstractdrawable.label);
			if (mode == -1)
				InfoPanel.addLine(main.MessageStatusTwo.formatCoords(
						abstractdrawable.extraData[0],
						abstractdrawable.extraData[1], false));
			if (abstractdrawable instanceof MonsterTemplate)
				InfoPanel.addLine(Strings.itemLevelLabels[0]
						+ ((MonsterTemplate) abstractdrawable).tier);
			InfoPanel.addLine(Strings.coinsLabel + main.MidletRef.player.resources[0]);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("vl");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
