package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.MessageStatusTwo;

import calrarel.CalraRel;

/**
 * The list menu of commands, over the screen: its left soft key chooses the entry, its right soft key
 * closes it. It also lays items out as a grid of cells that draw themselves.
 */
public final class ScrollableListView {
    public boolean showing;
    public boolean scrolling;
    /** Set while the list shows a grid of items; closing the list clears it. */
    public boolean fixedLayout;
    /** Runs when the list is closed with its right soft key. */
    public static Action3 pendingAction;
    public Vector items = new Vector();
    public int selected;
    public String title;
    public int x;
    public int y;
    public int width;
    public int height;
    private int rowHeight;
    private int cellWidth;
    private int cellHeight;
    private int columns = 1;
    /** The size of the icons of a list shown with showItems; 0 for a list of texts. */
    private int iconSize;
    private final MenuItem2 leftCommand = new MenuItem2(Strings.selectLabel, new ResetCommand2(this));
    private final MenuItem2 rightCommand = new MenuItem2(Strings.closeLabel, new StopCommand(this));

    public final void setItems(Vector items, int selected, short[] colors) {
        showList(items, 0);
        this.selected = selected < items.size() ? selected : 0;
    }

    /** A list of commands over the soft keys (position 0, or 2 for a list over the map that its caller may move). */
    public final void showList(Vector items, int position) {
        this.items = items;
        selected = 0;
        pendingAction = null;
        fixedLayout = false;
        columns = 1;
        iconSize = 0;
        rowHeight = cellHeight = MessageStatusTwo.font.getHeight() + 4;
        width = title == null ? 0 : MessageStatusTwo.font.stringWidth(title) + 12;
        for (int i = 0; i < items.size(); i++) {
            int w = MessageStatusTwo.font.stringWidth(((MenuItem2) items.elementAt(i)).label) + 32;
            if (w > width) {
                width = w;
            }
        }
        cellWidth = width = Math.min(Math.max(width, MessageStatusTwo.screenWidth / 2), MessageStatusTwo.screenWidth);
        layout();
        showing = true;
    }

    /** A list of entries with icons, each drawn by its entry in a square of that size. */
    public final void showItems(Vector items, FontRenderer font, int width, int height) {
        setItems(items, 0, null);
        iconSize = height;
        rowHeight = cellHeight = Math.max(MessageStatusTwo.font.getHeight(), iconSize) + 4;
        layout();
    }

    /** A grid of cells of that size; each item draws itself in its cell. */
    public final void showItems(Vector items, int position, int cellWidth, int cellHeight) {
        this.items = items;
        selected = 0;
        pendingAction = null;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
        columns = Math.max(1, (MessageStatusTwo.screenWidth - 8) / cellWidth);
        if (columns > items.size()) {
            columns = Math.max(1, items.size());
        }
        width = columns * cellWidth;
        fixedLayout = true;
        layout();
        showing = true;
    }

    private void layout() {
        int rows = (items.size() + columns - 1) / columns;
        height = rows * cellHeight + (title != null || fixedLayout ? MessageStatusTwo.font.getHeight() + 4 : 0) + 8;
        x = (MessageStatusTwo.screenWidth - width) / 2;
        y = MessageStatusTwo.toolbars[0].y - height;
        if (y < 0) {
            y = 0;
        }
    }

    public final void setIndex(int index) {
        selected = index;
    }

    /** Runs the entry that is selected in the list. */
    public static void activateFromOutside(ScrollableListView list) {
        list.choose(list.selected);
    }

    public final void showMenu(Vector items, int selected) {
        setItems(items, selected, null);
    }

    /** Up and down (and left and right in a grid) move; fire or the left soft key runs the entry; the right soft key closes. */
    public final void handleInput() {
        int n = items.size();
        if (n == 0) {
            close();
            return;
        }
        if (MessageStatusTwo.isKeyPressed(2)) {
            selected = (selected + n - columns) % n;
        } else if (MessageStatusTwo.isKeyPressed(8)) {
            selected = (selected + columns) % n;
        } else if (columns > 1 && MessageStatusTwo.isKeyPressed(4)) {
            selected = (selected + n - 1) % n;
        } else if (columns > 1 && MessageStatusTwo.isKeyPressed(6)) {
            selected = (selected + 1) % n;
        } else if (MessageStatusTwo.isKeyPressed(5) || MessageStatusTwo.isKeyPressed(12)) {
            leftCommand.action.run();
        } else if (MessageStatusTwo.isKeyPressed(13)) {
            close();
        } else if (MessageStatusTwo.tapPending && cellHeight > 0) {
            int top = y + height - ((n + columns - 1) / columns) * cellHeight - 4;
            int row = (MessageStatusTwo.pointerY - top) / cellHeight;
            int column = (MessageStatusTwo.pointerX - x) / cellWidth;
            int index = row * columns + column;
            if (MessageStatusTwo.pointerY >= top && MessageStatusTwo.pointerX >= x && column < columns && index < n) {
                choose(index);
            } else if (MessageStatusTwo.pointerY >= MessageStatusTwo.toolbars[0].y) {
                close();
            }
        }
    }

    public final void close() {
        showing = false;
        title = null;
        rightCommand.action.run();
    }

    private void choose(int index) {
        showing = false;
        fixedLayout = false;
        title = null;
        pendingAction = null;
        MenuItem2 item = (MenuItem2) items.elementAt(index);
        MessageStatusTwo.resetInput();
        if (item.action != null) {
            item.action.run();
        }
    }

    public final void paint(Graphics g) {
        g.setClip(0, 0, MessageStatusTwo.screenWidth, MessageStatusTwo.screenHeight);
        g.setColor(0x303060);
        g.fillRect(x, y, width, height);
        int top = y + 4;
        String heading = title;
        if (fixedLayout && selected < items.size()) {
            heading = ((MenuItem2) items.elementAt(selected)).label;
        }
        if (heading != null) {
            MessageStatusTwo.font.drawString(g, heading, x + width / 2, top, 2);
            top += MessageStatusTwo.font.getHeight() + 4;
        }
        for (int i = 0; i < items.size(); i++) {
            int cx = x + (i % columns) * cellWidth;
            int cy = top + (i / columns) * cellHeight;
            if (i == selected) {
                MessageStatusTwo.highlight.drawBar(g, cx, cy, cellWidth, cellHeight);
            }
            MenuItem2 item = (MenuItem2) items.elementAt(i);
            if (fixedLayout) {
                item.paint(g, cx + cellWidth / 2, cy + cellHeight / 2);
            } else {
                int left = 6;
                if (iconSize > 0) {
                    item.paint(g, cx + 4 + iconSize / 2, cy + rowHeight / 2);
                    left = 6 + iconSize;
                } else if (item instanceof ImageItem) {
                    item.paint(g, cx + 14, cy + rowHeight / 2);
                    left = 26;
                }
                MessageStatusTwo.font.drawString(g, item.label, cx + left, cy + 2, 0);
            }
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
