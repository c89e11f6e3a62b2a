/*
 * Singleton screen that lists rooms grouped by level, with three soft-key tabs. setItems inserts a
 * header row before each new level and selects row 1. layout sizes the Hud panel and the shared
 * scroller to the row count, and paintExtra draws only the rows in view. onSelect sends the chosen
 * room's number and shows a waiting message. layout reads the static title set by setCategory and
 * dereferences items when this screen is current, so setItems must run before that.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class RoomListPanel extends BaseScreen {

	public static RoomListPanel instance;
	private static Image roomImage;
	public static SpriteSheet4 statIcons;
	private Vector items;
	public static String title;
	private int selected;
	private int rowHeight;
	private MenuItem2 secondTab;
	private MenuItem2 firstTab;
	private MenuItem2 thirdTab;

	static {
		// Icon edge is chosen by sizeClass: 36 for class 2, 21 for class 1, otherwise 7. The pack
		// stays open only while both images load.
		CalraRel.classLoaded("ban");
		ImageLoader2.open(Strings.roomPack);
		roomImage = ImageLoader2.loadImage("room");
		int iconSize = 7;
		if(main.MessageStatusTwo.sizeClass == 2) {
			iconSize = 36;
		} else if(main.MessageStatusTwo.sizeClass == 1) {
			iconSize = 21;
		}

		statIcons = SpriteSheet4.load("stat", iconSize, iconSize);
		ImageLoader2.close();
	}

	public static RoomListPanel getInstance() {
		if(instance == null) {
			instance = new RoomListPanel();
		}

		return instance;
	}

	/**
	 * Puts the cursor back on row 1, the first row after the leading header, and restores the
	 * three tabs as soft keys before laying out again.
	 */
	public final void enterFullScreen() {
		super.enterFullScreen();
		this.selected = 1;
		this.middleCommand = this.secondTab;
		this.leftCommand = this.firstTab;
		this.rightCommand = this.thirdTab;
		this.layout();
	}

	public RoomListPanel() {
		this.layout();
		this.createButtons();
	}

	public final void createButtons() {
		this.leftCommand = this.firstTab = new MenuItem2(Strings.roomText, new MainMenuCommand(this));
		this.middleCommand = this.secondTab = new MenuItem2(Strings.shopText, new EndTurnCommand(this));
		this.rightCommand = this.thirdTab = new MenuItem2(Strings.inventoryText, new ResetGameCommand(this));
	}

	/**
	 * Always releases GridScreen assets and rereads the row height from BaseScreen.spacing. The
	 * Hud and scroller are set up only while this is the current screen.
	 */
	public final void layout() {
		GridScreen.getInstance();
		GridScreen.releaseAssets();
		this.rowHeight = BaseScreen.spacing;
		if(main.MessageStatusTwo.currentScreen == this) {
			// The panel is 40 narrower and 20 shorter than the area above the bar, or full width
			// and 12 shorter when GameSelectScreen is loaded.
			int offsetX = -40;
			int offsetY = -20;
			if(GameSelectScreen.loaded) {
				offsetX = 0;
				offsetY = -12;
			}

			Hud.getInstance().open(Strings.roomPrefix + " " + title, main.MessageStatusTwo.screenWidth + offsetX, main.MessageStatusTwo.screenHeight - main.MessageStatusTwo.barHeight + offsetY, 1);
			Hud.getInstance().y = 12;
			// The scroller gets one step per item, a content height of items * rowHeight, and a
			// viewport of the panel height minus the header, 6 and two margins. For example, 5
			// items at row height 30 give 150.
			main.MessageStatusTwo.scroller.setup(Hud.getInstance().x, Hud.getInstance().y + Hud.headerHeight + Layout.margin, Hud.getInstance().width, this.rowHeight, Hud.getInstance().width, this.items.size() * this.rowHeight, Hud.getInstance().width, Hud.getInstance().height - Hud.headerHeight - 6 - (Layout.margin << 1), this.items.size());
			main.MessageStatusTwo.scroller.setCursor(this.selected);
		}
	}

	/**
	 * Picks the long or short title for the category index and stores the model as the lobby's
	 * game. An index outside the title arrays throws.
	 */
	public static void setCategory(int category, GameConstants model) {
		if(!GameSelectScreen.loaded) {
			title = Strings.categoryTitles[category];
		} else {
			title = Strings.categoryTitlesShort[category];
		}

		LobbyHandler.game = model;
	}

	/**
	 * Header rows carry state -1 and are ignored. Any other state byte is sent as the room number.
	 */
	protected final void onSelect() {
		byte room;
		if((room = ((ByteTriple)this.items.elementAt(this.selected)).state) == -1) {
			return;
		}

		PacketSender.getInstance().sendByteCommand(room);
		main.MessageStatusTwo.showWaiting(Strings.loadingText);
	}

	/**
	 * The list is drawn first, then the GameSelectScreen background when it is loaded, then the
	 * base overlay on top.
	 */
	public final void paintOverlay(Graphics graphics) {
		this.paintExtra(graphics);
		if(GameSelectScreen.loaded) {
			GameSelectScreen.paintBackground(graphics);
		}

		super.paintOverlay(graphics);
	}

	public final void paintExtra(Graphics graphics) {
		if(!GameSelectScreen.loaded) {
			main.MessageStatusTwo.backdrop.paint(graphics);
		}

		main.MessageStatusTwo.resetGraphics(graphics);
		if(GameSelectScreen.loaded) {
			main.MessageStatusTwo.highlight.drawHeader(graphics, Strings.headerLeft, Strings.headerCenter, Strings.headerRight);
		}

		// The list is not drawn while a popup is open.
		if(main.MessageStatusTwo.popup == null) {
			if(!GameSelectScreen.loaded) {
				Hud.getInstance().paint(graphics);
			}

			main.MessageStatusTwo.resetGraphics(graphics);
			graphics.translate(Hud.getInstance().x, main.MessageStatusTwo.scroller.top);
			if(GameSelectScreen.loaded) {
				graphics.setClip(0, 1, Hud.getInstance().width, main.MessageStatusTwo.viewHeight);
			} else {
				graphics.setClip(0, 1, Hud.getInstance().width, Hud.getInstance().height - (Hud.headerHeight + 2 * Layout.margin));
			}

			// Translating by -scrollY lets rows be drawn at their content positions, while the
			// clip keeps them inside the panel.
			graphics.translate(0, -ScrollState.scrollY);
			int textOffset = (this.rowHeight - Layout.fontHeight) / 2;
			int first;
			// The visible range starts at the row under scrollY and is capped at the item count.
			// For example, scrollY 95, rowHeight 30 and viewHeight 160 draw rows 3 to 7.
			if((first = ScrollState.scrollY / this.rowHeight) < 0) {
				first = 0;
			}

			int last;
			if((last = first + (main.MessageStatusTwo.viewHeight - 40) / this.rowHeight + 1) > this.items.size()) {
				last = this.items.size();
			}

			int rowY = 4 + first * this.rowHeight;

			for(int row = first; row < last; ++row) {
				ByteTriple entry = (ByteTriple)this.items.elementAt(row);
				// Only selectable rows get a highlight; a header is never highlighted, even when
				// the cursor is on it.
				if(!this.hideHighlight && row == this.selected && entry.state != -1) {
					if(!GameSelectScreen.loaded) {
						main.MessageStatusTwo.highlight.drawBar(graphics, 7 * Layout.scale, rowY, main.MessageStatusTwo.screenWidth - 40 - 14 * Layout.scale, this.rowHeight);
					} else {
						graphics.setColor(14328855);
						graphics.fillRect(2, rowY, main.MessageStatusTwo.screenWidth - 4, this.rowHeight);
					}
				}

				// entries with state -1 are group headers
				if(entry.state == -1) {
					main.MessageStatusTwo.smallFont.drawString(graphics, Strings.groupTitles[entry.level], 15, rowY + this.rowHeight / 2 + 7 - Layout.fontHeight - 2, 0);
					Hud.fillBox(2, rowY + this.rowHeight / 2 + 7, main.MessageStatusTwo.screenWidth - 4, 1, 6728277, graphics);
				} else {
					graphics.drawImage(roomImage, 13 * Layout.scale, rowY + this.rowHeight / 2, 3);
					FontRenderer font = main.MessageStatusTwo.font;
					// The small font is used when GameSelectScreen is loaded, except at scale 2.
					if(GameSelectScreen.loaded && Layout.scale != 2) {
						font = main.MessageStatusTwo.smallFont;
					}

					font.drawString(graphics, Strings.roomPrefix + entry.state, 18 * Layout.scale + 16, rowY + textOffset, 0);
					// A stat icon is drawn only for modes 0 to 2; other values draw none.
					if(entry.mode >= 0 && entry.mode <= 2) {
						statIcons.drawFrame(entry.mode, Hud.getInstance().width - 20 - 5 * Layout.scale, rowY + this.rowHeight / 2, 0, 3, graphics);
					}
				}

				rowY += this.rowHeight;
			}
		}

		main.MessageStatusTwo.resetGraphics(graphics);
	}

	/**
	 * Builds a new list in source order and adds a header row carrying the entry's level whenever
	 * the level differs from the previous entry's. For example, levels 1, 1, 2 give header, a, b,
	 * header, c. A level that reappears later gets a second header, and an empty source leaves the
	 * list empty.
	 */
	public final void setItems(Vector source) {
		this.items = new Vector();
		byte lastLevel = -1;

		for(int index = 0; index < source.size(); ++index) {
			ByteTriple entry = (ByteTriple)source.elementAt(index);
			if(lastLevel == -1 || entry.level != lastLevel) {
				this.items.addElement(new ByteTriple((byte) -1, (byte) 0, (byte) 0, entry.level));
			}

			this.items.addElement(entry);
			lastLevel = entry.level;
		}

		this.selected = 1;
		this.layout();
	}

	/**
	 * Moves the cursor to index, first running the middle tab's action when confirm is set and
	 * index is already selected. Landing on a header skips past it in the direction of travel:
	 * going from 2 to header 3 gives 4, and going from 5 to header 3 gives 2. Nothing moves unless
	 * the selection lies in 1 to size-1, and a selection of 0 or less wraps to the last row.
	 */
	public final void setMode(int index, boolean confirm) {
		if(confirm && this.selected == index && this.middleCommand != null) {
			this.middleCommand.action.run();
		}

		if(this.selected > 0 && this.selected < this.items.size()) {
			ByteTriple entry;
			if((entry = (ByteTriple)this.items.elementAt(index)).state == -1) {
				if(this.selected < index) {
					this.selected = index + 1;
				} else if(this.selected > index) {
					this.selected = index - 1;
				}
			} else if(index >= 0 && index < this.items.size()) {
				this.selected = index;
			}

			main.MessageStatusTwo.scroller.setCursor(this.selected);
		}

		if(this.selected <= 0) {
			this.selected = this.items.size() - 1;
			main.MessageStatusTwo.scroller.setCursor(this.selected);
		}

	}

	public final void update() {
	}

	/**
	 * Repeats the static initializer, reloading the room image and stat icons from the room pack.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ban");
		ImageLoader2.open(Strings.roomPack);
		roomImage = ImageLoader2.loadImage("room");
		int iconSize = 7;
		if(main.MessageStatusTwo.sizeClass == 2) {
			iconSize = 36;
		} else if(main.MessageStatusTwo.sizeClass == 1) {
			iconSize = 21;
		}

		statIcons = SpriteSheet4.load("stat", iconSize, iconSize);
		ImageLoader2.close();
	}

	/**
	 * Drops the singleton, the shared images and the title. The next getInstance builds a new
	 * panel.
	 */
	public static void staticSuperCleaningRoutine() {
		instance = null;
		roomImage = null;
		statIcons = null;
		title = null;
	}
}
