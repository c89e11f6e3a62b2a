package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The tabbed grid of the farm's store and trade: five cells a row, the left and right keys move
 * between cells and, at the edge, between tabs; the left soft key or fire runs the cell's command, the
 * right soft key goes back. The selected cell tells about itself in lines under the grid; a count is
 * chosen with the left and right keys while the screen is busy asking for one.
 */
public final class MenuState extends ListPanelBase implements Action3 {
    private static MenuState instance;
    public static int cellSize;
    public static int selectedIndex;
    /** The selected cell has still to tell about itself. */
    public static boolean active;
    /** A count is being chosen. */
    public static boolean busy;
    private static int quantity;
    private static Vector lines = new Vector();
    private String[] labels;
    private Vector[] lists;
    private int tab;
    private BaseScreen previous;

    static {
        CalraRel.classLoaded("MenuState");
    }

    public static MenuState getInstance() {
        if (instance == null) {
            instance = new MenuState();
        }
        return instance;
    }

    public MenuState() {
        cellSize = 24 * Layout.scale + 8;
        cachedTarget = new MenuItem2(Strings.back, this);
    }

    public final void enterFullScreen() {
        if (main.MessageStatusTwo.currentScreen != this) {
            previous = main.MessageStatusTwo.currentScreen;
        }
        super.enterFullScreen();
    }

    public final void setTabs(String[] labels, Vector[] lists, Vector fallback) {
        this.labels = labels;
        this.lists = lists;
        selectTab(0);
    }

    public final void selectTab(int tab) {
        this.tab = tab;
        selectedIndex = 0;
        busy = false;
        select();
    }

    private void select() {
        active = true;
        clear();
        active = true;
        Vector list = lists[tab];
        defaultWidget = activeWidget = selectedIndex < list.size() ? (MenuItem2) list.elementAt(selectedIndex) : null;
    }

    public static void addLine(String text) {
        if (text != null) {
            lines.addElement(text);
        }
    }

    public static void clear() {
        active = false;
        lines.removeAllElements();
    }

    public static boolean hasSelection() {
        return busy;
    }

    public static int getQuantity() {
        return quantity;
    }

    /** Asks for the count before a price is shown. */
    public static void showNoSelection() {
        busy = true;
        quantity = 1;
    }

    /** Back to the screen it was opened from. */
    public final void run() {
        busy = false;
        if (previous != null) {
            previous.enterFullScreen();
        }
    }

    public final void handleInput() {
        Vector list = lists[tab];
        if (busy) {
            if (main.MessageStatusTwo.isKeyPressed(4) && quantity > 1) {
                quantity--;
            } else if (main.MessageStatusTwo.isKeyPressed(6) && quantity < 99) {
                quantity++;
            } else if (main.MessageStatusTwo.isKeyPressed(13)) {
                main.MessageStatusTwo.resetInput();
                busy = false;
            }
        } else if (main.MessageStatusTwo.isKeyPressed(4)) {
            if (selectedIndex % 5 == 0) {
                selectTab((tab + lists.length - 1) % lists.length);
            } else {
                selectedIndex--;
                select();
            }
        } else if (main.MessageStatusTwo.isKeyPressed(6)) {
            if (selectedIndex % 5 == 4 || selectedIndex + 1 >= list.size()) {
                selectTab((tab + 1) % lists.length);
            } else {
                selectedIndex++;
                select();
            }
        } else if (main.MessageStatusTwo.isKeyPressed(2) && selectedIndex >= 5) {
            selectedIndex -= 5;
            select();
        } else if (main.MessageStatusTwo.isKeyPressed(8) && selectedIndex + 5 < list.size()) {
            selectedIndex += 5;
            select();
        }
        list = lists[tab];
        for (int i = 0; i < list.size(); i++) {
            ((MenuItem2) list.elementAt(i)).onSelect();
        }
        super.handleInput();
    }

    public final void update() {
    }

    public final void paintOverlay(Graphics g) {
        main.MessageStatusTwo.paintBackground(g);
        int w = main.MessageStatusTwo.screenWidth;
        int left = (w - cellSize * 5) / 2;
        int top = main.MessageStatusTwo.font.getHeight() + 8;
        for (int i = 0; i < labels.length; i++) {
            main.MessageStatusTwo.font.drawString(g, labels[i], (2 * i + 1) * w / (2 * labels.length), 3, 2);
        }
        g.setColor(0x6080C0);
        g.drawRect(tab * w / labels.length, 1, w / labels.length - 1, top - 4);
        Vector list = lists[tab];
        int rows = Math.max(2, (list.size() + 4) / 5);
        for (int i = 0; i < rows * 5; i++) {
            int x = left + i % 5 * cellSize;
            int y = top + i / 5 * cellSize;
            g.setColor(i == selectedIndex ? 0x22FF77 : 0x6080C0);
            g.drawRect(x, y, cellSize - 1, cellSize - 1);
            if (i < list.size()) {
                g.setClip(x, y, cellSize, cellSize);
                ((MenuItem2) list.elementAt(i)).paint(g, x, y);
                g.setClip(0, 0, w, main.MessageStatusTwo.screenHeight);
            }
        }
        int y = top + rows * cellSize + 4;
        for (int i = 0; i < lines.size(); i++) {
            main.MessageStatusTwo.font.drawString(g, (String) lines.elementAt(i), left, y, 0);
            y += main.MessageStatusTwo.font.getHeight();
        }
        if (busy) {
            main.MessageStatusTwo.font.drawString(g, "< " + quantity + " >", w / 2, y, 2);
        }
        super.paintOverlay(g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MenuState");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
