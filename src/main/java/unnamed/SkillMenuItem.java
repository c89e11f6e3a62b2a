/*
 * Menu entry for the UnitRef at a given position of GameCanvas.getItems(), drawn as its building's
 * frame 7 centred in the cell. When it is the selected entry of a visible InfoPanel, it fills the
 * panel with the item's name and count.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class SkillMenuItem extends MenuItem2 {
    private final int index;
    private UnitRef item;

    static {
        CalraRel.classLoaded("xh");
    }

    SkillMenuItem(GameCanvas owner, String text, Action3 action, int index) {
        super(text, action);
        this.index = index;
        // The item is fetched once here, so later changes to the list don't update this entry, and
        // an index outside the list throws.
        item = (UnitRef) GameCanvas.getItems().elementAt(index);
    }

    public final void paint(Graphics g, int x, int y) {
        BuildingTable.findBuilding(item.id)
                .drawFrame(g, 7, x + InfoPanel.cellSize / 2, y + InfoPanel.cellSize / 2, 3);
    }

    public final void onSelect() {
        if (InfoPanel.visible && index == InfoPanel.selectedIndex) {
            InfoPanel.clear();
            InfoPanel.addLine(item.label);
            InfoPanel.addLine(Strings.countLabel + item.count);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("xh");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
