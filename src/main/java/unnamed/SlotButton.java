/*
 * Grid slot button that resolves the sprite to show: its own sprite, or the one looked up by
 * ids[index] when its own drawId is -1. The icon is drawn only when the resolved sprite has a
 * drawId other than -1. While its index is the grid's selected slot and the grid is flagged for
 * redraw, it rebuilds the info messages for that sprite.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class SlotButton extends Button {
    static {
        CalraRel.classLoaded("bmu");
    }

    public final void paintIcon(Graphics g, int x, int y) {
        DrawableSprite sprite = this.sprite;
        // A drawId of -1 marks an empty sprite, so the id table supplies the sprite instead.
        if (this.sprite.drawId == -1) {
            sprite = ImageUtil.getSprite(this.ids[this.index]);
        }

        // If the looked-up sprite is also empty, nothing is drawn; otherwise it is centred in the
        // cell.
        if (sprite.drawId != -1) {
            sprite.draw(g, x + ItemGridPanel.cellSize / 2,
                    y + ItemGridPanel.cellSize / 2, 3);
        }

    }

    public final void refreshInfo() {
        // Only the selected slot writes messages, so the other slots leave the list alone.
        if (ItemGridPanel.needsRedraw && this.index == ItemGridPanel.selectedIndex) {
            DrawableSprite sprite = this.sprite;
            if (this.sprite.drawId == -1) {
                sprite = ImageUtil.getSprite(this.ids[this.index]);
            }

            if (sprite.drawId != -1) {
                // The list is cleared first so messages from the previous selection do not pile
                // up.
                ItemGridPanel.resetMessages();
                ItemGridPanel.addMessage(sprite.label);
                // The description is added only when option is -1.
                if (this.option == -1) {
                    ItemGridPanel.addMessage(main.screen.getDescription(sprite.offsets[0], sprite.offsets[1], false));
                }

                // Entry sprites get an extra type line.
                if (sprite instanceof Entry) {
                    ItemGridPanel.addMessage(Strings2.typeLabel[0]
                            + ((Entry) sprite).text);
                }

                ItemGridPanel.addMessage(Strings2.goldLabel
                        + main.game.hero.gold);
            }
        }

    }

    private final DrawableSprite sprite;
    private final short[] ids;
    private final int index;
    private final int option;

    SlotButton(GameContext context, String label, Action action,
                      DrawableSprite sprite, short[] ids, int index, int option) {
        super(label, action);
        this.sprite = sprite;
        this.ids = ids;
        this.index = index;
        this.option = option;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bmu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
