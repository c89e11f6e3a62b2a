package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class InfoPanel extends Button {
    private final Menu unit;
    private final UnitIcon icon;
    private final CounterSprite scroll;

    static {
        CalraRel.classLoaded("blo");
    }
    
    InfoPanel(final String s, final Action action, final Menu unit, final UnitIcon icon, final CounterSprite scroll) {
        super(s, action);
        this.unit = unit;
        this.icon = icon;
        this.scroll = scroll;
    }
    
    public final void paintContent(final Graphics graphics, final int x, final int y) {
        this.unit.paint(graphics, ItemGridPanel.panelWidth / 2, 37 * Constants.scale, false);
        if (this.icon != null) {
            this.icon.paint(graphics, ItemGridPanel.panelWidth / 2 + 15 * Constants.scale, 37 * Constants.scale, this.unit.facing);
        }
        int n = 40 * Constants.scale;
        final int n2 = 15 * Constants.scale;
        main.screen.smallText.draw(graphics, new StringBuffer(String.valueOf(Strings2.nameLabel)).append(this.unit.name).toString(), 0, n, 0);
        if (this.unit.owner == main.game.player.owner) {
            if (main.game.playerBonus.attack > 0 || main.game.playerBonus.attackPercent > 0) {
                main.screen.smallText.draw(graphics, new StringBuffer(String.valueOf(Strings2.bonusLabels[0])).append(main.game.playerBonus.attack).append(" + ").append(main.game.playerBonus.attackPercent).append("%").toString(), 0, n += n2, 0);
            }
        }
        else if (this.unit.attack > 0 || this.unit.attackPercent > 0) {
            main.screen.smallText.draw(graphics, new StringBuffer(String.valueOf(Strings2.bonusLabels[0])).append(this.unit.attack).append(" + ").append(this.unit.attackPercent > 0 ? new StringBuffer(String.valueOf(this.unit.attackPercent)).append("%").toString() : "").toString(), 0, n += n2, 0);
        }
        if (this.unit.defense > 0 || this.unit.defensePercent > 0) {
            main.screen.smallText.draw(graphics, new StringBuffer(String.valueOf(Strings2.bonusLabels[1])).append(this.unit.defense).append(" + ").append((this.unit.defensePercent > 0) ? new StringBuffer(String.valueOf(this.unit.defensePercent)).append("%").toString() : "").toString(), 0, n += n2, 0);
        }
        int d = 0;
        if (this.scroll.textWidth > 125 * Constants.scale) {
            this.scroll.scroll(100 * Constants.scale);
            if (this.scroll.offset >= 0) {
                d = this.scroll.offset;
            }
        }
        main.screen.smallText.draw(graphics, this.scroll.text, 0 - d, n += n2, 0);
        if (this.unit.slots[1] != -1) {
            main.screen.smallText.draw(graphics, GameContext.getSlotText(), 0, n += n2, 0);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("blo");
    }

    public static void staticSuperCleaningRoutine() {}
}
