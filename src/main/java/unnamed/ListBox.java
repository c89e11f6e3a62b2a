package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ListBox {

    public static SpriteSheet2 fontLarge;
    public static SpriteSheet2 fontSmall;
    public static ListBox instance;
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
    public static byte rowPadding;

    static {
        CalraRel.classLoaded("bpk");
    }

    public static ListBox getInstance() {
        if (instance == null) {
            instance = new ListBox();
        }

        return instance;
    }

    public ListBox() {
        this.itemHeight = 10;
        this.scrollOffset = 0;
        rowPadding = (byte) (Constants.FONT_HEIGHT << 1);
        if (main.screen.overlay != null && main.screen.largeLayout) {
            this.itemHeight = 17;
        } else {
            this.itemHeight = 10;
        }

        if (main.screen.zoomLevel != 0) {
            this.itemHeight *= main.screen.zoomLevel + 1;
        }

    }

    public final void init(String title, int width, int height, int itemCount) {
        this.width = width;
        this.height = height;
        this.itemCount = itemCount;
        if (title != null) {
            this.title = title;
            if (main.screen.font.stringWidth(this.title) > this.width / 2) {
                this.title = this.title.substring(0, 10);
            }

            this.labelWidth = main.screen.font.stringWidth(this.title) + 10 + (main.screen.zoomLevel != 0 ? 35 * main.screen.zoomLevel : 0);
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
        this.x = main.screen.centerX - this.width / 2;
        this.y = (main.screen.screenHeight - main.screen.bottomBarHeight) / 2 - this.height / 2;
    }

    public final void setItemValue(int value, int index) {
        if (index != this.selected) {
            this.itemValues[index] = value;
            this.itemTimers[index] = MathUtil.randomBelow(20);
        }
    }

    public final void setSelected(String title, int index) {
        if (this.itemValues != null && index < this.itemValues.length) {
            this.itemValues[index] = 0;
        }

        this.title = title;
        int requiredWidth;
        if ((requiredWidth = main.screen.font.stringWidth(this.title) + 10) > this.labelWidth) {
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
        main.screen.listRenderer.draw(g, this.x, this.y, this.height, this.width, this.selected, this.scrollOffset, this.itemHeight, this.labelWidth, rowPadding, this.itemCount, this.visibleRows, this.itemTimers, this.itemValues, this.title);
    }

    public static void drawFrame(Graphics g, int x, int y, int width, int height) {
        fillRectColor(x, y, width, height, colors[0], g);
        g.setColor(colors[2]);
        g.drawRect(x, y, width, height);
        g.setColor(12450472);
        g.drawRect(x + 1, y + 1, width - 2, height - 2);
        g.setColor(5738823);
        g.drawRect(x + 2, y + 2, width - 4, height - 4);
    }

    public static void fillRectColor(int x, int y, int width, int height, int color, Graphics g) {
        g.setColor(color);
        g.fillRect(x, y, width, height);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpk");
    }

    public static void staticSuperCleaningRoutine() {
        fontLarge = null;
        fontSmall = null;
        instance = null;
        colors = null;
        rowPadding = 0;
    }
}
