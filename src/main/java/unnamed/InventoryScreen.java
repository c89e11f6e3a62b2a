package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.MessageStatusTwo;

import calrarel.CalraRel;

/**
 * Lists of items under tabs (the home storage and the bag): left and right change the tab, up and
 * down the entry, fire moves the entry to the other list; the soft keys are the tab buttons.
 */
public final class InventoryScreen extends BaseScreen implements Action3 {
    private static InventoryScreen instance;
    public static int tab;
    public static int index;
    /** Set when the lists are opened anew: the first entry of the first tab is chosen. */
    public boolean refreshOnOpen;
    public Vector[] tabLists = new Vector[0];
    private String[] titles = new String[0];
    /** Lays the chosen tab out again. */
    public MenuItem2 activeItem = new MenuItem2(Strings.selectLabel, this);

    static {
        CalraRel.classLoaded("InventoryScreen");
    }

    public static InventoryScreen getInstance() {
        if (instance == null) {
            instance = new InventoryScreen();
        }
        return instance;
    }

    public final void setTabs(String[] titles, Vector[] lists, Object unused) {
        this.titles = titles;
        tabLists = lists;
        if (refreshOnOpen) {
            refreshOnOpen = false;
            tab = 0;
            index = 0;
        }
        run();
    }

    /** The button of soft key 0 (left) or 1 (right). */
    public final void setTabButton(MenuItem2 item, int position) {
        if (position == 0) {
            leftCommand = item;
        } else {
            rightCommand = item;
        }
    }

    public final void show() {
        enterFullScreen();
    }

    public final void prepare() {
        if (tab >= tabLists.length) {
            tab = 0;
        }
    }

    public final void refreshTabs() {
        if (index >= tabLists[tab].size()) {
            index = tabLists[tab].size() - 1;
        }
        if (index < 0) {
            index = 0;
        }
    }

    public final void run() {
        prepare();
        refreshTabs();
    }

    public final void handleInput() {
        super.handleInput();
        if (tabLists.length == 0) {
            return;
        }
        if (MessageStatusTwo.isKeyPressed(4) || MessageStatusTwo.isKeyPressed(6)) {
            tab = (tab + (MessageStatusTwo.isKeyPressed(6) ? 1 : tabLists.length - 1)) % tabLists.length;
            index = 0;
        } else if (MessageStatusTwo.isKeyPressed(2) && index > 0) {
            index--;
        } else if (MessageStatusTwo.isKeyPressed(8) && index < tabLists[tab].size() - 1) {
            index++;
        } else if (MessageStatusTwo.isKeyPressed(5) && tabLists[tab].size() > 0) {
            PacketSender4.getInstance().sendStorageMove(tab, index);
        }
    }

    public void update() {
    }

    public final void paintOverlay(Graphics g) {
        MessageStatusTwo.paintBackground(g);
        int w = MessageStatusTwo.screenWidth / Math.max(1, titles.length);
        int h = MessageStatusTwo.font.getHeight() + 6;
        for (int i = 0; i < titles.length; i++) {
            if (i == tab) {
                MessageStatusTwo.highlight.drawBar(g, i * w, 0, w, h);
            }
            MessageStatusTwo.font.drawString(g, titles[i], i * w + w / 2, 3, 2);
        }
        if (tabLists.length > 0) {
            Vector list = tabLists[tab];
            for (int i = 0; i < list.size(); i++) {
                if (i == index) {
                    MessageStatusTwo.highlight.drawBar(g, 0, h + 4 + i * h, MessageStatusTwo.screenWidth, h);
                }
                MessageStatusTwo.font.drawString(g, ((MenuItem2) list.elementAt(i)).label, 6, h + 7 + i * h, 0);
            }
        }
        super.paintOverlay(g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("InventoryScreen");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        tab = 0;
        index = 0;
    }
}
