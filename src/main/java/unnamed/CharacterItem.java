package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class CharacterItem extends MenuItem2 {
    private final Creature unit;
    private final Creature icon;
    public final ScrollingText scroller;

    static {
        CalraRel.classLoaded("blo");
    }
    
    CharacterItem(final String s, final Action3 action, final Creature unit, final Creature icon, final ScrollingText scroll) {
        super(s, action);
        this.unit = unit;
        this.icon = icon;
        this.scroller = scroll;
    }
    
    public final void paint(final Graphics graphics, final int x, final int y) {
        this.unit.drawCharacter(graphics, InfoPanel.panelWidth / 2, 37 * Layout.scale, false);
        if (this.icon != null) {
            this.icon.drawCharacter(graphics, InfoPanel.panelWidth / 2 + 15 * Layout.scale, 37 * Layout.scale, this.unit.facing == Mover.idleMode);
        }
        int n = 40 * Layout.scale;
        final int n2 = 15 * Layout.scale;
        main.MessageStatusTwo.smallFont.drawString(graphics, new StringBuffer(String.valueOf(Strings.nameLabel)).append(this.unit.name).toString(), 0, n, 0);
        if (this.unit.id == main.MidletRef.player.id) {
            if (main.MidletRef.player.attack > 0 || main.MidletRef.player.attackPercent > 0) {
                main.MessageStatusTwo.smallFont.drawString(graphics, new StringBuffer(String.valueOf(Strings.bonusLabels[0])).append(main.MidletRef.player.attack).append(" + ").append(main.MidletRef.player.attackPercent).append("%").toString(), 0, n += n2, 0);
            }
        }
        else if (this.unit.attack > 0 || this.unit.attackPercent > 0) {
            main.MessageStatusTwo.smallFont.drawString(graphics, new StringBuffer(String.valueOf(Strings.bonusLabels[0])).append(this.unit.attack).append(" + ").append(this.unit.attackPercent > 0 ? new StringBuffer(String.valueOf(this.unit.attackPercent)).append("%").toString() : "").toString(), 0, n += n2, 0);
        }
        if (this.unit.defense > 0 || this.unit.defensePercent > 0) {
            main.MessageStatusTwo.smallFont.drawString(graphics, new StringBuffer(String.valueOf(Strings.bonusLabels[1])).append(this.unit.defense).append(" + ").append((this.unit.defensePercent > 0) ? new StringBuffer(String.valueOf(this.unit.defensePercent)).append("%").toString() : "").toString(), 0, n += n2, 0);
        }
        int d = 0;
        if (this.scroller.limit > 125 * Layout.scale) {
            this.scroller.advance(100 * Layout.scale);
            if (this.scroller.counter >= 0) {
                d = this.scroller.counter;
            }
        }
        main.MessageStatusTwo.smallFont.drawString(graphics, this.scroller.label, 0 - d, n += n2, 0);
        if (this.unit.slots.size() > 1) {
            main.MessageStatusTwo.smallFont.drawString(graphics, Session.getSlotText(this.unit), 0, n += n2, 0);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("blo");
    }

    public static void staticSuperCleaningRoutine() {}
}
