package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.MessageStatusTwo;

import calrarel.CalraRel;

/** The list menu of commands. */
public final class MenuPanel {
    public boolean showing;
    public boolean scrolling;
    public Vector items = new Vector();
    public int selected;
    private int top;
    private int rowHeight;
    /** The size of the icons of a list shown with showItems; 0 for a list of texts. */
    private int iconSize;
    public boolean fixedLayout;

    public final void setItems(Vector items, int selected, short[] colors) {
        this.items = items;
        this.selected = selected;
        iconSize = 0;
        showing = true;
    }

    /** A list of entries with icons, each drawn by its entry in a square of that size. */
    public final void showItems(Vector items, FontRenderer font, int width, int height) {
        setItems(items, 0, null);
        iconSize = height;
    }

    /** Up and down move; fire or the left soft key runs the entry; the right soft key closes. */
    public final void handleInput() {
        int n = items.size();
        if (MessageStatusTwo.isKeyPressed(2)) {
            selected = (selected + n - 1) % n;
        } else if (MessageStatusTwo.isKeyPressed(8)) {
            selected = (selected + 1) % n;
        } else if (MessageStatusTwo.isKeyPressed(5) || MessageStatusTwo.isKeyPressed(12)) {
            choose(selected);
        } else if (MessageStatusTwo.isKeyPressed(13)) {
            showing = false;
        } else if (MessageStatusTwo.tapPending && rowHeight > 0) {
            int row = (MessageStatusTwo.pointerY - top) / rowHeight;
            if (MessageStatusTwo.pointerY >= top && row < n) {
                choose(row);
            } else if (MessageStatusTwo.pointerY >= MessageStatusTwo.toolbars[0].y) {
                showing = false;
            }
        }
    }

    private void choose(int index) {
        showing = false;
        MenuItem2 item = (MenuItem2) items.elementAt(index);
        MessageStatusTwo.resetInput();
        if (item.action != null) {
            item.action.run();
        }
    }

    public final void paint(Graphics g) {
        rowHeight = Math.max(MessageStatusTwo.font.getHeight(), iconSize) + 4;
        top = MessageStatusTwo.toolbars[0].y - items.size() * rowHeight - 4;
        g.setClip(0, 0, MessageStatusTwo.screenWidth, MessageStatusTwo.screenHeight);
        g.setColor(0x303060);
        g.fillRect(0, top - 4, MessageStatusTwo.screenWidth, MessageStatusTwo.toolbars[0].y - top + 4);
        for (int i = 0; i < items.size(); i++) {
            if (i == selected) {
                MessageStatusTwo.highlight.drawBar(g, 0, top + i * rowHeight, MessageStatusTwo.screenWidth, rowHeight);
            }
            MenuItem2 item = (MenuItem2) items.elementAt(i);
            if (iconSize > 0) {
                item.paint(g, 4 + iconSize / 2, top + i * rowHeight + rowHeight / 2);
            }
            MessageStatusTwo.font.drawString(g, item.label, 6 + iconSize, top + i * rowHeight + 2, 0);
        }
        MessageStatusTwo.renderer.paint(g, new MenuItem2(Strings.selectLabel, null), null, new MenuItem2(Strings.closeLabel, null));
    }

    static {
        CalraRel.classLoaded("MenuPanel");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MenuPanel");
    }

    public static void staticSuperCleaningRoutine() {}
}
