package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/** An animal of the store: its picture, and its name and price when selected. */
final class MenuCharacterItem extends MenuItem2 {
    private final CharacterData character;
    private final int index;

    MenuCharacterItem(GameCanvas owner, String text, Action3 action, CharacterData character, int index) {
        super(text, action);
        this.character = character;
        this.index = index;
    }

    public final void paint(Graphics g, int x, int y) {
        ImageRegion r = Assets.get(character.cooldowns[2]);
        if (r.image != null) {
            g.drawImage(r.image, x + InfoPanel.cellSize / 2, y + InfoPanel.cellSize / 2, 3);
        }
    }

    public final void onSelect() {
        if (InfoPanel.visible && index == InfoPanel.selectedIndex - BuildingTable.items.length) {
            InfoPanel.clear();
            InfoPanel.addLine(character.label);
            InfoPanel.addLine(Strings.priceLabel + main.MessageStatusTwo.formatPrice(character.stats[0]) + Strings.priceSuffix);
        }
    }

    static {
        CalraRel.classLoaded("MenuCharacterItem");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MenuCharacterItem");
    }

    public static void staticSuperCleaningRoutine() {}
}
