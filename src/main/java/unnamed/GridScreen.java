/*
 * Singleton screen that shows a Vector of ItemData as a scrolling grid of square cells. Each cell
 * has a tile frame plus lock, play, label and count markers. setItems must be called before
 * enterFullScreen, because layoutGrid reads the vector to size the scroller. The selected cell's
 * index is kept in screenMode: selecting an active item asks for confirmation first, and any other
 * item is sent to the server at once. Images are loaded once into static fields and shared until
 * releaseAssets or the cleaning routine drops them.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class GridScreen extends BaseScreen {
	public static GridScreen instance;
	public static byte mode;
	public static SpriteSheet4 tileSet;
	private static Image lockImage;
	private static Image playImage;
	private int columns;
	private Vector items;
	private int offsetX;
	private int offsetY;
	public byte selectedIndex;
	private byte cellSize;
	private MenuItem2 listMenu;
	private MenuItem2 startMenu;
	private MenuItem2 backMenu;
	int cursor;
	private int scrollY;

	static {
		CalraRel.classLoaded("vj");
		mode = 1;
	}

	public GridScreen() {
		scrollY = 0;
		startMenu = new MenuItem2(Strings.startLabel,
				new MainMenuCommand2(this));
		listMenu = new MenuItem2(Strings.refreshLabel, new RefreshCommand4(
				this));
		backMenu = new MenuItem2(Strings.backLabel, new ForwardCommand(this));
		rightCommand = listMenu;
		// Cells are 60 units times Layout.scale, or 80 on a wide screen unless the scale is 2. A
		// cell is made one pixel smaller when the columns fill the width exactly, so at 240 wide
		// and scale 1 the cell is 59 with 4 columns.
		cellSize = (byte) (60 * Layout.scale);
		if (main.MessageStatusTwo.wideScreen && Layout.scale != 2)
			cellSize = 80;
		columns = main.MessageStatusTwo.screenWidth / cellSize;
		if (columns * cellSize >= main.MessageStatusTwo.screenWidth)
			cellSize--;
		// offsetX and offsetY are the centre of the first cell, with any spare width split evenly:
		// 240 - 4 * 59 = 4 gives 2 + 29 = 31.
		offsetX = cellSize / 2;
		if (main.MessageStatusTwo.screenWidth > columns * cellSize)
			offsetX = (main.MessageStatusTwo.screenWidth - columns * cellSize) / 2 + cellSize
					/ 2;
		offsetY = offsetX;
	}

	public static GridScreen getInstance() {
		if (instance == null)
			instance = new GridScreen();
		return instance;
	}

	public final void enterFullScreen() {
		middleCommand = backMenu;
		rightCommand = listMenu;
		leftCommand = startMenu;
		screenMode = 0;
		main.MessageStatusTwo.scroller.setCursor(0);
		layoutGrid();
		loadAssets();
		super.enterFullScreen();
		BaseScreen.buildScreenBuffer();
		main.MessageStatusTwo.renderMode = 1;
	}

	public static void loadAssets() {
		ImageLoader2.open(Strings.roomPack);
		// Only the first call, or the first one after releaseAssets, loads the images, but the
		// pack is opened and closed on every call.
		if (tileSet == null) {
			tileSet = SpriteSheet4.load("table", 50, 50);
			lockImage = ImageLoader2.loadImage("lock");
			playImage = ImageLoader2.loadImage("play");
			BaseScreen.frameImage = ImageLoader2.loadImage("tile1");
			BaseScreen.tileImage = ImageLoader2.loadImage("wood");
			main.MessageStatusTwo.boxRenderer.setStyle(mode);
		}
		ImageLoader2.close();
		if (GameSelectScreen.loaded) {
			GameSelectScreen.getInstance();
			GameSelectScreen.updateLayout();
		}
	}

	public static void releaseAssets() {
		tileSet = null;
		BaseScreen.frameImage = null;
		BaseScreen.tileImage = null;
	}

	protected final void onMenu() {
		DialogScreen.getInstance().show(Strings.sendMessageTitle,
				new SendMessageCommand(this), 0);
	}

	protected final void onSelect() {
		// screenMode serves as the index of the selected cell.
		ItemData itemdata = (ItemData) items.elementAt(screenMode);
		if (itemdata.active) {
			DialogScreen.getInstance().show(Strings.confirmUseTitle,
					new SaveEntryAction(this, itemdata), 0);
			return;
		} else {
			PacketSender.getInstance().sendByteByteString(selectedIndex,
					itemdata.kind, "");
			main.MessageStatusTwo.clearScreen();
			return;
		}
	}

	public final void paintOverlay(Graphics g) {
		// The scroll offset is taken only while this screen is current; otherwise the last value
		// is kept.
		if (main.MessageStatusTwo.currentScreen == this)
			scrollY = ScrollState.scrollY;
		paintExtra(g);
		if (GameSelectScreen.loaded)
			GameSelectScreen.paintBackground(g);
		super.paintOverlay(g);
	}

	public final void paintExtra(Graphics g) {
		main.MessageStatusTwo.paintBackground(g);
		BaseScreen.drawScreenBuffer(g);
		main.MessageStatusTwo.paintBackground(g);
		g.setClip(0, 0, main.MessageStatusTwo.screenWidth, main.MessageStatusTwo.screenHeight
				+ main.MessageStatusTwo.barHeight);
		g.translate(0, -scrollY);
		// only the visible rows plus one row of margin on each side are drawn
		int i = scrollY / cellSize * columns - columns;
		if (i < 0)
			i = 0;
		// With scrollY 150, 59-pixel cells and 4 columns, drawing starts at item 4; a 320-high
		// screen adds 5 rows plus two margin rows, so drawing ends before item 32 or at the list
		// end.
		int j = i + main.MessageStatusTwo.screenHeight / cellSize * columns + (columns << 1);
		if (j > items.size())
			j = items.size();
		g.translate(offsetX, offsetY);
		for (int k = i; k < j; k++) {
			// Column and row come from k and are measured from the first cell centre set by the
			// translate above.
			int l = k % columns * cellSize;
			int i1 = k / columns * cellSize;
			ItemData itemdata = (ItemData) items.elementAt(k);
			tileSet.drawFrame(itemdata.level, l, i1, 0, 3, g);
			// Two nested rectangles outline the selected cell unless hideHighlight is set.
			if (!hideHighlight && k == screenMode) {
				g.setColor(14328855);
				g.drawRect(l - cellSize / 2 - 1, i1 - cellSize / 2, cellSize,
						cellSize);
				g.drawRect(l - cellSize / 2 + 1 - 1, i1 - cellSize / 2 + 1,
						cellSize - 2, cellSize - 2);
			}
			if (itemdata.active)
				g.drawImage(lockImage, l - cellSize / 4, i1 - cellSize / 4, 3);
			main.MessageStatusTwo.smallFont.drawString(g, (new StringBuffer())
					.append(itemdata.kind).toString(), l, (i1 - 2 - 5
					* Layout.scale + (mode != 0 ? 2 : -1))
					+ (mode != 0 ? 0 : 4), 2);
			if (itemdata.value > 0)
				main.MessageStatusTwo.smallFont.drawString(g, itemdata.label, l + cellSize / 2
						- 1, (i1 + cellSize / 2) - 11, 1);
			if (itemdata.visible)
				g.drawImage(playImage, (l - cellSize / 2) + 9, (i1 + cellSize
						/ 2) - 18, 0);
			if (mode == 1 && itemdata.count < 4)
				main.MessageStatusTwo.smallFont.drawString(g, (new StringBuffer())
						.append(itemdata.count).toString(), (l - cellSize / 2)
						+ 14, (i1 + cellSize / 2) - 18, 0);
		}
	}

	public final void handleInput() {
		super.handleInput();
	}

	public final void setItems(Vector vector) {
		items = vector;
		rightCommand = listMenu;
	}

	public final void layoutGrid() {
		// The row count rounds up, so 10 items in 4 columns give 3 rows; the content height adds
		// the top margin twice.
		int i = items.size() / columns;
		if (items.size() % columns != 0)
			i++;
		main.MessageStatusTwo.scroller.setup(offsetX - cellSize / 2, offsetY
				- cellSize / 2, cellSize, cellSize, columns * cellSize, i
				* cellSize + ((offsetY - cellSize / 2) << 1), main.MessageStatusTwo.screenWidth,
				main.MessageStatusTwo.viewHeight, items.size());
	}

	public final void setMode(int index, boolean flag) {
		// Selecting the cell that is already selected runs the right command's action, which is
		// the refresh item unless it was replaced; an index outside the list is then ignored.
		if (flag && screenMode == index && rightCommand != null)
			rightCommand.action.run();
		if (index >= 0 && index < items.size())
			super.setMode(index, flag);
	}

	public final void update() {
	}

	static void openLevel(GridScreen gridscreen) {
		DialogScreen.getInstance().show(Strings.numberInputTitle,
				new NumberInputCommand(gridscreen), 1);
	}

	static void closeLevel(GridScreen gridscreen) {
		main.MessageStatusTwo.scroller.active = false;
		PacketSender.getInstance().sendHeartbeat();
		main.MessageStatusTwo.clearScreen();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("vj");
		mode = 1;
	}

	/**
	 * Resets the static state. mode goes to 0 here, and only staticClinitSuperClone sets it back
	 * to 1.
	 */
	public static void staticSuperCleaningRoutine() {
		instance = null;
		mode = 0;
		tileSet = null;
		lockImage = null;
		playImage = null;
	}
}
