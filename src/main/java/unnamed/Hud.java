package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/** The titled panel the menus and lists are drawn in. */
public final class Hud {
    public static Hud instance;
    public static int headerHeight;
    public static int titleHeight;
    public static SpriteSheet4 button;
    /** The arrow, drawn turned to point each way. */
    public static SpriteSheet4 sprites;
    /** Panel fill, cell fill, tooltip fill and tooltip border. */
    public static int[] colors = { 0x182838, 0x283848, 0x303060, 0xFFFFFF };
    /** Width of one tab mark in the title bar. */
    public int itemHeight = 10;
    private int tabCount;
    private int selectedTab;
    public int x;
    public int y;
    public int left;
    public int top;
    public int width;
    public int height;
    private String title;
    /** Leaves the map: a home for the town, the town for the portal. */
    public Action3 resumeTask = new ShowMessageAction(main.MessageStatusTwo.map);

    public static Hud getInstance() {
        if (instance == null) {
            instance = new Hud();
            titleHeight = headerHeight = main.MessageStatusTwo.font.getHeight() + 8;
            ImageLoader2.open(Strings.imagePack);
            Image image = ImageLoader2.loadImage("bt");
            sprites = SpriteSheet4.load("ar", 12 * Layout.scale, 12 * Layout.scale);
            ImageLoader2.close();
            if (image != null) {
                button = new SpriteSheet4(image, image.getWidth(), image.getHeight() / 2);
            }
        }
        return instance;
    }

    /** Opens the panel with a title, centred on the screen. */
    public final void open(String title, int width, int height, int mode) {
        this.title = title;
        this.width = width;
        this.height = height + headerHeight;
        left = x = (main.MessageStatusTwo.screenWidth - width) / 2;
        top = y = (main.MessageStatusTwo.viewHeight - this.height) / 2;
        tabCount = mode;
        selectedTab = 0;
    }

    /** Shows the tab of that index, under its title. */
    public final void setSelected(String title, int index) {
        this.title = title;
        selectedTab = index;
    }

    public final void paint(Graphics g) {
        g.setColor(0x203050);
        g.fillRect(x, y, width, height);
        g.setColor(0x6080C0);
        g.fillRect(x, y, width, headerHeight);
        if (title != null) {
            main.MessageStatusTwo.font.drawString(g, title, x + width / 2, y + 4, 2);
        }
        for (int i = 0; tabCount > 1 && i < tabCount; i++) {
            g.setColor(i == selectedTab ? 0xFFFFFF : 0x304070);
            g.fillRect(x + 4 + i * itemHeight, y + headerHeight - 4, itemHeight - 2, 3);
        }
    }

    /** The frame of one cell of a grid. */
    public static void drawFrame(Graphics g, int x, int y, int width, int height) {
        fillBox(x, y, width, height, colors[1], g);
        g.setColor(0x6080C0);
        g.drawRect(x, y, width, height);
    }

    public static void fillBox(int x, int y, int width, int height, int color, Graphics g) {
        g.setColor(color);
        g.fillRect(x, y, width, height);
    }

    public static void drawBar(int x, int y, int width, int height, int color, Graphics g) {
        fillBox(x, y, width, height, color, g);
    }

    public final void drawIcon(int frame, int x, int y, int w, int h, Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(x - w / 2, y - h / 2, w, h);
    }

    public static void fillRect(int x, int y, int width, int height, int color, Graphics g) {
        g.setColor(color);
        g.fillRect(x, y, width, height);
    }

    /** The connection failed before it was made: tells the player. */
    public final void refresh() {
        Session.getInstance().run();
    }

    static {
        CalraRel.classLoaded("Hud");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Hud");
    }

    public static void staticSuperCleaningRoutine() {}
}
