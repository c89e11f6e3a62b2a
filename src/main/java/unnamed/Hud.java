package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/** The titled panel the menus and lists are drawn in, with a mark for each of its tabs. */
public final class Hud {

    /** The arrow, drawn turned to point each way. */
    public static SpriteSheet4 sprites;
    public static SpriteSheet4 button;
    public static Hud instance;
    public static int[] colors;
    public int height;
    public int width;
    public int x;
    public int y;
    public int itemCount;
    public int labelWidth;
    public int itemHeight;
    public int selected;
    public int scrollOffset;
    public int visibleRows;
    public int[] itemValues;
    public int[] itemTimers;
    private String title;
    public static byte headerHeight;
    /** Leaves the map: a home for the town, the town for the portal. */
    public Action3 resumeTask = new ShowMessageAction(main.MessageStatusTwo.map);

    static {
        CalraRel.classLoaded("bpk");
    }

    public static Hud getInstance() {
        if (instance == null) {
            instance = new Hud();
            // the panel fill, the cell fill, the tooltip fill and the border; the arrows and the option buttons
            colors = new int[] { 0x182838, 0x283848, 0x303060, 0xFFFFFF };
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

    public Hud() {
        this.itemHeight = 10;
        this.scrollOffset = 0;
        headerHeight = (byte) (Layout.fontHeight << 1);
        if (main.MessageStatusTwo.overlay != null && main.MessageStatusTwo.wideScreen) {
            this.itemHeight = 17;
        } else {
            this.itemHeight = 10;
        }

        if (main.MessageStatusTwo.sizeClass != 0) {
            this.itemHeight *= main.MessageStatusTwo.sizeClass + 1;
        }

    }

    public final void open(String title, int width, int height, int itemCount) {
        this.width = width;
        this.height = height;
        this.itemCount = itemCount;
        if (title != null) {
            this.title = title;
            if (main.MessageStatusTwo.font.stringWidth(this.title) > this.width / 2) {
                this.title = this.title.substring(0, Math.min(10, this.title.length()));
            }

            this.labelWidth = main.MessageStatusTwo.font.stringWidth(this.title) + 10 + (main.MessageStatusTwo.sizeClass != 0 ? 35 * main.MessageStatusTwo.sizeClass : 0);
        }

        if (this.labelWidth < 40) {
            this.labelWidth = 40;
        }

        this.layout();
        this.selected = 0;
        this.itemValues = new int[this.itemCount];
        this.itemTimers = new int[this.itemCount];
        this.visibleRows = (this.width - this.labelWidth) / this.itemHeight;
        this.scrollOffset = 0;
    }

    public final void layout() {
        this.x = main.MessageStatusTwo.centerX - this.width / 2;
        this.y = (main.MessageStatusTwo.screenHeight - main.MessageStatusTwo.barHeight) / 2 - this.height / 2;
    }

    public final void setItemValue(int value, int index) {
        if (index != this.selected) {
            this.itemValues[index] = value;
            this.itemTimers[index] = MathUtil3.random(20);
        }
    }

    public final void setSelected(String title, int index) {
        if (this.itemValues != null && index < this.itemValues.length) {
            this.itemValues[index] = 0;
        }

        this.title = title;
        int requiredWidth;
        if ((requiredWidth = main.MessageStatusTwo.font.stringWidth(this.title) + 10) > this.labelWidth) {
            this.labelWidth = requiredWidth;
            this.visibleRows = (this.width - this.labelWidth) / this.itemHeight;
        }

        this.selected = index;
        if (this.selected >= this.visibleRows && this.visibleRows > 0) {
            this.scrollOffset = this.selected - (this.visibleRows - 1);
        }

        if (this.selected < this.scrollOffset) {
            this.scrollOffset = this.selected;
        }

    }

    public final void setItemCount(int count) {
        this.itemValues = new int[count];
        this.itemTimers = new int[count];
        this.itemCount = count;
    }

    public final void paint(Graphics g) {
        main.MessageStatusTwo.listRenderer.draw(g, this.x, this.y, this.height, this.width, this.selected, this.scrollOffset, this.itemHeight, this.labelWidth, headerHeight, this.itemCount, this.visibleRows, this.itemTimers, this.itemValues, this.title);
    }

    public static void drawFrame(Graphics g, int x, int y, int width, int height) {
        fillBox(x, y, width, height, colors[0], g);
        g.setColor(colors[2]);
        g.drawRect(x, y, width, height);
        g.setColor(12450472);
        g.drawRect(x + 1, y + 1, width - 2, height - 2);
        g.setColor(5738823);
        g.drawRect(x + 2, y + 2, width - 4, height - 4);
    }

    public static void fillBox(int x, int y, int width, int height, int color, Graphics g) {
        g.setColor(color);
        g.fillRect(x, y, width, height);
    }

    /** The connection failed before it was made: tells the player. */
    public final void refresh() {
        Session.getInstance().run();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpk");
    }

    public static void staticSuperCleaningRoutine() {
        sprites = null;
        button = null;
        instance = null;
        colors = null;
        headerHeight = 0;
    }
}
