/*
 * Shows a list of text lines in a box anchored above the bottom bar, with a back command. setItems
 * must run before paint, since it stores the list and sizes the box from it. paint then draws the
 * box and one line per item.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class MessageListPanel extends BaseScreen3 {
    static MessageListPanel instance;
    private Vector items;
    private int scrollY = 0;
    /**
     * Set by setItems as items × lineHeight + 2 × margin + 10; with 3 items, lineHeight 14 and
     * margin 4 that is 42 + 8 + 10 = 60.
     */
    private int panelHeight;

    static {
        CalraRel.classLoaded("ze");
    }

    public static MessageListPanel getInstance() {
        if (instance == null) {
            instance = new MessageListPanel();
        }

        return instance;
    }

    public MessageListPanel() {
        this.leftCommand = new MenuItem2(Strings.backLabel, new MessageListResetTask(this));
    }

    public final void paint(Graphics g) {
        // The box bottom sits 10 pixels above the bar; with screenHeight 320, barHeight 30 and
        // panelHeight 60, its top is at 220.
        this.scrollY = main.MessageStatusTwo.screenHeight - main.MessageStatusTwo.barHeight - this.panelHeight - 10;
        main.MessageStatusTwo.boxRenderer.drawBox(g, 8, this.scrollY, main.MessageStatusTwo.screenWidth - 16, this.panelHeight, 0);
        // scrollY is reused as the text cursor and is recomputed on every paint, so it does not
        // drift between frames.
        this.scrollY = this.scrollY + 5 + Layout.margin - BaseScreen.lineHeight / 2;

        for (int i = 0; i < this.items.size(); i++) {
            String item = (String) this.items.elementAt(i);
            main.MessageStatusTwo.font.drawString(g, item, 40, this.scrollY + 3, 0);
            this.scrollY += BaseScreen.lineHeight;
        }

        // Called after the list, so the base screen's drawing lands on top of it.
        super.paint(g);
    }

    public final void setItems(Vector items) {
        this.items = items;
        this.panelHeight = (this.items.size() * BaseScreen.lineHeight) + (Layout.margin << 1) + 10;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ze");
    }

    /**
     * Dropping the instance makes the next getInstance build a fresh panel.
     */
    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
