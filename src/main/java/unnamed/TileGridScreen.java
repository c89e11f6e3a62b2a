/*
 * Singleton screen that lays SaveData entries out as a grid of square cells sized in the
 * constructor from the screen width. setItems must run before enterFullScreen, because
 * enterFullScreen calls layoutGrid, which reads the item count to set up the shared ListScroller.
 * The selected cell index is kept in mode; paint draws only the rows near the scroll position, and
 * onSelect either offers a confirm-open menu item for an active entry or sends the entry's kind
 * and goes back.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class TileGridScreen extends GameCanvasBase {
    public byte selectedDirection;
    private byte cellSize;
    private Button showAction;
    private Button playAction;
    private Button lockAction;
    int scrollY;

    static {
        CalraRel.classLoaded("bms");
        // tileType starts at 1 on class load and is reset to 0 by staticSuperCleaningRoutine.
        tileType = 1;
    }

    public static TileGridScreen getInstance() {
        if (instance == null) {
            // Created on first call and reused until the cleaning routine clears instance.
            return instance = new TileGridScreen();
        }
        return instance;
    }

    public final void enterFullScreen() {
        this.centerButton = this.lockAction;
        this.rightButton = this.showAction;
        this.leftButton = this.playAction;
        // Selection and scroller cursor both restart at the first cell on every entry.
        this.mode = 0;
        main.screen.scroller.setCursor(0);
        this.layoutGrid();
        loadImages();
        super.enterFullScreen();
        GameCanvasBase.buildBackBuffer();
        main.screen.nextState = 1;
    }

    public static void loadImages() {
        ImageLoader.showLoading(Strings2.loading);
        // Image loading is skipped while tileSheet is already set; finish still runs in both
        // cases.
        if (tileSheet == null) {
            lockImage = ImageLoader.load("lock");
            playImage = ImageLoader.load("play");
            bannerImage = ImageLoader.load("tile1");
            tileImage = ImageLoader.load("wood");
            main.screen.background.setTile(tileType);
        }

        ImageLoader.finish();
        if (GameSelectScreen.loaded) {
            GameSelectScreen.getInstance();
            GameSelectScreen.updateLayout();
        }

    }

    /**
     * Lock and play images are kept here; only the cleaning routine clears them.
     */
    public static void unloadImages() {
        tileSheet = null;
        bannerImage = null;
        tileImage = null;
    }

    public final void setMode(int index, boolean activate) {
        // Activating the cell that is already selected runs the right button's action instead of
        // only selecting it.
        if (activate && this.mode == index && this.rightButton != null) {
            this.rightButton.action.execute();
        }

        // Indexes outside the item list are ignored for selection.
        if (index >= 0 && index < this.items.size()) {
            super.setMode(index, activate);
        }

    }

    public final void setItems(Vector items) {
        this.items = items;
        this.rightButton = this.showAction;
    }

    public final void layoutGrid() {
        // Rounds up: 7 items in 3 columns gives 2 rows plus 1 for the remainder, so 3 rows.
        int rows = this.items.size() / this.columns;
        if (this.items.size() % this.columns != 0) {
            ++rows;
        }

        // The content height adds the top margin twice, since the shift doubles (offsetY -
        // cellSize / 2) after the subtraction.
        main.screen.scroller.setup(this.offsetX - this.cellSize / 2,
                this.offsetY - this.cellSize / 2,
                this.cellSize, this.cellSize,
                this.columns * this.cellSize,
                rows * this.cellSize
                        + (this.offsetY - this.cellSize / 2 << 1),
                main.screen.width,
                main.screen.height - main.screen.bottomBarHeight,
                this.items.size());
    }

    protected final void addMenuItems() {
        main.screen.menu.addItem(Strings2.send,
                new SendSelectionAction(this), 0);
    }

    protected final void onSelect() {
        SaveData entry;
        // Active entries only get a confirm-open menu item; the send below is skipped.
        if ((entry = (SaveData) this.items.elementAt(this.mode)).active) {
            main.screen.menu.addItem(Strings2.confirmOpen,
                    new ConfirmOpenAction(this, entry), 0);
            return;
        }
        // Sends the selected direction with the entry's kind and an empty string, then leaves the
        // screen.
        PacketWriter2.getInstance().sendNamedValue(this.selectedDirection, entry.kind, "");
        main.screen.back();
    }

    public final void paint(Graphics g) {
        // The scroll offset follows the scroller only while this screen is current; otherwise the
        // last offset is kept.
        if (main.screen.current == this) {
            this.scrollPos = ListScroller.scrollX;
        }

        this.paintOverlay(g);
        if (GameSelectScreen.loaded) {
            GameSelectScreen.paintBackground(g);
        }

        super.paint(g);
    }

    public final void paintOverlay(Graphics g) {
        main.screen.paint(g);
        GameCanvasBase.drawBackBuffer(g);
        main.screen.paint(g);
        g.setClip(0, 0, main.screen.width,
                main.screen.height + main.screen.bottomBarHeight);
        // Shifts drawing up by the scroll offset so cells use content coordinates.
        g.translate(0, -this.scrollPos);
        int first;
        // Starts one row before the first visible row: scrollPos 130, cellSize 60, 3 columns gives
        // 2 * 3 - 3 = 3; negative results become 0.
        if ((first = this.scrollPos / this.cellSize * this.columns
                - this.columns) < 0) {
            first = 0;
        }

        int last;
        // Covers the rows that fit on screen plus two spare rows, capped at the item count: height
        // 320 gives 5 * 3 + 6 = 21 items after first.
        if ((last = first + main.screen.height / this.cellSize * this.columns
                + (this.columns << 1)) > this.items.size()) {
            last = this.items.size();
        }

        // After this shift cellX and cellY are cell centres, since offsetX and offsetY already
        // include half a cell.
        g.translate(this.offsetX, this.offsetY);

        for (int index = first; index < last; ++index) {
            int cellX = index % this.columns * this.cellSize;
            int cellY = index / this.columns * this.cellSize;
            SaveData entry = (SaveData) this.items.elementAt(index);
            tileSheet.drawFrame(entry.frame, cellX, cellY, 0, 3, g);
            // The selected cell gets two nested outlines, the inner inset by one pixel, and none
            // while busy.
            if (!this.busy && index == this.mode) {
                g.setColor(14328855);
                g.drawRect(cellX - this.cellSize / 2 - 1,
                        cellY - this.cellSize / 2, this.cellSize,
                        this.cellSize);
                g.drawRect(cellX - this.cellSize / 2 + 1 - 1,
                        cellY - this.cellSize / 2 + 1,
                        this.cellSize - 2, this.cellSize - 2);
            }

            // Anchor 3 is HCENTER | VCENTER for Graphics.drawImage, so the lock is centred a
            // quarter cell up and left of the centre.
            if (entry.active) {
                g.drawImage(lockImage,
                        cellX - this.cellSize / 4,
                        cellY - this.cellSize / 4, 3);
            }

            // tileType 0 shifts the text by -1 + 4 = 3, other types by 2; at scale 2 with tileType
            // 1 the y is cellY - 10.
            main.screen.smallFont.drawString(g, String.valueOf(entry.kind), cellX,
                    cellY - 2 - 5 * Constants.scale + (tileType == 0 ? -1 : 2) + (tileType == 0 ? 4 : 0), 2);
            if (entry.score > 0) {
                main.screen.labelFont.drawString(g, entry.label, cellX + this.cellSize / 2 - 1, cellY + this.cellSize / 2 - 11, 1);
            }

            if (entry.visible) {
                g.drawImage(playImage,
                        cellX - this.cellSize / 2 + 9,
                        cellY + this.cellSize / 2 - 18, 0);
            }

            // The count is shown only for tileType 1 and counts below 4.
            if (tileType == 1 && entry.count < 4) {
                main.screen.labelFont.drawString(g, String.valueOf(entry.count), cellX - this.cellSize / 2 + 14, cellY + this.cellSize / 2 - 18, 0);
            }
        }

    }

    public final void handleInput() {
        super.handleInput();
    }

    public final void update() {
    }

    /**
     * Adds a menu item that runs ParseNumberAction on this screen.
     */
    static void openLockDialog(TileGridScreen screen) {
        main.screen.menu.addItem(Strings2.enterNumber,
                new ParseNumberAction(screen), 1);
    }

    /**
     * The scroller is deactivated and a heartbeat sent before returning to the previous screen.
     */
    static void closeScreen(TileGridScreen screen) {
        ListScroller scroller;
        (scroller = main.screen.scroller).active = false;
        PacketWriter2.getInstance().sendHeartbeat();
        main.screen.back();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bms");
        tileType = 1;
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        tileType = 0;
        tileSheet = null;
        lockImage = null;
        playImage = null;
    }

    public static TileGridScreen instance;
    public static byte tileType;
    public static SpriteSheet2 tileSheet;
    private static Image lockImage;
    private static Image playImage;
    private int columns;
    private Vector items;
    private int offsetX;
    private int offsetY;
    private int scrollPos = 0;

    public TileGridScreen() {
        this.playAction = new Button(Strings2.menu,
                new MainMenuAction(this));
        this.showAction = new Button(Strings2.refresh,
                new RefreshAction2(this));
        this.lockAction = new Button(Strings2.close,
                new RefreshListAction(this));
        this.rightButton = this.showAction;
        // At scale 2 this is 120, which still fits in a byte.
        this.cellSize = (byte) (60 * Constants.scale);
        if (main.screen.wide && Constants.scale != 2) {
            this.cellSize = 80;
        }

        this.columns = main.screen.width / this.cellSize;
        // This holds only when the columns fill the width exactly; shrinking by one pixel leaves
        // slack, so 240 wide gives 4 columns of 59.
        if (this.columns * this.cellSize >= main.screen.width) {
            this.cellSize--;
        }

        this.offsetX = this.cellSize / 2;
        // The leftover width is split evenly: 240 - 236 = 4 gives offsetX 2 + 29 = 31.
        if (main.screen.width > this.columns * this.cellSize) {
            this.offsetX = (main.screen.width - this.columns
                    * this.cellSize) / 2 + this.cellSize / 2;
        }

        // The top margin is the same as the side margin.
        this.offsetY = this.offsetX;
    }
}
