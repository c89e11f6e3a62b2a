package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class FriendListScreen extends Screen {
	public static FriendListScreen instance;
	public Screen parent;
	private int listType;
	public static Vector items;
	private MenuItem menuItem;
	public static Vector friends;
	private int rowHeight;
	public static byte pendingAction;
	public static boolean loaded;
	public int selectedIndex;
	public static String cacheName;
	public static Hashtable cache;
	private boolean forced = false;
	private String title;
	private boolean hideSelection = false;
	private int scrollPos = -20;

	static {
		CalraRel.classLoaded("br");
		items = new Vector();
		pendingAction = 0;
		loaded = false;
		cacheName = "friendlist";
		cache = new Hashtable();
	}

	public static FriendListScreen getInstance() {
		if (instance == null) {
			instance = new FriendListScreen();
		}

		return instance;
	}

	public final void onShow() {
		this.selectedIndex = 0;
		this.activeCommand = this.menuItem;
		this.parent = null;
		if (main.gameView.currentScreen != LoadingScreen.getInstance()
				&& main.gameView.currentScreen != GameCanvas.getInstance()
				&& main.gameView.currentScreen != getInstance()) {
			this.parent = main.gameView.currentScreen;
		}

		this.refresh();
		super.onShow();
	}

	public final void layoutItems() {
		main.gameView.scroller.configure(20,
				TitlePanel.getInstance().top
						+ TitlePanel.headerHeight
						+ Layout2.padding, main.gameView.width
						- 40, this.rowHeight, main.gameView.width - 40,
				items.size() * this.rowHeight, main.gameView.width - 40,
				TitlePanel.getInstance().height
						- 5
						- (TitlePanel.headerHeight + 2 * Layout2.padding),
				items.size());
		if (items.size() > 0) {
			ScrollBar.getInstance().setRange(
					items.size() * this.rowHeight,
					TitlePanel.getInstance().height
							- 5
							- (TitlePanel.headerHeight + 2 * Layout2.padding));
		}

	}

	public final void refresh() {
		TitlePanel.getInstance().setText(this.title, main.gameView.width - 40,
				main.gameView.height - main.gameView.commandBarHeight - 10, 1);
		TitlePanel.getInstance().top = 10;
		if (items != null) {
			this.layoutItems();
		}

	}

	public FriendListScreen() {
		this.menuItem = new MenuItem(Text.menu, new FriendMenuCommand(this));
		this.listType = 0;
		this.rowHeight = 40 * Layout2.scale;
	}

	public final void setSelectedIndex(int index, boolean activate) {
		if (activate && index == this.selectedIndex && this.rightCommand != null) {
			this.rightCommand.action.execute();
		}

		this.scrollPos = -20;
		if (index >= 0 && index < items.size()) {
			this.selectedIndex = index;
		}

	}

	public final void setHideSelection(boolean hideSelection) {
		this.hideSelection = hideSelection;
	}

	public final void paint(Graphics graphics) {
		graphics.setClip(0, 0, main.gameView.width,
				main.gameView.height);
		GameState.getInstance().paintBackground(graphics);
		TitlePanel.getInstance().paint(graphics);
		graphics.translate(0,
				TitlePanel.getInstance().top
						+ TitlePanel.headerHeight
						+ Layout2.padding);
		graphics.setClip(0, 0, main.gameView.width,
				main.gameView.height);
		int first;
		int last;
		int rowY;
		if ((first = Scroller.scrollY / this.rowHeight) < 0) {
			first = 0;
		}

		if ((last = first + (main.gameView.height - 40)
				/ this.rowHeight + 1) > items.size()) {
			last = items.size();
		}

		if (this.listType == 5) {
			rowY = 0;

			for (rowY += this.rowHeight * first; first < last; ++first) {
				graphics.setClip(24 + Layout2.scale,
						0,
						TitlePanel.getInstance().width - 8
								- (Layout2.scale << 1), TitlePanel.getInstance().height
								- 5
								- (TitlePanel.headerHeight + 2 * Layout2.padding));
				graphics.translate(0, -Scroller.scrollY);
				MenuEntry entry = (MenuEntry) items.elementAt(first);
				int textOffset = 0;
				int iconWidth;
				if (!this.hideSelection && first == this.selectedIndex) {
					main.gameView.painter.drawHighlight(graphics, 23 + 2 * Layout2.scale,
							rowY + 2, main.gameView.width - 46 - 4 * Layout2.scale,
							this.rowHeight - 4);
					if (entry.textWidth > TitlePanel.getInstance().width - 40) {
						this.scrollPos += 2;
						if (this.scrollPos > entry.textWidth
								- (TitlePanel.getInstance().width - 40)) {
							this.scrollPos = -20;
						}
					}

					textOffset = this.scrollPos;
					if (this.scrollPos < 0) {
						textOffset = 0;
					}
				}

				iconWidth = ObjectPool.getIcon((short) entry.iconId).width + 4;
				ObjectPool.drawIcon(graphics, entry.iconId, 30 + iconWidth / 2,
						rowY + this.rowHeight / 2 - 12 * Layout2.scale
								+ Layout2.lineHeight / 2, 3);
				main.gameView.titleFont.drawString(graphics, entry.title,
						iconWidth + 30, rowY
								+ this.rowHeight / 2 - 12 * Layout2.scale, 0);
				main.gameView.font.drawString(graphics, entry.text, 30 - textOffset,
						rowY
								+ this.rowHeight / 2 + 3 * Layout2.scale, 0);
				rowY += this.rowHeight;
				graphics.translate(0, Scroller.scrollY);
			}
		} else if (this.listType == 6 || this.listType == 0) {
			rowY = 0;

			for (rowY += this.rowHeight * first; first < last; ++first) {
				graphics.setClip(24, 0, TitlePanel.getInstance().width - 8,
						TitlePanel.getInstance().height - 5
								- (TitlePanel.headerHeight + 2 * Layout2.padding));
				graphics.translate(0, -Scroller.scrollY);
				Level friend = (Level) items.elementAt(first);
				int textOffset = 0;
				if (!this.hideSelection && first == this.selectedIndex) {
					main.gameView.painter.drawHighlight(graphics, 23 + 2 * Layout2.scale,
							rowY + 2, main.gameView.width - 46 - 4 * Layout2.scale,
							this.rowHeight - 4);
					int statusWidth;
					if ((statusWidth = main.gameView.font.getWidth(friend.status)) > TitlePanel.getInstance().width
							- (57 + (Layout2.scale - 1)
									* 30)) {
						this.scrollPos += 2;
						if (this.scrollPos > statusWidth
								- (TitlePanel.getInstance().width
										- (57 + (Layout2.scale - 1)
												* 30))) {
							this.scrollPos = -20;
						}
					}

					textOffset = this.scrollPos;
					if (this.scrollPos < 0) {
						textOffset = 0;
					}
				}

				friend.paint(graphics, 45 + (Layout2.scale - 1) * 20, rowY
						+ this.rowHeight - 5 * Layout2.scale, false);
				int iconOffset = 0;
				if (friend.iconId != -1) {
					iconOffset = 6 * Layout2.scale;
					ObjectPool.drawIcon(graphics, friend.iconId, 60
							+ (Layout2.scale - 1) * 30
							+ iconOffset, rowY
							+ this.rowHeight / 2 - 12 * Layout2.scale + Layout2.lineHeight / 2, 3);
				}

				graphics.setClip(60 + (Layout2.scale - 1) * 30,
						Scroller.scrollY, TitlePanel.getInstance().width
								- (47 + (Layout2.scale - 1) * 30),
						TitlePanel.getInstance().height - 5
								- (TitlePanel.headerHeight + 2 * Layout2.padding));
				main.gameView.titleFont.drawString(graphics, friend.name, 60
						+ (iconOffset << 1) + (Layout2.scale - 1) * 30,
						rowY + this.rowHeight / 2 - 12 * Layout2.scale, 0);
				main.gameView.font.drawString(graphics, friend.status, 60
						- textOffset + (Layout2.scale - 1) * 30,
						rowY + this.rowHeight / 2 + 3 * Layout2.scale, 0);
				rowY += this.rowHeight;
				graphics.translate(0, Scroller.scrollY);
			}
		}

		ScrollBar.getInstance().paint(graphics, main.gameView.width - 29 - Layout2.scale, 0);
		super.paint(graphics);
	}

	public final void onUpdate() {
		super.onUpdate();
	}

	public final void onHide() {
		if (this.parent != null) {
			this.parent.onHide();
		}

		ScrollBar.getInstance().update(Scroller.scrollY, Scroller.targetY);
	}

	private void setItems(int type, Vector list, Screen previous) {
		if (main.gameView.currentScreen != getInstance()) {
			this.parent = previous;
		}

		switch (this.listType) {
		case 0:
			loaded = true;
			friends = list;
			if (pendingAction == 1) {
				GameState.getInstance();
				GameState.setState(GameState.menuState);
			} else if (pendingAction == 2) {
				loaded = false;
				main.gameView.showProgress();
				Scheduler.getInstance().start(1);
			} else if (main.gameView.currentScreen != this) {
				this.onShow();
			}

			pendingAction = 0;
		default:
			items = null;
			items = list;
			if (this.listType != 5) {
				for (int i = 0; i < items.size(); ++i) {
					Level friend;
					(friend = (Level) items
							.elementAt(i)).update();
					friend.load();
				}
			}

			this.selectedIndex = 0;
			this.activeCommand = this.menuItem;
			this.layoutItems();
		}
	}

	public final void showFriends(boolean force) {
		this.listType = 0;
		if (friends == null) {
			main.gameView.showProgress();
			FriendService.getInstance().requestFriendList();
		} else {
			this.parent = main.gameView.currentScreen;
			this.loadFromCache(cacheName);
			if (main.gameView.currentScreen != this) {
				this.onShow();
			}
		}

		if (force) {
			this.forced = true;
			this.rightCommand = new MenuItem(Text.close,
					new FriendCloseCommand(this));
		}

	}

	public static Level findById(int id) {
		int size = friends.size();

		for (int i = 0; i < size; ++i) {
			Level friend;
			if ((friend = (Level) friends
					.elementAt(i)).id == id) {
				return friend;
			}
		}

		return null;
	}

	public final boolean loadFromCache(String name) {
		byte[] data = (byte[]) cache.get(name);
		main.gameView.hideProgress();
		if (data == null) {
			return false;
		} else {
			this.loadList(data, name);
			return true;
		}
	}

	public final void loadList(byte[] data, String name) {
		String[] optionLabels = null;
		byte[] optionIds = null;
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
			Level friend;
			MenuEntry entry;
			if (format == 0) {
				this.listType = 5;

				for (index = 0; index < count; ++index) {
					(entry = new MenuEntry()).iconId = input
							.readShort();
					entry.title = input.readUTF();
					entry.text = input.readUTF();
					entry.textWidth = main.gameView.font
							.getWidth(entry.text);
					list.addElement(entry);
				}
			} else {
				this.listType = 6;

				for (index = 0; index < count; ++index) {
					(friend = new Level()).state = 0;
					byte itemCount = input.readByte();
					friend.items = new Vector();

					for (int i = 0; i < itemCount; ++i) {
						friend.addItem(new ItemData4(input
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

			if (name.equals(cacheName)) {
				this.listType = 0;
			}

			getInstance().setItems(this.listType,
					list, main.gameView.currentScreen);
			this.title = listTitle;
			if (main.gameView.currentScreen != this) {
				this.onShow();
			}

			String[] labels = optionLabels;
			byte[] ids = optionIds;
			this.middleCommand = null;
			if (optionCount > 0) {
				this.middleCommand = new MenuItem(
						Text.options, new FriendOptionsCommand(this,
								name, labels, listId, listFlag,
								ids));
			}

			if (!this.forced) {
				if (name.equals(cacheName)) {
					this.rightCommand = new MenuItem(Text.back,
							new FriendBackCommand(this));
				} else if (!this.forced) {
					this.rightCommand = new MenuItem(Text.close,
							new FriendReturnCommand(this,
									listId, listFlag));
				}
			}

			this.forced = false;
			return;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	protected final void onSelect() {
		if (this.selectedIndex >= 0 && this.selectedIndex < items.size()) {
			Level friend;
			PlayerInfoScreen.getInstance()
					.setPlayer((friend = (Level) items
							.elementAt(this.selectedIndex)).id, friend.name);
			PlayerInfoScreen.getInstance().setParent(this.parent);
		}
	}

	public static void clearCache() {
		cache.remove(cacheName);
		friends = null;
	}

	static void exit(FriendListScreen screen) {
		FriendListScreen current = screen;
		screen.rightCommand = null;
		screen.activeCommand = null;
		screen.middleCommand = null;
		items = null;
		Scroller scroller = main.gameView.scroller;
		scroller.active = false;
		if (current.parent == null) {
			GameState.getInstance().show();
		} else {
			current.parent.onShow();
		}
	}

	static boolean isForced(FriendListScreen screen) {
		return screen.forced;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("br");
		items = new Vector();
		pendingAction = 0;
		loaded = false;
		cacheName = "friendlist";
		cache = new Hashtable();
	}

	public static void staticSuperCleaningRoutine() {
		instance = null;
		items = null;
		friends = null;
		pendingAction = 0;
		loaded = false;
		cacheName = null;
		cache = null;
	}

}
