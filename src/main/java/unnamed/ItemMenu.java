/*
 * Singleton full-screen list of rooms grouped by category. setItems takes the raw SlotData entries
 * and inserts a header row with index -1 before each new kind. refresh sizes the shared ListBox
 * and list scroller to that list, but only while this menu is active. paintOverlay draws only the
 * rows that fit on screen. setMode moves the selection and steps over header rows, and onSelect
 * sends the chosen room's index and closes the menu. selectedIndex, items and the scroller cursor
 * must stay in step, so every method that changes the selection also calls setCursor.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class ItemMenu extends GameCanvasBase {
	public static ItemMenu instance;
	private static Image roomImage;
	public static SpriteSheet2 statIcons;
	private Vector items;
	public static String title;
	private int selectedIndex;
	private int itemHeight;

	private Button primaryButton;
	private Button secondaryButton;
	private Button tertiaryButton;

	static {
		CalraRel.classLoaded("brw");
		ImageLoader.setBase(Strings2.imageBase);
		roomImage = ImageLoader.load("room");
		// The icon cell size follows the screen scale: 36 pixels for scale 2, 21 for scale 1, and
		// 7 otherwise. The same frames are drawn later at the right edge of each room row.
		int iconSize = 7;
		if (main.screen.scale == 2) {
			iconSize = 36;
		} else if (main.screen.scale == 1) {
			iconSize = 21;
		}
		statIcons = SpriteSheet2.load("stat", iconSize, iconSize);
		ImageLoader.clear();
	}
	
	/**
	 * Lazily creates the single instance. After staticSuperCleaningRoutine clears it, the next
	 * call builds a fresh menu with new buttons.
	 */
	public static ItemMenu getInstance() {
		if (instance == null) {
			instance = new ItemMenu();
		}
		return instance;
	}

	/**
	 * Each time the menu opens, the selection goes back to row 1. That is the first real entry,
	 * because row 0 is always a header once setItems has run. The soft keys are rebound to this
	 * menu's buttons.
	 */
	public final void enterFullScreen() {
		super.enterFullScreen();
		this.selectedIndex = 1;
		this.leftKey = primaryButton;
		this.rightKey = secondaryButton;
		this.centerKey = tertiaryButton;
		refresh();
	}

	public ItemMenu() {
		refresh();
		createButtons();
	}

	/**
	 * Builds the three soft-key buttons and binds the left, right and centre keys at once, so the
	 * menu has working keys even before enterFullScreen.
	 */
	public final void createButtons() {
		this.secondaryButton = new Button(Strings2.rightKeyLabel, new MainMenuBuildAction(this));
		this.primaryButton = new Button(Strings2.leftKeyLabel, new MenuRefreshAction(this));
		this.tertiaryButton = new Button(Strings2.centerKeyLabel, new CloseShopAction(this));
		this.rightKey = this.secondaryButton;
		this.leftKey = this.primaryButton;
		this.centerKey = this.tertiaryButton;
	}

	/**
	 * The list geometry is only pushed into ListBox and the scroller when this menu is the active
	 * one. Calling refresh while the menu is hidden just updates the row height.
	 */
	public final void refresh() {
		TileGridScreen.getInstance();
		TileGridScreen.unloadImages();
		this.itemHeight = GameCanvasBase.counterS;

		if (main.screen.activeMenu == this) {
			// In the normal layout the list is 40 pixels narrower than the screen and starts 20
			// pixels higher. With GameSelectScreen loaded it takes the full width and starts 12
			// pixels higher.
			int reservedWidth = 40;
			int listTop = -20;
			if (GameSelectScreen.loaded) {
				reservedWidth = 0;
				listTop = -12;
			}
			ListBox.getInstance().init((Strings2.roomPrefix) + " " + title, main.screen.width - reservedWidth, (main.screen.baseY - main.screen.bottomPad) + listTop, 1);
			ListBox.getInstance().y = 12;

			// The content height is the row count times itemHeight. For example, 6 rows of 20
			// pixels give 120. The row count is also passed so the scroller can clamp its cursor.
			main.screen.listScroller.setup(ListBox.getInstance().x, ListBox.getInstance().y + ListBox.rowPadding + Constants.margin, ListBox.getInstance().width, this.itemHeight,
					ListBox.getInstance().width, this.items.size() * this.itemHeight, ListBox.getInstance().width, (ListBox.getInstance().height - ListBox.rowPadding) - 6 - (Constants.margin << 1),
							this.items.size());
			main.screen.listScroller.setCursor(this.selectedIndex);
		}
	}

	/**
	 * Repeats the static initializer, reloading the room image and stat icons, so the class can be
	 * set up again after staticSuperCleaningRoutine.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("brw");
			ImageLoader.setBase(Strings2.imageBase);
			roomImage = ImageLoader.load("room");
			int iconSize = 7;
			if (main.screen.scale == 2) {
				iconSize = 36;
			} else if (main.screen.scale == 1) {
				iconSize = 21;
			}
			statIcons = SpriteSheet2.load("stat", iconSize, iconSize);
			ImageLoader.clear();
	}

	/**
	 * Drops every static reference, including the singleton, so the images can be collected and
	 * the next getInstance starts from scratch.
	 */
	public static void staticSuperCleaningRoutine() {
		instance = null;
		roomImage = null;
		statIcons = null;
		title = null;
	}

	public final void paint(Graphics graphics) {
		paintOverlay(graphics);
		if(GameSelectScreen.loaded){
			GameSelectScreen.paintBackground(graphics);
		}
		super.paint(graphics);
	}

	public final void update() {
	}
	/**
	 * The title text comes from a different string table depending on whether GameSelectScreen is
	 * loaded. value must be a valid index into that table.
	 */
	public static void setTitle(int value, Config config) {
		if(!GameSelectScreen.loaded) {
			title = Strings2.titles[value];
		} else {
			title = Strings2.loadedTitles[value];
		}
		GameSession.config = config;
	}

	protected final void onSelect() {
	byte selectedRoom = ((SlotData) this.items.elementAt(this.selectedIndex)).index;
		// category header rows have no room to send
		if (selectedRoom == -1) {
			return;
		}
		PacketWriter2.getInstance().sendCode(selectedRoom);
		main.screen.closeCurrent();
	}

	/**
	 * Example: input kinds 2, 2, 5 give the rows H2, a, b, H5, c, where H marks a header with
	 * index -1. The input list is copied, not kept.
	 */
	public final void setItems(Vector items) {
		this.items = new Vector();
		byte b = -1;
		for (int i = 0; i < items.size(); i++) {
			SlotData current2 = (SlotData) items.elementAt(i);
			// insert a header row whenever the category changes
			if ((b == -1) || (current2.kind != b)) {
				this.items.addElement(new SlotData((byte) -1, (byte) 0, (byte) 0, current2.kind));
			}
			this.items.addElement(current2);
			b = current2.kind;
		}
		// Row 1 is the first selectable entry, because row 0 is always a header when the input is
		// non-empty.
		this.selectedIndex = 1;
		refresh();
	}

	public final void paintOverlay(Graphics graphics) {
		if(!GameSelectScreen.loaded) {
			main.screen.background.drawBackground(graphics);
		}
		main.screen.paint(graphics);
		if(GameSelectScreen.loaded) {
			main.screen.titleRenderer.drawText(graphics, Strings2.headerLeft, Strings2.headerCenter, Strings2.headerRight);
		}
		// While an overlay is shown the list is not drawn at all. Only the screen paint runs.
		if (main.screen.overlay != null) {
			main.screen.paint(graphics);
			return;
		}
		if(!GameSelectScreen.loaded) {
			ListBox.getInstance().paint(graphics);
		}
		
		Graphics g = graphics;
		ItemMenu current = this;
		main.screen.paint(g);
		// The origin moves to the list's left edge and the scroller cursor. The clip then keeps
		// rows from drawing outside the list box.
		g.translate(ListBox.getInstance().x, main.screen.listScroller.cursor);
		if(GameSelectScreen.loaded) {
			g.setClip(0, 1, ListBox.getInstance().width, main.screen.height);
		} else {
			g.setClip(0, 1, ListBox.getInstance().width, ListBox.getInstance().height - (ListBox.rowPadding + 2 * Constants.margin));
		}
		g.translate(0, -ListScroller.scrollX);
		int yTop = 0;
		int baseLine = (current.itemHeight - Constants.fontHeight) / 2;
		// Only visible rows are drawn. With itemHeight 20, scroll 45 and screen height 200, rows 2
		// to 10 are drawn: the loop stops before 2 + 160/20 + 1 = 11, capped at the row count.
		int firstVisible = ListScroller.scrollX / current.itemHeight;
		if (firstVisible < 0) {
			firstVisible = 0;
		}
		int numVisible = firstVisible + ((main.screen.height - 40) / current.itemHeight) + 1;
		if (numVisible > current.items.size()) {
			numVisible = current.items.size();
		}
		// The row top starts 4 pixels down and matches the translated scroll offset, so the first
		// visible row lands where scrolling put it.
		yTop = 4 + (firstVisible * current.itemHeight);
		for (int j = firstVisible; j < numVisible; j++) {
			SlotData slotData = (SlotData) current.items.elementAt(j);
			// Header rows are never highlighted, even if selectedIndex points at one, and nothing
			// is highlighted while the menu is inactive.
			if ((!current.inactive) && (j == current.selectedIndex) && (slotData.index != -1)) {
				if(!GameSelectScreen.loaded) {
					main.screen.titleRenderer.drawSelection(g, 7 * Constants.scaleFactor, yTop, main.screen.width - 40 - (14 * Constants.scaleFactor), current.itemHeight);
				} else {
					g.setColor(14328855); // highlight for the selected row
					g.fillRect(2, yTop, main.screen.width - 4, current.itemHeight);
				}
			}
			if (slotData.index == -1) {
				main.screen.smallTextRenderer.drawText(g, Strings2.categoryNames[slotData.kind], 15, (yTop + (current.itemHeight / 2) + 7) - Constants.fontHeight - 2, 0);
				ListBox.fillRectColor(2, yTop + (current.itemHeight / 2) + 7, main.screen.width - 4, 1, 6728277, g);
			} else {
				g.drawImage(roomImage, 13 * Constants.scaleFactor, yTop + (current.itemHeight / 2), 3);
				TextRenderer font = main.screen.textRenderer;
				if(GameSelectScreen.loaded && Constants.scaleFactor != 2) {
					font = main.screen.smallTextRenderer;
				}
				font.drawText(g, Strings2.roomPrefix + slotData.index, 16 + 18 * Constants.scaleFactor, yTop + baseLine, 0);
				// The stat icon is drawn only for levels 0 to 2, the frames the stat sheet is used
				// for here. Other levels show no icon.
				if ((slotData.level >= 0) && (slotData.level <= 2)) {
					statIcons.drawFrame(slotData.level, ListBox.getInstance().width - 20 - (5 * Constants.scaleFactor), yTop + (current.itemHeight / 2), 0, 3, g);
				}
			}
			yTop += current.itemHeight;
		}
		main.screen.paint(graphics);
	}

	/**
	 * When the second argument is true and startRow is already selected, the left soft key's
	 * action runs first, as if that key were pressed.
	 */
	public final void setMode(int startRow, boolean numRows) {
		if (numRows) {
			if (selectedIndex == startRow) {
				if (leftKey != null) {
					leftKey.action.execute();
				}
			}
		}
		// Only moves when the current selection is a real row index above 0 and startRow lies
		// inside the list.
		if ((this.selectedIndex > 0) && (this.selectedIndex < this.items.size()) && (startRow >= 0) && (startRow < this.items.size())) {
			SlotData slotData = (SlotData) this.items.elementAt(startRow);
			// skip over category header rows
			if (slotData.index == -1) {
				// Header rows are stepped over in the direction of travel. Example: moving from
				// row 2 down onto header row 3 lands on row 4, and moving from row 5 up onto it
				// lands on row 2.
				if (this.selectedIndex < startRow) {
					this.selectedIndex = startRow + 1;
				} else if (this.selectedIndex > startRow) {
					this.selectedIndex = startRow - 1;
				}
			} else if ((startRow >= 0) && (startRow < this.items.size())) {
				this.selectedIndex = startRow;
			}
			main.screen.listScroller.setCursor(this.selectedIndex);
		}
		// A selection at or below 0 wraps to the last row, so moving up past the first entry goes
		// to the bottom.
		if (this.selectedIndex <= 0) {
			this.selectedIndex = this.items.size() - 1;
			main.screen.listScroller.setCursor(this.selectedIndex);
		}
	}
}
