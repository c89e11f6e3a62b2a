package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/** A list the server sends, kept under its name: the friend list ("friendlist") or another list, with its options. */
public final class MenuOwner extends BaseScreen {
	public static MenuOwner instance;
	public BaseScreen parent;
	private int listType;
	public static Vector entries;
	private MenuItem2 menuItem;
	public static Vector owned;
	private int rowHeight;
	public static byte state;
	public static boolean pending;
	public int selectedIndex;
	public static String rootTitle;
	/** The friends that are on the map shown, listed by show(). */
	public static Vector filtered;
	public ScrollableListView panel = main.MessageStatusTwo.menuPanel;
	public static Hashtable cache;
	private boolean forced = false;
	private String title;
	private boolean hideSelection = false;
	private int scrollPos = -20;
	private int scrollY;

	static {
		CalraRel.classLoaded("br");
		entries = new Vector();
		state = 0;
		pending = false;
		rootTitle = "friendlist";
		cache = new Hashtable();
	}

	public static MenuOwner getInstance() {
		if (instance == null) {
			instance = new MenuOwner();
		}

		return instance;
	}

	public final void enterFullScreen() {
		this.selectedIndex = 0;
		this.leftCommand = this.menuItem;
		this.parent = null;
		if (main.MessageStatusTwo.currentScreen != LoadingScreen3.getInstance()
				&& main.MessageStatusTwo.currentScreen != GameCanvas.getInstance()
				&& main.MessageStatusTwo.currentScreen != getInstance()) {
			this.parent = main.MessageStatusTwo.currentScreen;
		}

		this.refresh();
		super.enterFullScreen();
	}

	public final void layoutItems() {
		if (entries.size() > 0) {
			ScrollBar.getInstance().setSizes(
					entries.size() * this.rowHeight,
					Hud.getInstance().height
							- 5
							- (Hud.headerHeight + 2 * Layout.margin));
		}

	}

	public final void refresh() {
		Hud.getInstance().open(this.title, main.MessageStatusTwo.screenWidth - 40,
				main.MessageStatusTwo.screenHeight - main.MessageStatusTwo.barHeight - 10, 1);
		Hud.getInstance().y = 10;
		if (entries != null) {
			this.layoutItems();
		}

	}

	public MenuOwner() {
		this.menuItem = new MenuItem2(Strings.friendsLabel, new HandleCommand(this));
		this.listType = 0;
		this.rowHeight = 40 * Layout.scale;
	}

	public final void setSelectedIndex(int index, boolean activate) {
		if (activate && index == this.selectedIndex && this.rightCommand != null) {
			this.rightCommand.action.run();
		}

		this.scrollPos = -20;
		if (index >= 0 && index < entries.size()) {
			this.selectedIndex = index;
		}

	}

	public final void setHideSelection(boolean hideSelection) {
		this.hideSelection = hideSelection;
	}

	public final synchronized void paintOverlay(Graphics graphics) {
		graphics.setClip(0, 0, main.MessageStatusTwo.screenWidth,
				main.MessageStatusTwo.screenHeight);
		main.MessageStatusTwo.paintBackground(graphics);
		Hud.getInstance().paint(graphics);
		graphics.translate(0,
				Hud.getInstance().y
						+ Hud.headerHeight
						+ Layout.margin);
		graphics.setClip(0, 0, main.MessageStatusTwo.screenWidth,
				main.MessageStatusTwo.screenHeight);
		int first;
		int last;
		int rowY;
		if ((first = this.scrollY / this.rowHeight) < 0) {
			first = 0;
		}

		if ((last = first + (main.MessageStatusTwo.screenHeight - 40)
				/ this.rowHeight + 1) > entries.size()) {
			last = entries.size();
		}

		if (this.listType == 5) {
			rowY = 0;

			for (rowY += this.rowHeight * first; first < last; ++first) {
				graphics.setClip(24 + Layout.scale,
						0,
						Hud.getInstance().width - 8
								- (Layout.scale << 1), Hud.getInstance().height
								- 5
								- (Hud.headerHeight + 2 * Layout.margin));
				graphics.translate(0, -this.scrollY);
				ScrollingText entry = (ScrollingText) entries.elementAt(first);
				int textOffset = 0;
				int iconWidth;
				if (!this.hideSelection && first == this.selectedIndex) {
					main.MessageStatusTwo.highlight.drawBar(graphics, 23 + 2 * Layout.scale,
							rowY + 2, main.MessageStatusTwo.screenWidth - 46 - 4 * Layout.scale,
							this.rowHeight - 4);
					if (entry.limit > Hud.getInstance().width - 40) {
						this.scrollPos += 2;
						if (this.scrollPos > entry.limit
								- (Hud.getInstance().width - 40)) {
							this.scrollPos = -20;
						}
					}

					textOffset = this.scrollPos;
					if (this.scrollPos < 0) {
						textOffset = 0;
					}
				}

				iconWidth = 20;
				Assets.drawImage(graphics, entry.counter, 30 + iconWidth / 2,
						rowY + this.rowHeight / 2 - 12 * Layout.scale
								+ Layout.fontHeight / 2, 3);
				main.MessageStatusTwo.font.drawString(graphics, entry.hint,
						iconWidth + 30, rowY
								+ this.rowHeight / 2 - 12 * Layout.scale, 0);
				main.MessageStatusTwo.smallFont.drawString(graphics, entry.label, 30 - textOffset,
						rowY
								+ this.rowHeight / 2 + 3 * Layout.scale, 0);
				rowY += this.rowHeight;
				graphics.translate(0, this.scrollY);
			}
		} else if (this.listType == 6 || this.listType == 0) {
			rowY = 0;

			for (rowY += this.rowHeight * first; first < last; ++first) {
				graphics.setClip(24, 0, Hud.getInstance().width - 8,
						Hud.getInstance().height - 5
								- (Hud.headerHeight + 2 * Layout.margin));
				graphics.translate(0, -this.scrollY);
				Creature friend = (Creature) entries.elementAt(first);
				int textOffset = 0;
				if (!this.hideSelection && first == this.selectedIndex) {
					main.MessageStatusTwo.highlight.drawBar(graphics, 23 + 2 * Layout.scale,
							rowY + 2, main.MessageStatusTwo.screenWidth - 46 - 4 * Layout.scale,
							this.rowHeight - 4);
					int statusWidth;
					if ((statusWidth = main.MessageStatusTwo.smallFont.stringWidth(friend.status)) > Hud.getInstance().width
							- (57 + (Layout.scale - 1)
									* 30)) {
						this.scrollPos += 2;
						if (this.scrollPos > statusWidth
								- (Hud.getInstance().width
										- (57 + (Layout.scale - 1)
												* 30))) {
							this.scrollPos = -20;
						}
					}

					textOffset = this.scrollPos;
					if (this.scrollPos < 0) {
						textOffset = 0;
					}
				}

				int iconOffset = 0;
				if (friend.iconId != -1) {
					iconOffset = 6 * Layout.scale;
					Assets.drawImage(graphics, friend.iconId, 60
							+ (Layout.scale - 1) * 30
							+ iconOffset, rowY
							+ this.rowHeight / 2 - 12 * Layout.scale + Layout.fontHeight / 2, 3);
				}

				graphics.setClip(60 + (Layout.scale - 1) * 30,
						this.scrollY, Hud.getInstance().width
								- (47 + (Layout.scale - 1) * 30),
						Hud.getInstance().height - 5
								- (Hud.headerHeight + 2 * Layout.margin));
				main.MessageStatusTwo.font.drawString(graphics, friend.name, 60
						+ (iconOffset << 1) + (Layout.scale - 1) * 30,
						rowY + this.rowHeight / 2 - 12 * Layout.scale, 0);
				main.MessageStatusTwo.smallFont.drawString(graphics, friend.status, 60
						- textOffset + (Layout.scale - 1) * 30,
						rowY + this.rowHeight / 2 + 3 * Layout.scale, 0);
				rowY += this.rowHeight;
				graphics.translate(0, this.scrollY);
			}
		}

		ScrollBar.getInstance().draw(graphics, main.MessageStatusTwo.screenWidth - 29 - Layout.scale, 0);
		super.paintOverlay(graphics);
	}

	/** Up and down move the selection (the list scrolls to keep it in view); fire chooses the row where there are no options. */
	public final void handleInput() {
		int view = Hud.getInstance().height - 5 - (Hud.headerHeight + 2 * Layout.margin);
		if (main.MessageStatusTwo.isKeyPressed(2)) {
			this.setSelectedIndex(this.selectedIndex - 1, false);
		} else if (main.MessageStatusTwo.isKeyPressed(8)) {
			this.setSelectedIndex(this.selectedIndex + 1, false);
		} else if (main.MessageStatusTwo.isKeyPressed(5) && this.middleCommand == null) {
			this.onSelect();
		}
		this.scrollY = Math.max(0, Math.min(this.scrollY, this.selectedIndex * this.rowHeight));
		this.scrollY = Math.max(this.scrollY, (this.selectedIndex + 1) * this.rowHeight - view);
		super.handleInput();
	}

	public final void update() {
		if (this.parent != null) {
			this.parent.update();
		}

		ScrollBar.getInstance().setPosition(this.scrollY, this.scrollY);
	}

	private void setItems(int type, Vector list, BaseScreen previous) {
		if (main.MessageStatusTwo.currentScreen != getInstance()) {
			this.parent = previous;
		}

		switch (this.listType) {
		case 0:
			pending = true;
			owned = list;
			if (state == 1) {
				Session.getInstance();
				Session.getInstance().openMenu();
			} else if (state == 2) {
				pending = false;
				main.MessageStatusTwo.showWaiting(Strings.waitText);
				PacketSender4.getInstance().sendCode(main.MidletRef.state);
			} else if (main.MessageStatusTwo.currentScreen != this) {
				this.enterFullScreen();
			}

			state = 0;
		default:
			entries = null;
			entries = list;

			this.selectedIndex = 0;
			this.scrollY = 0;
			this.leftCommand = this.menuItem;
			this.layoutItems();
		}
	}

	public final void showFriends(boolean force) {
		if (owned == null) {
			main.MessageStatusTwo.showWaiting(Strings.waitText);
			PacketSender.getInstance().sendLogout();
		} else {
			this.listType = 0;
			if (main.MessageStatusTwo.currentScreen != this) {
				this.parent = main.MessageStatusTwo.currentScreen;
			}
			this.loadFromCache(rootTitle);
			if (main.MessageStatusTwo.currentScreen != this) {
				this.enterFullScreen();
			}
		}

		if (force) {
			this.forced = true;
			this.rightCommand = new MenuItem2(Strings.closeLabel,
					new ClosePanelAction(this));
		}

	}

	/** Shows the root list: the friend list. */
	public final void showRoot() {
		this.showFriends(false);
	}

	public final void open() {
		enterFullScreen();
	}

	/** Lists the friends that are on the map shown. */
	public final void show() {
		entries = filtered;
		this.selectedIndex = 0;
		this.layoutItems();
	}

	public static Creature findById(int id) {
		int size = owned.size();

		for (int i = 0; i < size; ++i) {
			Creature friend;
			if ((friend = (Creature) owned
					.elementAt(i)).id == id) {
				return friend;
			}
		}

		return null;
	}

	public final boolean loadFromCache(String name) {
		byte[] data = (byte[]) cache.get(name);
		main.MessageStatusTwo.hideWaiting();
		if (data == null) {
			return false;
		} else {
			this.loadList(data, name);
			return true;
		}
	}

	/** Called on the connection's thread: paintOverlay, locked alike, never sees the new type with the old entries. */
	public final synchronized void loadList(byte[] data, String name) {
		String[] optionLabels = null;
		byte[] optionIds = null;
		int previousType = this.listType;
		ByteArrayInputStream byteStream = new ByteArrayInputStream(data);
		DataInputStream input = new DataInputStream(byteStream);

		try {
			String listTitle = input.readUTF();
			int listId = input.readInt();
			byte format = input.readByte();
			byte listFlag = input.readByte();
			int count = input.readShort();
			Vector list = new Vector();
			int index;
			Creature friend;
			ScrollingText entry;
			if (format == 0) {
				this.listType = 5;

				for (index = 0; index < count; ++index) {
					(entry = new ScrollingText()).counter = input
							.readShort();
					entry.hint = input.readUTF();
					entry.label = input.readUTF();
					entry.limit = main.MessageStatusTwo.smallFont
							.stringWidth(entry.label);
					list.addElement(entry);
				}
			} else {
				this.listType = 6;

				for (index = 0; index < count; ++index) {
					(friend = new Creature()).state = 0;
					byte itemCount = input.readByte();
					friend.items = new Vector();

					for (int i = 0; i < itemCount; ++i) {
						friend.items.addElement(new Short(input
								.readShort()));
					}

					friend.id = input.readInt();
					friend.iconId = input.readShort();
					friend.name = input.readUTF();
					friend.status = input.readUTF();
					list.addElement(friend);
				}
			}

			int optionCount = input.readByte();
			if (optionCount > 0) {
				optionLabels = new String[optionCount];
				optionIds = new byte[optionCount];

				for (int i = 0; i < optionCount; ++i) {
					optionIds[i] = input.readByte();
					optionLabels[i] = input.readUTF();
				}
			}

			if (name.equals(rootTitle)) {
				this.listType = 0;
			}

			this.title = listTitle;
			this.refresh();
			getInstance().setItems(this.listType,
					list, main.MessageStatusTwo.currentScreen);
			if (main.MessageStatusTwo.currentScreen != this) {
				this.enterFullScreen();
			}

			String[] labels = optionLabels;
			byte[] ids = optionIds;
			this.middleCommand = null;
			if (optionCount > 0) {
				this.middleCommand = new MenuItem2(
						Strings.optionsLabel, new BuildMenuCommand(this,
								name, labels, listId, listFlag,
								ids));
			}

			if (!this.forced) {
				if (name.equals(rootTitle)) {
					this.rightCommand = new MenuItem2(Strings.backLabel,
							new ClosePanelAction(this));
				} else if (!this.forced) {
					this.rightCommand = new MenuItem2(Strings.closeLabel,
							new SendRequestCommand(this,
									listId, listFlag));
				}
			}

			this.forced = false;
			return;
		} catch (IOException e) {
			this.listType = previousType;
			e.printStackTrace();
		}
	}

	/** A player's row asks for the player's profile, which the server sends as a list. */
	protected final void onSelect() {
		if (this.listType != 5 && this.selectedIndex >= 0 && this.selectedIndex < entries.size()) {
			Creature friend;
			PacketSender4.getInstance()
					.requestProfile((friend = (Creature) entries
							.elementAt(this.selectedIndex)).id);
		}
	}

	public static void clearMenu() {
		cache.remove(rootTitle);
		owned = null;
	}

	static void close(MenuOwner screen) {
		MenuOwner current = screen;
		screen.rightCommand = null;
		screen.leftCommand = null;
		screen.middleCommand = null;
		entries = null;
		if (current.parent == null) {
			// no parent: the place that is open, the farm (a list opened over it keeps no parent) or the hub
			(GlobalState.state == 24 ? (BaseScreen) GameCanvas.getInstance() : MapView.getInstance()).enterFullScreen();
		} else {
			current.parent.enterFullScreen();
		}
	}

	static boolean isConnected(MenuOwner screen) {
		return screen.forced;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("br");
		entries = new Vector();
		state = 0;
		pending = false;
		rootTitle = "friendlist";
		cache = new Hashtable();
	}

	public static void staticSuperCleaningRoutine() {
		instance = null;
		entries = null;
		owned = null;
		state = 0;
		pending = false;
		rootTitle = null;
		cache = null;
	}

}
