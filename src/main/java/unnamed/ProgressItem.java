/*
 * Menu item that draws a drawable with a bar across the bottom of its cell showing an
 * InventoryEntry's percent, and writes info panel lines when selected.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ProgressItem extends MenuItem2 {
	private final AbstractDrawable item;
	private final InventoryEntry progress;
	private final int index;
	private final int level;

	static {
		CalraRel.classLoaded("ur");
	}

	ProgressItem(Session session, String label, Action3 action,
			AbstractDrawable item, InventoryEntry progress, int index, int level) {
		super(label, action);
		this.item = item;
		this.progress = progress;
		this.index = index;
		this.level = level;
	}

	public final void paint(Graphics g, int i, int j) {
		item.drawFrame(g, i + InfoPanel.cellSize / 2,
				j + InfoPanel.cellSize / 2, 3);
		Hud.fillBox(i + 3, j + InfoPanel.cellSize - 3 * Layout.scale,
				InfoPanel.cellSize - 5, 2 * Layout.scale, 1, g);
		// The front bar shrinks as percent grows: with a 40-pixel cell the bar is 35 wide, and at
		// 40 percent the front part is 35 - 14 = 21.
		Hud.fillBox(i + 3, j + InfoPanel.cellSize - 3 * Layout.scale,
				InfoPanel.cellSize - 5 - progress.percent * (InfoPanel.cellSize - 5) / 100,
				2 * Layout.scale, 11907085, g);
	}

	public final void onSelect() {
		if (!InfoPanel.visible || index != InfoPanel.selectedIndex)
			return;
		InfoPanel.clear();
		// Shows the remaining share, so 40 percent prints as 60%.
		InfoPanel.addLine(Strings.percentLabel + (100 - progress.percent) + "%");
		InfoPanel.addLine(item.label);
		if (progress.text != null && !progress.text.equals(""))
			InfoPanel.addLine(progress.text);
		if (level == 0) {
			InfoPanel.addLine(Strings.itemLevelLabels[2] + ": "
					+ Assets.describe(item));
		} else {
			// A posX of -2 ends the lines here. A posX of 0 or more names the template to read the
			// tier from, and any other negative value means the item is itself the template.
			if (item.posX == -2)
				return;
			byte tier;
			if (item.posX >= 0)
				tier = ((MonsterTemplate) Assets.findById(item.posX)).tier;
			else
				tier = ((MonsterTemplate) item).tier;
			InfoPanel.addLine(Strings.itemLevelLabels[2] + ": " + tier);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ur");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
