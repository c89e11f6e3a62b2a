package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.MessageStatusTwo;

import calrarel.CalraRel;

/** The list menu of commands, over the screen: its left soft key chooses the entry, its right soft key closes it. */
public final class ScrollableListView {
    public boolean showing;
    public boolean scrolling;
    /** Set while the list shows a grid of items; closing the list clears it. */
    public boolean fixedLayout;
    /** Runs when the list is closed with its right soft key. */
    public static Action3 pendingAction;
    public Vector items = new Vector();
    public int selected;
    private int top;
    private int rowHeight;
    /** The size of the icons of a list shown with showItems; 0 for a list of texts. */
    private int iconSize;
    private final MenuItem2 leftCommand = new MenuItem2(Strings.selectLabel, new ResetCommand2(this));
    private final MenuItem2 rightCommand = new MenuItem2(Strings.closeLabel, new StopCommand(this));

    public final void setItems(Vector items, int selected, short[] colors) {
        this.items = items;
        this.selected = selected;
        pendingAction = null;
        iconSize = 0;
        showing = true;
    }

    /** A list of entries with icons, each drawn by its entry in a square of that size. */
    public final void showItems(Vector items, FontRenderer font, int width, int height) {
        setItems(items, 0, null);
        iconSize = height;
    }

    /** Runs the entry that is selected in the list. */
    public static void activateFromOutside(ScrollableListView list) {
        list.choose(list.selected);
    }

    public final void showMenu(Vector items, int selected) {
        setItems(items, selected, null);
    }

    /** Up and down move; fire or the left soft key runs the entry; the right soft key closes. */
    public final void handleInput() {
        int n = items.size();
        if (MessageStatusTwo.isKeyPressed(2)) {
            selected = (selected + n - 1) % n;
        } else if (MessageStatusTwo.isKeyPressed(8)) {
            selected = (selected + 1) % n;
        } else if (MessageStatusTwo.isKeyPressed(5) || MessageStatusTwo.isKeyPressed(12)) {
            leftCommand.action.run();
        } else if (MessageStatusTwo.isKeyPressed(13)) {
            close();
        } else if (MessageStatusTwo.tapPending && rowHeight > 0) {
            int row = (MessageStatusTwo.pointerY - top) / rowHeight;
            if (MessageStatusTwo.pointerY >= top && row < n) {
                choose(row);
            } else if (MessageStatusTwo.pointerY >= MessageStatusTwo.toolbars[0].y) {
                close();
            }
        }
    }

    private void close() {
        showing = false;
        rightCommand.action.run();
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
            MenuItem2 item = (MenuItem2) items.elementAt(i);
            if (i == selected) {
                MessageStatusTwo.highlight.drawBar(g, 0, top + i * rowHeight, MessageStatusTwo.screenWidth, rowHeight);
            }
            int x = 6;
            if (iconSize > 0) {
                item.paint(g, 4 + iconSize / 2, top + i * rowHeight + rowHeight / 2);
                x = 6 + iconSize;
            } else if (item instanceof ImageItem) {
                item.paint(g, 14, top + i * rowHeight + rowHeight / 2);
                x = 26;
            }
            MessageStatusTwo.font.drawString(g, item.label, x, top + i * rowHeight + 2, 0);
        }
        MessageStatusTwo.renderer.paint(g, leftCommand, null, rightCommand);
    }

    static {
        CalraRel.classLoaded("ScrollableListView");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ScrollableListView");
    }

    public static void staticSuperCleaningRoutine() {
        pendingAction = null;
    }
}
