package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class ban extends BaseScreen {

	public static ban instance;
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
		CalraRel.classLoaded("ban");
		ImageLoader2.beginPack(Strings.roomPack);
		roomImage = ImageLoader2.load("room");
		int iconSize = 7;
		if(main.instance.sizeClass == 2) {
			iconSize = 36;
		} else if(main.instance.sizeClass == 1) {
			iconSize = 21;
		}

		statIcons = SpriteSheet4.load("stat", iconSize, iconSize);
		ImageLoader2.endPack();
	}

	public static ban getInstance() {
		if(instance == null) {
			instance = new ban();
		}

		return instance;
	}

	public final void activate() {
		super.activate();
		this.selected = 1;
		this.centerItem = this.secondTab;
		this.leftItem = this.firstTab;
		this.rightItem = this.thirdTab;
		this.layout();
	}

	public ban() {
		this.layout();
		this.createButtons();
	}

	public final void createButtons() {
		this.leftItem = this.firstTab = new MenuItem2(Strings.roomText, new OpenRoomAction(this));
		this.centerItem = this.secondTab = new MenuItem2(Strings.shopText, new OpenShopAction(this));
		this.rightItem = this.thirdTab = new MenuItem2(Strings.inventoryText, new OpenInventoryAction(this));
	}

	public final void layout() {
		GridScreen.reset();
		GridScreen.clear();
		this.rowHeight = BaseScreen.defaultRowHeight;
		if(main.instance.currentScreen == this) {
			int offsetX = -40;
			int offsetY = -20;
			if(SettingsFlags.compact) {
				offsetX = 0;
				offsetY = -12;
			}

			Hud.getInstance().setTitle(Strings.roomPrefix + " " + title, main.instance.screenWidth + offsetX, main.instance.screenHeight - main.instance.bottomBarHeight + offsetY, 1);
			Hud.getInstance().top = 12;
			(main.instance.scroller).setup(Hud.getInstance().x, Hud.getInstance().top + Hud.headerHeight + Layout.margin, Hud.getInstance().width, this.rowHeight, Hud.getInstance().width, this.items.size() * this.rowHeight, Hud.getInstance().width, Hud.getInstance().height - Hud.headerHeight - 6 - (Layout.margin << 1), this.items.size());
			(main.instance.scroller).scrollTo(this.selected);
		}
	}

	public static void setCategory(int category, GameConstants model) {
		if(!SettingsFlags.compact) {
			title = Strings.categoryTitles[category];
		} else {
			title = Strings.categoryTitlesShort[category];
		}

		PacketHandler3.currentModel = model;
	}

	protected final void onSelect() {
		byte room;
		if((room = ((ByteTriple)this.items.elementAt(this.selected)).state) == -1) {
			return;
		}

		PacketSender.getInstance().sendByteCommand(room);
		main.instance.showLoading();
	}

	public final void paintOverlay(Graphics graphics) {
		this.paintExtra(graphics);
		if(SettingsFlags.compact) {
			SettingsFlags.paintFrame(graphics);
		}

		super.paintOverlay(graphics);
	}

	public final void paintExtra(Graphics graphics) {
		if(!SettingsFlags.compact) {
			(main.instance.background).paint(graphics);
		}

		main.instance.resetClip(graphics);
		if(SettingsFlags.compact) {
			main.instance.skin.drawHeader(graphics, Strings.headerLeft, Strings.headerCenter, Strings.headerRight);
		}

		if(main.instance.popup == null) {
			if(!SettingsFlags.compact) {
				Hud.getInstance().paint(graphics);
			}

			main.instance.resetClip(graphics);
			graphics.translate(Hud.getInstance().x, (main.instance.scroller).top);
			if(SettingsFlags.compact) {
				graphics.setClip(0, 1, Hud.getInstance().width, main.instance.contentHeight);
			} else {
				graphics.setClip(0, 1, Hud.getInstance().width, Hud.getInstance().height - (Hud.headerHeight + 2 * Layout.margin));
			}

			graphics.translate(0, -ScrollState.offset);
			int textOffset = (this.rowHeight - Layout.fontHeight) / 2;
			int first;
			if((first = ScrollState.offset / this.rowHeight) < 0) {
				first = 0;
			}

			int last;
			if((last = first + (main.instance.contentHeight - 40) / this.rowHeight + 1) > this.items.size()) {
				last = this.items.size();
			}

			int rowY = 4 + first * this.rowHeight;

			for(int row = first; row < last; ++row) {
				ByteTriple entry = (ByteTriple)this.items.elementAt(row);
				if(!this.hideHighlight && row == this.selected && entry.state != -1) {
					if(!SettingsFlags.compact) {
						main.instance.skin.drawSelection(graphics, 7 * Layout.scale, rowY, main.instance.screenWidth - 40 - 14 * Layout.scale, this.rowHeight);
					} else {
						graphics.setColor(14328855);
						graphics.fillRect(2, rowY, main.instance.screenWidth - 4, this.rowHeight);
					}
				}

				// entries with state -1 are group headers
				if(entry.state == -1) {
					(main.instance.smallFont).drawString(graphics, Strings.groupTitles[entry.level], 15, rowY + this.rowHeight / 2 + 7 - Layout.fontHeight - 2, 0);
					Hud.fillBox(2, rowY + this.rowHeight / 2 + 7, main.instance.screenWidth - 4, 1, 6728277, graphics);
				} else {
					graphics.drawImage(roomImage, 13 * Layout.scale, rowY + this.rowHeight / 2, 3);
					FontRenderer font = main.instance.largeFont;
					if(SettingsFlags.compact && Layout.scale != 2) {
						font = main.instance.smallFont;
					}

					font.drawString(graphics, Strings.roomPrefix + entry.state, 18 * Layout.scale + 16, rowY + textOffset, 0);
					if(entry.mode >= 0 && entry.mode <= 2) {
						statIcons.drawFrame(entry.mode, Hud.getInstance().width - 20 - 5 * Layout.scale, rowY + this.rowHeight / 2, 0, 3, graphics);
					}
				}

				rowY += this.rowHeight;
			}
		}

		main.instance.resetClip(graphics);
	}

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

	public final void setMode(int index, boolean confirm) {
		if(confirm && this.selected == index && this.centerItem != null) {
			this.centerItem.action.execute();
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

			(main.instance.scroller).scrollTo(this.selected);
		}

		if(this.selected <= 0) {
			this.selected = this.items.size() - 1;
			(main.instance.scroller).scrollTo(this.selected);
		}

	}

	public final void update() {
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ban");
		ImageLoader2.beginPack(Strings.roomPack);
		roomImage = ImageLoader2.load("room");
		int iconSize = 7;
		if(main.instance.sizeClass == 2) {
			iconSize = 36;
		} else if(main.instance.sizeClass == 1) {
			iconSize = 21;
		}

		statIcons = SpriteSheet4.load("stat", iconSize, iconSize);
		ImageLoader2.endPack();
	}

	public static void staticSuperCleaningRoutine() {
		instance = null;
		roomImage = null;
		statIcons = null;
		title = null;
	}
}
