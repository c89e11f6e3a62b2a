/*
 * Runs the farm-land screen. It loads the land's tile map and widens it, lays plots out on blocks
 * of grid cells, and tracks the cell in front of the hero. It also drives the timed work animation
 * that ends in a plot state change and a network request. Server replies arrive through callbacks
 * such as enterLand, onCropReady, collectReward and finishSale, which update the static vectors of
 * plots, inventory, storage, goods and visitors that the menu builders read. A tool action starts
 * in setMode, is advanced frame by frame in update and is finished by clearPending. enterLand sets
 * the buildings, selectedCell and gridOrigins array that update and onTap read.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * The single land screen. It sets the inherited activeWidget, defaultWidget and cachedTarget
 * fields to pick which action a tap or key press runs.
 */
public final class GameCanvas extends ListPanelBase {
	/**
	 * Created lazily by getInstance and set to null again by staticSuperCleaningRoutine.
	 */
	private static GameCanvas instance;
	/**
	 * Id of the land on screen. It is compared with hero.id to tell the player's own land from
	 * another player's, and it is sent with each land request.
	 */
	public static int landId;
	private String ownerName;
	/**
	 * One FarmPlot per grid cell, in cell-index order (block * cellCount + cell). That index is
	 * also the plot number passed to NetworkSender.
	 */
	public static Vector buildings;
	/**
	 * Seed-like entries with ids below 50, shown by showInventoryMenu and consumed by onCropReady.
	 */
	private static Vector inventory;
	/**
	 * Entries with ids of 111 and above. Their SpriteEntry is found through findSprite(id).
	 */
	public static Vector storage;
	/**
	 * Listed after goods by buildOrderList, and removed by finishSale when the sold id is not in
	 * goods.
	 */
	private static Vector pendingStorage;
	public static Vector goods;
	/**
	 * One Point2 per visitor type with slot 1, filled by placeVisitors. z holds the typeId, and
	 * collectGood uses the point to place its floating amount.
	 */
	public static Vector fieldCellsA;
	/**
	 * Same as fieldCellsA, but for visitor types with slot 2.
	 */
	public static Vector fieldCellsB;
	/**
	 * Actors on the land, matched by ownerId in findVisitor and by typeId elsewhere.
	 */
	public static Vector visitors;
	/**
	 * Two lists of particles in flight, chosen by plantItem's second argument. showMerchantMenu
	 * subtracts workers[0] for slot 1 and workers[1] for slot 4 from the listed counts.
	 */
	public static Vector[] workers;
	public static Image[] icons;
	public static Image buyLandImage;
	public static Image coinImage;
	public static SpriteSheet4 vpSprite;
	public static SpriteSheet4 wgSprite;
	public static SpriteSheet4 mSprite;
	public static SpriteSheet4 tcSprite;
	public static SpriteSheet4 cutSprite;
	public static SpriteSheet4 iBSprite;
	/**
	 * Top-left tile of each block of plot cells; findCellIndex and layoutBuildings both walk it in
	 * the same order.
	 */
	public Point2[] gridOrigins;
	/**
	 * Help requests made on another player's land while HeroUnit.count is above zero. They are run
	 * in order by reset; clearAndReset discards them instead.
	 */
	private Vector pendingActions;
	public static int extraColumns;
	public static int extraRows;
	/**
	 * Plot states written into GlobalState.tiles. refreshBuilding uses index 2 for a plot without
	 * a building, 3 for a flagged plot and 4 for any other built plot. clearPending's mode 0
	 * writes index 1, and layoutBuildings stops laying out when a spare cell already holds index
	 * 0.
	 */
	private byte[] stateCodes = new byte[] { Byte.MAX_VALUE - 94, Byte.MAX_VALUE - 93, Byte.MAX_VALUE - 92, Byte.MAX_VALUE - 91, Byte.MAX_VALUE - 90 };
	/**
	 * Tile of the plot cell in front of the hero, or (-1,-1) when there is none. update keeps it
	 * current.
	 */
	public static Point2 selectedCell;
	public static Point2 hoverCell;
	public static Point2 farmOrigin;
	public static Point2 homeCell;
	/**
	 * -1 when no tool action is running, otherwise a row index into tileTable, so it must stay
	 * within 0..4.
	 */
	public static byte mode = -1;
	public static byte frameTile;
	private Point2 moveTarget;
	private int animTick;
	/**
	 * Each block holds 12 cells in rows of rowWidth (6), so 2 rows. Cell 7 lies at column 7 % 6 =
	 * 1, row 7 / 6 = 1.
	 */
	private static int cellCount = 12;
	private static int rowWidth = 6;
	/**
	 * When this is -1, clearPending applies the mode 0 or mode 1 change to the plot locally.
	 * spawnWorkers sets it to a sprite id, which skips that local change.
	 */
	public static int pendingIndex = -1;
	/**
	 * Counts frames in a tool action. On the 21st frame clearPending ends the action.
	 */
	private int modeTimer;
	/**
	 * Time of the last land reload. update asks for a reload once more than 300 s have passed.
	 */
	public long lastSaveTime;
	/**
	 * Counts frames between visitor need tooltips, which appear on the 251st frame.
	 */
	private static int idleTimer = 0;
	/**
	 * Five rows of ten entries. update reads row mode, column animTick, into frameTile.
	 */
	private static byte[][] tileTable;
	private static MenuItem2 buyAction;
	private static MenuItem2 buildAction;
	private static MenuItem2 sellAction;
	private static MenuItem2 harvestAction;
	public Vector pendingWidgets;
	Actor selectedVisitor;
	/**
	 * Time in tenths of a second at which the current work swing started, or -1 while no swing is
	 * running.
	 */
	private long lastActionTick;
	public static boolean paused;
	/**
	 * Set in touch mode when a tap lands on a plot cell. Cleared once the hero stands on its
	 * target and has stopped.
	 */
	private boolean moving;
	/**
	 * Runs 0..7. paintExtra offsets the cursor by cursorFrame / 2, so it bobs 0..3 pixels.
	 */
	private int cursorFrame;

	static {
		// The same assignments are repeated in staticClinitSuperClone so that state can be rebuilt
		// after staticSuperCleaningRoutine.
		CalraRel.classLoaded("vz");
		GameCanvas.inventory = new Vector();
		GameCanvas.storage = new Vector();
		GameCanvas.pendingStorage = new Vector();
		GameCanvas.visitors = new Vector();
		GameCanvas.workers = new Vector[2];
		GameCanvas.mode = -1;
		GameCanvas.cellCount = 12;
		GameCanvas.rowWidth = 6;
		GameCanvas.pendingIndex = -1;
		GameCanvas.idleTimer = 0;
		(GameCanvas.tileTable = new byte[5][])[0] = new byte[] { 0, 0, 0, 0, 0, 1, 1, 1, 1, 1 };
		GameCanvas.tileTable[1] = new byte[] { 2, 2, 2, 2, 2, 3, 3, 3, 3, 3 };
		GameCanvas.tileTable[2] = new byte[] { 4, 4, 4, 4, 4, 5, 5, 5, 5, 5 };
		GameCanvas.tileTable[3] = new byte[] { 6, 6, 6, 6, 6, 7, 7, 7, 7, 7 };
		GameCanvas.tileTable[4] = new byte[] { 8, 8, 8, 8, 8, 9, 9, 9, 9, 9 };
		GameCanvas.paused = false;
	}

	/**
	 * Lazily builds the single canvas. After staticSuperCleaningRoutine, staticClinitSuperClone
	 * must run first, because the constructor writes into workers.
	 */
	public static GameCanvas getInstance() {
		if (GameCanvas.instance == null) {
			GameCanvas.instance = new GameCanvas();
		}
		return GameCanvas.instance;
	}

	public final void enterFullScreen() {
		super.enterFullScreen();
	}

	/**
	 * Loads the land sprites once. cutSprite serves as the loaded flag, and releaseImages clears
	 * it so the next call loads again.
	 */
	public static void loadSprites() {
		if (GameCanvas.cutSprite != null) {
			return;
		}
		ImageLoader2.open(Strings.imagePack);
		GameCanvas.buyLandImage = ImageLoader2.loadImage("buyLand");
		// Frame sizes are given in unscaled pixels times Layout.scale so that they match the
		// scaled image pack.
		GameCanvas.cutSprite = SpriteSheet4.load("cut", 24 * Layout.scale, 24 * Layout.scale);
		GameCanvas.vpSprite = SpriteSheet4.load("vp", 16 * Layout.scale, 16 * Layout.scale);
		(GameCanvas.icons = new Image[2])[0] = ImageLoader2.loadImage("w");
		GameCanvas.icons[1] = ImageLoader2.loadImage("g");
		GameCanvas.wgSprite = SpriteSheet4.load("wg", 13 * Layout.scale, 9 * Layout.scale);
		GameCanvas.mSprite = SpriteSheet4.load("m", 27 * Layout.scale, 17 * Layout.scale);
		GameCanvas.tcSprite = SpriteSheet4.load("tc", 13 * Layout.scale, 13 * Layout.scale);
		// Every load between open and close reads from the same image pack, so close comes after
		// the last load.
		ImageLoader2.close();
	}

	/**
	 * Builds the four shared actions. buildAction becomes the default widget that updateState runs
	 * on key 5 when no other widget is active.
	 */
	public final void initActions() {
		GameCanvas.buyAction = new MenuItem2(Strings.buy, new ControllerTaskI(this));
		GameCanvas.buildAction = new MenuItem2(Strings.menu, new ConditionalDialogTask(this));
		GameCanvas.sellAction = new MenuItem2(null, new ControllerStaticTask(this));
		GameCanvas.harvestAction = new MenuItem2(null, new ControllerTaskE(this));
		this.defaultWidget = GameCanvas.buildAction;
	}

	/**
	 * workers[0] and workers[1] are created here because plantItem and showMerchantMenu call
	 * size() on them.
	 */
	public GameCanvas() {
		this.pendingWidgets = new Vector();
		this.lastActionTick = -1L;
		this.moving = false;
		this.cursorFrame = 0;
		GameCanvas.workers[0] = new Vector();
		GameCanvas.workers[1] = new Vector();
		this.initActions();
		ImageLoader2.open(Strings.imagePack);
		GameCanvas.coinImage = ImageLoader2.loadImage("coin");
		GameCanvas.iBSprite = SpriteSheet4.load("iB", 9 * Layout.scale, 13 * Layout.scale);
		ImageLoader2.close();
		// Entries of the screen's menu: shop, trade and friends (FarmMenuAction 0..2), then back
		// and exit.
		this.pendingWidgets.addElement(new MenuItem2(Strings.shopLabel, new FarmMenuAction(this, 0)));
		this.pendingWidgets.addElement(new MenuItem2(Strings.tradeLabel, new FarmMenuAction(this, 1)));
		this.pendingWidgets.addElement(new MenuItem2(Strings.friendsLabel, new FarmMenuAction(this, 2)));
		this.pendingWidgets.addElement(Session.getInstance().backButton);
		final MenuItem2 buttonWidget = new MenuItem2(Strings.exit, new ControllerStaticTaskH(this));
		this.pendingWidgets.addElement(buttonWidget);
	}

	/**
	 * Lists storage items whose SpriteEntry has level 5 and kind 4 or 101, each bound to a task
	 * that targets that UnitRef.
	 */
	protected final void showHarvestMenu() {
		final Vector vector = new Vector();
		for (int i = 0; i < GameCanvas.storage.size(); ++i) {
			final UnitRef unitRef;
			final SpriteEntry a;
			if ((a = findSprite((unitRef = (UnitRef) GameCanvas.storage.elementAt(i)).id)).level == 5) {
				if (a.kind != 4) {
					if (a.kind != 101) {
						continue;
					}
				}
				vector.addElement(new UnitOrderMenuItem(this, a.label, new ControllerTaskWithTarget(this, unitRef), a));
			}
		}
		// Menu cell size. In touch mode it grows by a third; for example, a tileSize * scale of 48
		// becomes 64.
		int n = GlobalState.tileSize * Layout.scale;
		if (main.MessageStatusTwo.touchMode) {
			n += n / 3;
		}
		main.MessageStatusTwo.menuPanel.showItems(vector, main.MessageStatusTwo.menuPosition, n, n);
	}

	protected static void exitToMap() {
		main.MessageStatusTwo.showLoading();
		main.MessageStatusTwo.canvas.show(8);
	}

	/**
	 * Handles a tap on selectedCell. Depending on the plot's state it opens the clear/tend menu,
	 * the seed menu, a land purchase or a help request.
	 */
	protected final void onTap() {
		int a;
		if ((a = this.findCellIndex(GameCanvas.selectedCell.x, GameCanvas.selectedCell.y)) >= 0 && a < GameCanvas.buildings.size()) {
			final FarmPlot plot;
			// A plot without a building that is not in the cleared state offers clearing or
			// tending first.
			if ((plot = (FarmPlot) GameCanvas.buildings.elementAt(a)).buildingId == -1 && plot.level != this.stateCodes[1]) {
				this.showBuildingMenu(plot);
				return;
			}
			// A cleared plot without a building goes straight to choosing a seed.
			if (plot.buildingId == -1 && plot.level == this.stateCodes[1]) {
				this.showInventoryMenu();
				return;
			}
		}
		// State 25 allows only the two menus above, not purchases or help.
		if (GlobalState.state == 25) {
			return;
		}
		final int a2 = this.findCellIndex(GameCanvas.selectedCell.x, GameCanvas.selectedCell.y);
		final int size = GameCanvas.buildings.size();
		// the cell right after the last plot is the "buy land" cell
		if (a2 - size == 0) {
			main.MessageStatusTwo.showLoading();
			NetworkSender.getInstance().sendRest(GameCanvas.landId);
		}
		if (a2 < 0 || a2 >= size) {
			return;
		}
		final FarmPlot plot2;
		if ((plot2 = (FarmPlot) GameCanvas.buildings.elementAt(a2)).buildingId == -1) {
			this.showInventoryMenu();
			return;
		}
		// Stage 5 is the highest growth stage refreshBuilding computes before the overflow stage
		// 6.
		if (plot2.spriteIndex == 5) {
			final int a3 = this.findCellIndex(GameCanvas.selectedCell.x, GameCanvas.selectedCell.y);
			final FarmPlot plot3 = (FarmPlot) GameCanvas.buildings.elementAt(a3);
			// On someone else's land a plot can be helped once. completionPercent is set to 20 to
			// mark it, and a second tap shows alreadyHelped.
			if (main.MidletRef.hero.id != GameCanvas.landId) {
				HeroUnit.active = true;
				if (plot3.completionPercent >= 20) {
					main.MessageStatusTwo.showMessage(Strings.alreadyHelped);
					return;
				}
				plot3.completionPercent = 20;
				main.MessageStatusTwo.showFloatingText(Strings.helpText, plot3.tileX * GlobalState.tileSize + 11, plot3.tileY * GlobalState.tileSize, -1, 1, -1);
				// With HeroUnit.count above zero the help is queued and sent when reset runs, not
				// now.
				if (HeroUnit.count > 0) {
					if (this.pendingActions == null) {
						this.pendingActions = new Vector();
					}
					this.pendingActions.addElement(new HelpPlotTask(this, a3));
					return;
				}
			}
			// Reached on the player's own land, or on another land when HeroUnit.count is zero.
			NetworkSender.getInstance().sendHelp(GameCanvas.landId, a3);
			return;
		}
		this.showBuildingMenu(plot2);
	}

	/**
	 * Shows each inventory entry as "label(count)". The menu index is passed on so that harvestAt
	 * can read the same entry back.
	 */
	private void showInventoryMenu() {
		if (GameCanvas.inventory.size() == 0) {
			main.MessageStatusTwo.showMessage(Strings.noSeeds);
			return;
		}
		final Vector vector = new Vector();
		for (int i = 0; i < GameCanvas.inventory.size(); ++i) {
			final int index = i;
			final UnitRef unitRef = (UnitRef) GameCanvas.inventory.elementAt(index);
			final StringBuffer sb = new StringBuffer(String.valueOf(unitRef.label));
			sb.append("(");
			sb.append(unitRef.count);
			sb.append(")");
			vector.addElement(new SpriteMenuItem(this, sb.toString(), new ControllerTaskWithInt(this, index), unitRef));
		}
		int n = GlobalState.tileSize * Layout.scale;
		if (main.MessageStatusTwo.touchMode) {
			n += n / 3;
		}
		main.MessageStatusTwo.menuPanel.showItems(vector, main.MessageStatusTwo.menuPosition, n, n);
	}

	/**
	 * Lets the player choose one of two currencies for a plot, with s as the prompt.
	 */
	public final void offerPlot(final String s) {
		Vector vector;
		(vector = new Vector()).addElement(new MenuItem2(Strings.payXu, new BuyPlotWithXuAction(this)));
		vector.addElement(new MenuItem2(Strings.payGold, new BuyPlotWithGoldAction(this)));
		vector.addElement(main.MessageStatusTwo.cancelButton);
		main.MessageStatusTwo.showDialog(s, vector);
	}

	/**
	 * The clear option appears on the player's own land, on a plot without a building, or on a
	 * plot at stage 6 or beyond. Tend always appears. Storage items of kind 0 are added only for a
	 * built plot below stage 6.
	 */
	private void showBuildingMenu(final FarmPlot plot) {
		final Vector vector = new Vector();
		final TendPlotMenuItem imageButton = new TendPlotMenuItem(this, Strings.tendPlot, new TendPlotAction(this));
		if (GameCanvas.landId == main.MidletRef.hero.id || plot.buildingId == -1 || plot.spriteIndex >= 6) {
			vector.addElement(new ClearPlotMenuItem(this, Strings.clearPlot, new ClearPlotAction(this, plot)));
		}
		vector.addElement(imageButton);
		if (plot.buildingId != -1 && plot.spriteIndex < 6) {
			for (int index = 0; index < GameCanvas.storage.size(); ++index) {
				final UnitRef unitRef;
				final SpriteEntry a;
				if ((a = findSprite((unitRef = (UnitRef) GameCanvas.storage.elementAt(index)).id)).kind != 0) {
					continue;
				}
				final StringBuffer sb = new StringBuffer(String.valueOf(a.label));
				sb.append("(");
				sb.append(unitRef.count);
				sb.append(")");
				vector.addElement(new ComponentButton(this, sb.toString(), new ItemUseAction2(this, unitRef), a));
			}
		}
		int n4 = GlobalState.tileSize * Layout.scale;
		if (main.MessageStatusTwo.touchMode) {
			n4 += n4 / 3;
		}
		main.MessageStatusTwo.menuPanel.showItems(vector, main.MessageStatusTwo.menuPosition, n4, n4);
	}

	/**
	 * Throws up to three particles from above the hero toward workers[n]. The count is capped by
	 * what unitRef holds beyond the particles already in flight: with count 5 and 4 in flight one
	 * particle is thrown, and with count 4 and 4 in flight notEnough is shown.
	 */
	protected final void plantItem(final UnitRef unitRef, final int n) {
		int n2 = -1;
		// Vertical direction follows the hero's facing: mode 0 gives +1, any other mode -1.
		if (main.MidletRef.hero.mode == 0) {
			n2 = 1;
		}
		final int size = workers[n].size();
		if (unitRef.count - size <= 0) {
			main.MessageStatusTwo.showMessage(Strings.notEnough);
			return;
		}
		// at most three workers are sent out at a time
		for (int i = 0; i < 3; ++i) {
			// With count 5 and 3 in flight, this stops after two particles even though the loop
			// allows three.
			if (i >= unitRef.count - size) {
				break;
			}
			final Particle animationState = new Particle(main.MidletRef.hero.x, main.MidletRef.hero.y - 40);
			final SpriteEntry findSprite = findSprite(unitRef.id);
			animationState.itemId = unitRef.id;
			animationState.phase = 2;
			animationState.state = 2;
			animationState.velocityX = -(4 + MathUtil3.random(3));
			animationState.velocityY = n2 * (2 + MathUtil3.random(3));
			// The particle's timer starts near the hero's feet, shifted in steps of 5 pixels.
			animationState.timer = main.MidletRef.hero.y - 20 + MathUtil3.random(4) * 5;
			if (findSprite.kind == 4) {
				final int d;
				// For kind 4, the tile just below the hero's feet is checked; a value of 14 gives
				// a longer timer and a smaller vertical speed.
				if (GlobalState.tiles[d = GlobalState.tileIndex(main.MidletRef.hero.x, main.MidletRef.hero.y + 23)] == 14) {
					animationState.timer = 50 + MathUtil3.random(50);
					animationState.velocityY = n2 * MathUtil3.random(3);
				}
			}
			animationState.animation = new FallingParticle(this, animationState);
			// Adding the particle to workers[n] lets the capacity checks count it, and adding it
			// to groundEffects lets it be drawn.
			workers[n].addElement(animationState);
			GlobalState.groundEffects.addElement(animationState);
		}
	}

	/**
	 * Starts a tool action from a storage item on the selected plot and sends the request with the
	 * sprite id as pendingIndex. Because pendingIndex is then not -1, clearPending will not change
	 * the plot locally.
	 */
	protected final void spawnWorkers(final UnitRef unitRef) {
		final int a;
		if ((a = this.findCellIndex(GameCanvas.selectedCell.x, GameCanvas.selectedCell.y)) >= GameCanvas.buildings.size() || GameCanvas.storage.size() == 0) {
			return;
		}
		final SpriteEntry a2;
		byte level;
		// Level 7 is mapped to 3 because mode indexes tileTable, which has only rows 0..4.
		if ((level = (a2 = findSprite(unitRef.id)).level) == 7) {
			level = 3;
		}
		this.setMode(level, a2.posX);
		NetworkSender.getInstance().sendSell(GameCanvas.landId, a, a2.posX);
	}

	/**
	 * Floats the change n - m above a plot, or 30 px above the actor when plot is null. Going from
	 * 10 to 15 shows "+5"; going from 15 to 10 shows "-5" because the sign comes from the number;
	 * equal values show nothing.
	 */
	public static void showGainText(final int m, final int n, final FarmPlot plot, final Actor targetHolder) {
		int m2;
		int n2;
		if (m != n) {
			String s = "";
			if (n - m > 0) {
				final StringBuffer sb = new StringBuffer(String.valueOf(s));
				sb.append("+");
				s = sb.toString();
			}
			if (plot != null) {
				m2 = plot.tileX * GlobalState.tileSize + GlobalState.tileSize / 2;
				n2 = plot.tileY * GlobalState.tileSize - GlobalState.tileSize / 2;
			} else {
				m2 = targetHolder.x;
				n2 = targetHolder.y - 30;
			}
			final StringBuffer sb2 = new StringBuffer(String.valueOf(s));
			sb2.append(n - m);
			main.MessageStatusTwo.showFloatingText(sb2.toString(), m2, n2, -1, 0, -1);
		}
	}

	/**
	 * Maps a tile to a plot index by scanning each block's cells. With gridOrigins[1] at (10,4),
	 * tile (13,5) matches j = 9 (column 3, row 1) and yields 12 + 9 = 21. Returns -1 when no block
	 * contains the tile.
	 */
	private int findCellIndex(final int n, final int n2) {
		for (int i = 0; i < this.gridOrigins.length; ++i) {
			for (int j = 0; j < GameCanvas.cellCount; ++j) {
				if (n == this.gridOrigins[i].x + j % GameCanvas.rowWidth && n2 == this.gridOrigins[i].y + j / GameCanvas.rowWidth) {
					return i * GameCanvas.cellCount + j;
				}
			}
		}
		return -1;
	}

	/**
	 * Starts a tool action. It clears the hero's path and aims the hero at the plot, or at the
	 * focused object when mode is 4.
	 */
	private void setMode(final byte mode, final int pendingIndex) {
		GameCanvas.pendingIndex = pendingIndex;
		GameCanvas.mode = mode;
		main.MidletRef.hero.moveState = -1;
		main.MidletRef.hero.pathIndex = -1;
		main.MidletRef.hero.pathLength = -1;
		if (GameCanvas.mode == 4) {
			this.moveTarget = new Point2(GlobalState.focused.x / GlobalState.tileSize, GlobalState.focused.y / GlobalState.tileSize);
		} else {
			this.moveTarget = new Point2(GameCanvas.selectedCell.x, GameCanvas.selectedCell.y);
		}
		// Target y is the middle of the cell. Target x is the cell's left edge, moved one tile
		// right when the hero faces idleMode, so that the hero stands beside the cell.
		main.MidletRef.hero.targetY = this.moveTarget.y * GlobalState.tileSize + GlobalState.tileSize / 2;
		main.MidletRef.hero.targetX = this.moveTarget.x * GlobalState.tileSize;
		if (main.MidletRef.hero.mode == Mover.idleMode) {
			main.MidletRef.hero.targetX += GlobalState.tileSize;
		}
	}

	/**
	 * Places each grid cell. Cells with a plot get that plot's position and tile state; the first
	 * cell after the last plot gets the buy-land marker; later cells get tile 4.
	 */
	private void layoutBuildings() {
		for (int i = 0; i < this.gridOrigins.length; ++i) {
			for (int j = 0; j < GameCanvas.cellCount; ++j) {
				final int n = this.gridOrigins[i].x + j % GameCanvas.rowWidth;
				final int n2 = this.gridOrigins[i].y + j / GameCanvas.rowWidth;
				// Walk flag 51 on every block cell is what update and updateState test to
				// recognise a plot cell.
				GlobalState.markCell(n, n2, (byte) 51);
				if (i * GameCanvas.cellCount + j < GameCanvas.buildings.size()) {
					final FarmPlot plot;
					(plot = (FarmPlot) GameCanvas.buildings.elementAt(i * GameCanvas.cellCount + j)).tileX = n;
					plot.tileY = n2;
					plot.x = n * GlobalState.tileSize + GlobalState.tileSize / 2;
					// Pixel y is 18 px below the cell's top edge, while x is centred.
					plot.y = n2 * GlobalState.tileSize + 18;
					this.refreshBuilding(i * GameCanvas.cellCount + j);
					GlobalState.items.addElement(plot);
				} else {
					if (i * GameCanvas.cellCount + j == GameCanvas.buildings.size()) {
						// Marker type -3 is removed again by enterLand before the next layout.
						GlobalState.items.addElement(new MapObject2(-3, n * GlobalState.tileSize + 20, n2 * GlobalState.tileSize + 20, GameCanvas.buyLandImage.getWidth()));
					}
					// A spare cell that already holds stateCodes[0] ends the layout early, but the
					// items list is still refreshed.
					if (GlobalState.tiles[n + n2 * GlobalState.mapWidth] == this.stateCodes[0]) {
						GlobalState.refreshItems(GlobalState.items);
						return;
					}
					GlobalState.tiles[n + n2 * GlobalState.mapWidth] = 4;
				}
			}
		}
		GlobalState.refreshItems(GlobalState.items);
	}

	/**
	 * Per-frame logic: advances the action timer, reloads the land periodically, picks the widget
	 * for the cell in front of the hero, animates work and shows visitor needs.
	 */
	public final void update() {
		// animTick runs 0..9, matching the ten columns of each tileTable row.
		++this.animTick;
		if (this.animTick >= 10) {
			this.animTick = 0;
		}
		if (GameCanvas.mode != -1) {
			GameCanvas.frameTile = GameCanvas.tileTable[GameCanvas.mode][this.animTick];
			++this.modeTimer;
			if (this.modeTimer > 20) {
				this.modeTimer = 0;
				this.clearPending();
			}
		}
		// reload the land every five minutes while it is shown
		if (GlobalState.state == 24 || GlobalState.state == 53) {
			final long currentTimeMillis = System.currentTimeMillis();
			final long n = this.lastSaveTime;
			// The elapsed time is divided into whole seconds, so the reload fires on the first
			// frame at 301 s or more.
			if ((currentTimeMillis - n) / 1000L > 300L) {
				this.lastSaveTime = System.currentTimeMillis();
				final int index = GameCanvas.landId;
				NetworkSender.getInstance().sendSelectIndex(index);
			}
		}
		main.MessageStatusTwo.scene.tick();
		// Probes a point 23 px ahead of the hero in its facing direction. If the point's cell is a
		// plot cell or the buy-land cell, it becomes selectedCell; otherwise the harvest or sell
		// widget is chosen.
		checkCell: {
			if (GlobalState.state != 25) {
				int i;
				if (main.MidletRef.hero.mode == Mover.idleMode) {
					i = main.MidletRef.hero.x - 23;
				} else {
					i = main.MidletRef.hero.x + 23;
				}
				final int n2 = i / GlobalState.tileSize;
				final int g = main.MidletRef.hero.y;
				final int n3 = GlobalState.tileSize;
				final int n4 = g / n3;
				final byte b = GlobalState.walkFlags[n4 * GlobalState.mapWidth + n2];
				final int a = this.findCellIndex(n2, n4);
				// Using <= admits the buy-land cell, whose index equals buildings.size(). An index
				// of -1 also passes this test, so the walk flag is what limits the match.
				if (b == 51 && a <= GameCanvas.buildings.size()) {
					GameCanvas.selectedCell.x = n2;
					GameCanvas.selectedCell.y = n4;
					// buyAction is not offered during modes 0 and 1, so a tap cannot start a
					// second action on the plot being worked.
					if (GameCanvas.mode != 0 && GameCanvas.mode != 1) {
						this.activeWidget = GameCanvas.buyAction;
					} else {
						this.activeWidget = null;
					}
				} else {
					if (this.activeWidget == GameCanvas.buyAction) {
						this.activeWidget = null;
					} else if (this.activeWidget == GameCanvas.harvestAction) {
						this.activeWidget = null;
					}
					GameCanvas.selectedCell.x = -1;
					GameCanvas.selectedCell.y = -1;
					if (GlobalState.focused == null) {
						final int d = GlobalState.tileIndex(main.MidletRef.hero.x + 12, main.MidletRef.hero.y);
						final int d2 = GlobalState.tileIndex(main.MidletRef.hero.x, main.MidletRef.hero.y + 12);
						boolean b2 = false;
						// Harvest is offered when the tile to the right holds 100 while the hero
						// faces mode 0, or when the tile below holds 14.
						if (GlobalState.tiles[d] == 100 && main.MidletRef.hero.mode == 0 || GlobalState.tiles[d2] == 14) {
							b2 = true;
						}
						if (b2) {
							this.activeWidget = GameCanvas.harvestAction;
						} else {
							this.activeWidget = null;
						}
						if (b2) {
							break checkCell;
						}
					}
					// A focused object with no other widget gets sellAction. The previous target
					// widget is cached once so it can be cleared together with the sell widget.
					if (GlobalState.focused != null && this.activeWidget == null) {
						if (this.cachedTarget == null) {
							this.cachedTarget = GlobalState.targetWidget;
						}
						this.activeWidget = GameCanvas.sellAction;
					}
					if (GlobalState.focused == null && this.activeWidget == GameCanvas.sellAction) {
						this.activeWidget = null;
						this.cachedTarget = null;
					}
				}
			}
		}
		// Starts the work animation once a mode is set, no swing is running and the hero is idle.
		// The hero turns toward the target, and the target's plot index decides whether work goes
		// on.
		if (GameCanvas.mode != -1 && this.lastActionTick == -1L && main.MidletRef.hero.action == 0) {
			this.lastActionTick = System.currentTimeMillis() / 100L;
			int n5 = -1;
			if (this.moveTarget != null) {
				n5 = this.findCellIndex(this.moveTarget.x, this.moveTarget.y);
			}
			if (GameCanvas.mode == 4) {
				// Mode 4 targets a focused object rather than a plot, so a non-negative index is
				// forced to keep it from being cancelled.
				n5 = 0;
			}
			if (this.moveTarget.x * GlobalState.tileSize < main.MidletRef.hero.x) {
				main.MidletRef.hero.mode = Mover.idleMode;
			} else {
				main.MidletRef.hero.mode = 0;
			}
			main.MidletRef.hero.lastDirection = main.MidletRef.hero.mode;
			if (this.selectedVisitor != null) {
				this.selectedVisitor.selected = false;
				this.selectedVisitor = null;
			}
			// When the target is not a plot, the action is ended at once.
			if (n5 == -1) {
				this.clearPending();
			} else {
				// tool marker shown next to the player while working
				final MapObject2 e = new MapObject2(-2, main.MidletRef.hero.x, main.MidletRef.hero.y - 5, GameCanvas.cutSprite.frameWidth);
				GlobalState.items.addElement(e);
				int n6 = 0;
				// Mode 0 moves the marker 5 px further out and 3 px higher than the other modes.
				if (GameCanvas.mode == 0) {
					n6 = 5;
					e.y = main.MidletRef.hero.y - 4 - 4;
				}
				if (main.MidletRef.hero.mode == 0) {
					e.x = main.MidletRef.hero.x + 10 + n6;
				} else {
					e.x = main.MidletRef.hero.x - 10 - n6;
				}
			}
		}
		// During modes 0..2 the hero's action toggles between 6 and 0 each time more than two
		// tenths of a second have passed (at least 300 ms), giving a repeated swing until
		// clearPending.
		if (this.lastActionTick != -1L && (GameCanvas.mode == 1 || GameCanvas.mode == 0 || GameCanvas.mode == 2) && System.currentTimeMillis() / 100L - this.lastActionTick > 2L) {
			this.lastActionTick = System.currentTimeMillis() / 100L;
			if (main.MidletRef.hero.action == 6) {
				main.MidletRef.hero.setAction((byte) 0);
			} else {
				main.MidletRef.hero.setAction((byte) 6);
			}
		}
		// On the land screens, every 251st frame a random visitor gets a tooltip listing its
		// needs. With both flags set and level 15 the text reads needFood, needWater and
		// lowHealth, joined by ", ".
		if ((GlobalState.state == 24 || GlobalState.state == 53) && GameCanvas.visitors.size() > 0 && ++GameCanvas.idleTimer > 250) {
			GameCanvas.idleTimer = 0;
			final int e2 = MathUtil3.random(GameCanvas.visitors.size());
			final Actor targetHolder = (Actor) GameCanvas.visitors.elementAt(e2);
			String s = "";
			if (targetHolder.flags[0]) {
				final StringBuffer sb = new StringBuffer(String.valueOf(""));
				sb.append(Strings.needFood);
				s = sb.toString();
			}
			if (targetHolder.flags[1]) {
				if (!s.equals("")) {
					final StringBuffer sb2 = new StringBuffer(String.valueOf(s));
					sb2.append(", ");
					s = sb2.toString();
				}
				final StringBuffer sb3 = new StringBuffer(String.valueOf(s));
				sb3.append(Strings.needWater);
				s = sb3.toString();
			}
			if (targetHolder.flagged) {
				if (!s.equals("")) {
					final StringBuffer sb4 = new StringBuffer(String.valueOf(s));
					sb4.append(", ");
					s = sb4.toString();
				}
				final StringBuffer sb5 = new StringBuffer(String.valueOf(s));
				sb5.append(Strings.needCleaning);
				s = sb5.toString();
			}
			if (targetHolder.level < 20) {
				if (!s.equals("")) {
					final StringBuffer sb6 = new StringBuffer(String.valueOf(s));
					sb6.append(", ");
					s = sb6.toString();
				}
				final StringBuffer sb7 = new StringBuffer(String.valueOf(s));
				sb7.append(Strings.lowHealth);
				s = sb7.toString();
			}
			if (!s.equals("")) {
				// No tooltip is set when the visitor has no need.
				targetHolder.effect = new TooltipPopup(25, s, (byte) 0);
				targetHolder.effect.setPosition(targetHolder.x, targetHolder.y - 45);
			}
		}
	}

	/**
	 * Ends the current tool action. It removes the -2 markers, finds the plot under moveTarget,
	 * applies the mode's result when pendingIndex is -1, and resets the hero and the mode fields.
	 */
	private void clearPending() {
		for (int i = 0; i < GlobalState.items.size(); ++i) {
			final MapObject2 objectBase;
			if ((objectBase = (MapObject2) GlobalState.items.elementAt(i)).type == -2) {
				GlobalState.items.removeElementAt(i);
				// The index is stepped back after a removal so that the element shifted into slot
				// i is checked too.
				if (i > 0) {
					--i;
				}
			}
		}
		this.lastActionTick = -1L;
		int a = -1;
		if (this.moveTarget != null) {
			final int a2 = this.moveTarget.x;
			final int b = this.moveTarget.y;
			final int size = GameCanvas.buildings.size();
			for (int n2 = 0; n2 < size; ++n2) {
				final FarmPlot plot = (FarmPlot) GameCanvas.buildings.elementAt(n2);
				if (plot.tileX == a2 && plot.tileY == b) {
					a = n2;
					break;
				}
			}
		}
		// No plot at the target: only the mode and the hero are reset, and moveTarget is kept.
		if (a == -1) {
			GameCanvas.mode = -1;
			main.MidletRef.hero.action = 0;
			main.MidletRef.hero.moveState = 0;
			return;
		}
		if (GameCanvas.pendingIndex == -1) {
			final FarmPlot plot2 = (FarmPlot) GameCanvas.buildings.elementAt(a);
			switch (GameCanvas.mode) {
			// Mode 0 clears the plot. The server is told only when a building was there, with -1
			// as the item.
			case 0: {
				plot2.level = this.stateCodes[1];
				plot2.spriteIndex = 0;
				GlobalState.tiles[plot2.tileY * GlobalState.mapWidth + plot2.tileX] = plot2.level;
				if (plot2.buildingId != -1) {
					final int b2 = GameCanvas.landId;
					NetworkSender.getInstance().sendBuy(b2, a, -1);
				}
				plot2.buildingId = -1;
				break;
			}
			// Mode 1 returns the plot to the built state, unflags it and sends a sell request with
			// 100.
			case 1: {
				plot2.level = this.stateCodes[4];
				plot2.flagged = false;
				GlobalState.tiles[plot2.tileY * GlobalState.mapWidth + plot2.tileX] = plot2.level;
				final int b3 = GameCanvas.landId;
				NetworkSender.getInstance().sendSell(b3, a, 100);
				break;
			}
			default:
				break;
			}
		}
		GameCanvas.pendingIndex = -1;
		this.moveTarget = null;
		GameCanvas.mode = -1;
		main.MidletRef.hero.moveState = 0;
		main.MidletRef.hero.action = 0;
	}

	/**
	 * Handles touch input and key 5, then runs the base panel's update. Hero input is read only
	 * while no tool action runs, so the hero stays put during work.
	 */
	public final void updateState() {
		if (main.MessageStatusTwo.touchMode) {
			// Touch walking ends when the hero has stopped exactly on its target; the hero is then
			// turned to face mode 0.
			if (this.moving && main.MidletRef.hero.moveState == 0 && main.MidletRef.hero.x == main.MidletRef.hero.targetX && main.MidletRef.hero.y == main.MidletRef.hero.targetY) {
				this.moving = false;
				main.MidletRef.hero.mode = 0;
			}
			if (main.MessageStatusTwo.pointerDown) {
				GameCanvas.paused = false;
				// The pointer is converted from screen to map pixels by adding the camera scroll,
				// then divided by the scaled tile size to get a tile.
				final int n = main.MessageStatusTwo.pointerX + ScrollCamera.getInstance().scrollX;
				final int n2 = main.MessageStatusTwo.pointerY + ScrollCamera.getInstance().scrollY;
				final int n3 = GlobalState.tileSize * Layout.scale;
				// Tapping the selected cell itself runs the widget bound to it.
				if (this.activeWidget != null && GameCanvas.selectedCell != null && n / n3 == GameCanvas.selectedCell.x && n2 / n3 == GameCanvas.selectedCell.y) {
					this.activeWidget.action.run();
				} else {
					if (n2 / n3 * GlobalState.mapWidth + n / n3 >= 0 && n2 / n3 * GlobalState.mapWidth + n / n3 < GlobalState.walkFlags.length) {
						final byte b;
						if ((b = GlobalState.walkFlags[n2 / n3 * GlobalState.mapWidth + n / n3]) == 51) {
							// Tapping a plot cell shifts the pointer one tile left and records it
							// as the last pointer position, so that the walk stops beside the
							// cell.
							main.MessageStatusTwo.lastPointerX = main.MessageStatusTwo.pointerX -= GlobalState.tileSize;
							this.moving = true;
						}
					}
				}
			}
		}
		// Key 5 runs the default build menu only when no cell widget is active.
		if (main.MessageStatusTwo.isKeyPressed(5) && (GlobalState.state == 24 || GlobalState.state == 53) && this.defaultWidget != null && this.activeWidget == null) {
			this.defaultWidget.action.run();
		}
		super.updateState();
		main.MessageStatusTwo.scene.afterTick();
		if (GameCanvas.mode == -1) {
			main.MidletRef.hero.handleInput();
		}
	}

	/**
	 * The land is drawn before the base overlay, so the panel's widgets appear on top.
	 */
	public final void paintOverlay(final Graphics g) {
		this.paintExtra(g);
		super.paintOverlay(g);
	}

	public final void paintExtra(final Graphics g) {
		main.MessageStatusTwo.scene.paintGround(g);
		main.MessageStatusTwo.scene.paintObjects(g);
		if (GameCanvas.selectedCell != null) {
			if (GameCanvas.selectedCell.x != -1) {
				if (GlobalState.state != 25) {
					if (this.cursorFrame >= 8) {
						this.cursorFrame = 0;
					}
					// The cursor is centred on the selected cell, 4 px above its top and bobbing
					// down by cursorFrame / 2; all coordinates are scaled by Layout.scale.
					g.drawImage(Session.cursorImage, (GameCanvas.selectedCell.x * GlobalState.tileSize + GlobalState.tileSize / 2) * Layout.scale, (GameCanvas.selectedCell.y * GlobalState.tileSize - 4 + this.cursorFrame / 2) * Layout.scale, 3);
					++this.cursorFrame;
				}
			}
		}
		if (GlobalState.state != 25) {
			// The owner's name is drawn beside hoverCell, with an extra 7 px per scale step above
			// 1.
			main.MessageStatusTwo.font.drawString(g, this.ownerName, (GameCanvas.hoverCell.x + 26) * Layout.scale, (GameCanvas.hoverCell.y - 14) * Layout.scale + (Layout.scale - 1) * 7, 2);
		}
		main.MessageStatusTwo.paintMessages(g);
		GlobalState.paint(g);
	}

	/**
	 * Replaces the four lists with the server's lists and fills in labels. Inventory names come
	 * from BuildingTable. Goods with ids below 50 take building flags and name, ids 50..99 take
	 * the character width, and ids 50 and 51 get fixed labels.
	 */
	public static void loadState(final Vector inventory, final Vector goods, final Vector storage, final Vector pendingStorage) {
		GameCanvas.inventory = inventory;
		for (int size = GameCanvas.inventory.size(), i = 0; i < size; ++i) {
			final UnitRef unitRef;
			final SpriteFrame b;
			if ((b = BuildingTable.findBuilding((unitRef = (UnitRef) GameCanvas.inventory.elementAt(i)).id)) != null) {
				unitRef.label = b.name;
			}
		}
		GameCanvas.goods = goods;
		for (int size2 = GameCanvas.goods.size(), j = 0; j < size2; ++j) {
			final UnitRef f = (UnitRef) GameCanvas.goods.elementAt(j);
			if (f.id < 50) {
				f.values[0] = BuildingTable.findBuilding(f.id).flags;
				f.label = BuildingTable.findBuilding(f.id).name;
			} else if (f.id < 100) {
				f.values[0] = BuildingTable.findCharacter(f.id).width;
				if (f.id == 51) {
					f.label = Strings.bonusLabel;
				} else if (f.id == 50) {
					f.label = Strings.rewardLabel;
				}
			}
		}
		GameCanvas.storage = storage;
		GameCanvas.pendingStorage = pendingStorage;
	}

	/**
	 * Linear search of BuildingTable.sprites by posX; returns null when nothing matches. Most
	 * callers here read its fields directly.
	 */
	public static SpriteEntry findSprite(final int n) {
		for (int i = 0; i < BuildingTable.sprites.size(); ++i) {
			final SpriteEntry spriteSheet;
			if ((spriteSheet = (SpriteEntry) BuildingTable.sprites.elementAt(i)).posX == n) {
				return spriteSheet;
			}
		}
		return null;
	}

	/**
	 * Sets resource b to n, then merges unitRef into storage for ids of 111 and above, or into
	 * inventory for ids below 50. Ids 50..110 and counts of zero or less only update the resource.
	 */
	public static void addItem(final UnitRef unitRef, final int n, final byte b) {
		main.MidletRef.hero.resources[b] = n;
		if (unitRef.count <= 0) {
			return;
		}
		if (unitRef.id >= 111) {
			final UnitRef unitRef2;
			// When the id is already held, only the count is added and the existing entry is kept.
			if ((unitRef2 = UnitRef.findById(GameCanvas.storage, unitRef.id)) != null) {
				unitRef2.count += unitRef.count;
				return;
			}
			unitRef.label = findSprite(unitRef.id).label;
			GameCanvas.storage.addElement(unitRef);
		} else if (unitRef.id <= 100 && unitRef.id < 50) {
			final UnitRef unitRef3;
			if ((unitRef3 = UnitRef.findById(GameCanvas.inventory, unitRef.id)) != null) {
				unitRef3.count += unitRef.count;
			} else {
				GameCanvas.inventory.addElement(unitRef);
				unitRef.label = BuildingTable.findBuilding(unitRef.id).name;
			}
			if (GameCanvas.inventory.size() == 0) {
				GameCanvas.inventory.addElement(unitRef);
			}
		}
	}

	/**
	 * Shows land landId. On the first entry (state not 24 or 53) it loads and widens the map,
	 * spawns field spots and visitors, and builds the grid. On every entry it re-lays the plots.
	 */
	public final void enterLand(final int landId, final Vector buildings, final Vector visitors, final byte b, final byte b2) {
		GameCanvas.landId = landId;
		HeroUnit.triggered = false;
		HeroUnit.active = false;
		if (landId != main.MidletRef.hero.id) {
			final Creature b3;
			// An unknown owner aborts with a message. landId and the HeroUnit flags have already
			// been changed by then.
			if ((b3 = MenuOwner.findById(landId)) == null) {
				main.MessageStatusTwo.showMessage(Strings.landNotFound);
				return;
			}
			if (b3.name == null) {
				b3.decodeName(b3.nameData);
			}
			this.ownerName = b3.name;
			GameCanvas.workers[0].removeAllElements();
			GameCanvas.workers[1].removeAllElements();
		} else {
			this.ownerName = main.MidletRef.hero.name;
		}
		GameCanvas.buildings = buildings;
		if (GlobalState.state != 24) {
			if (GlobalState.state != 53) {
				// An existing visitor list is kept; the passed list is taken only when none is
				// loaded.
				if (GameCanvas.visitors.size() == 0) {
					GameCanvas.visitors = visitors;
				}
			}
		}
		updateVisitorStats();
		if (GlobalState.state != 24) {
			if (GlobalState.state != 53) {
				GameCanvas.selectedCell = new Point2();
				GameCanvas.mode = -1;
				this.modeTimer = 0;
				TargetingSprite.state = -1;
				HeroUnit.lastIndex = -1;
				this.gridOrigins = new Point2[4];
				main.MessageStatusTwo.scene.prepare(25);
				main.MessageStatusTwo.loadStage = 0;
				GameCanvas.extraRows = WanderingEnemy.speed + b2;
				GameCanvas.extraColumns = TargetingSprite.delay + b;
				// the map is widened by repeating the tiles of these two columns
				final int firstSplit = GameCanvas.homeCell.x / 24;
				final int secondSplit = GameCanvas.farmOrigin.x / 24 + 2;
				// Reads one byte per tile, taking the stream's available() count as the map size.
				final InputStream a = GlobalState.openMap(25);
				try {
					GlobalState.tiles = new short[a.available()];
					for (int i = 0; i < GlobalState.tiles.length; ++i) {
						GlobalState.tiles[i] = (short) a.read();
					}
				} catch (final IOException ex) {
					ex.printStackTrace();
				} finally {
					try {
						a.close();
					} catch (final IOException ex) {
					}
				}
				// Widens each row. Column firstSplit is repeated b2 extra times and column
				// secondSplit b extra times. With mapWidth 20, b2 = 2 and b = 1, each row becomes
				// 23 tiles wide.
				final short[] a2 = new short[GlobalState.tiles.length + GlobalState.mapHeight * (b2 + b)];
				int n = 0;
				for (int j = 0; j < GlobalState.tiles.length; ++j) {
					a2[n] = GlobalState.tiles[j];
					++n;
					// j % mapWidth uses the old width because mapWidth is updated only after this
					// loop.
					if (j % GlobalState.mapWidth == firstSplit) {
						for (int k = 0; k < b2; ++k) {
							a2[n] = GlobalState.tiles[j];
							++n;
						}
					}
					if (j % GlobalState.mapWidth == secondSplit) {
						for (int l = 0; l < b; ++l) {
							a2[n] = GlobalState.tiles[j];
							++n;
						}
					}
				}
				GlobalState.mapWidth = GlobalState.mapWidth + (b2 + b);
				GlobalState.tiles = a2;
				GlobalState.items.removeAllElements();
				main.MessageStatusTwo.scene.load(null, GlobalState.state + 1, true);
				// Moves the hero right by the width of the b columns inserted at secondSplit (24
				// px each).
				main.MidletRef.hero.x += b * 24;
				// Spawns object type 849 at a random 24-px step within the home area.
				GlobalState.spawnObject(849, GameCanvas.homeCell.x + 12 + MathUtil3.random(GameCanvas.extraRows - 2) * 24, GameCanvas.homeCell.y + 12 + MathUtil3.random(3) * 24);
				GameCanvas.fieldCellsA = new Vector();
				GameCanvas.fieldCellsB = new Vector();
				placeVisitors(1, SpawnEntity.cachedPosition, (byte) 87, -8, GameCanvas.fieldCellsA);
				placeVisitors(2, TargetingSprite.target, (byte) 86, -7, GameCanvas.fieldCellsB);
				for (int size = GameCanvas.visitors.size(), n2 = 0; n2 < size; ++n2) {
					final Actor targetHolder;
					(targetHolder = (Actor) GameCanvas.visitors.elementAt(n2)).spawn();
					GlobalState.components.addElement(targetHolder);
				}
				main.MessageStatusTwo.loadStage = 1;
				main.MessageStatusTwo.refresh();
			}
		}
		// Removes old plots, the buy-land marker and items of types 100..799 so that
		// layoutBuildings does not add them twice. The index is stepped back after each removal.
		for (int n3 = 0; n3 < GlobalState.items.size(); ++n3) {
			final MapObject2 objectBase;
			if (((objectBase = (MapObject2) GlobalState.items.elementAt(n3)).type < 800 && objectBase.type >= 100) || objectBase.type == -3 || objectBase instanceof FarmPlot) {
				GlobalState.items.removeElement(objectBase);
				--n3;
			}
		}
		this.layoutBuildings();
		this.lastSaveTime = System.currentTimeMillis();
		// enterFullScreen is called only when the canvas is not already on screen.
		if (main.MessageStatusTwo.currentScreen != this) {
			super.enterFullScreen();
		}
	}

	/**
	 * Gives each distinct visitor typeId with slot n and a parent a spot in a row 24 px apart,
	 * starting at point2. It marks the spot's walk flag as b and spawns object n2 there. Visitors
	 * of types 7, 7 and 9 get two spots, at x and x + 24.
	 */
	private static void placeVisitors(final int n, final Point2 point2, final byte b, final int n2, final Vector vector) {
		int n3 = 0;
		for (int i = 0; i < GameCanvas.visitors.size(); ++i) {
			final Actor targetHolder;
			final CharacterData c;
			if ((c = BuildingTable.findCharacter((targetHolder = (Actor) GameCanvas.visitors.elementAt(i)).typeId)).slot == n && c.parentId != -1) {
				int n4 = 0;
				for (int j = 0; j < vector.size(); ++j) {
					final Point2 point4;
					if ((point4 = (Point2) vector.elementAt(j)).z == targetHolder.typeId) {
						n4 = 1;
						break;
					}
				}
				if (n4 == 0) {
					vector.addElement(new Point2(point2.x + n3 * 24, point2.y, targetHolder.typeId));
					final int d = GlobalState.tileIndex(point2.x + n3 * 24, point2.y);
					GlobalState.walkFlags[d] = b;
					GlobalState.spawnObject(n2, point2.x + n3 * 24, point2.y);
					++n3;
				}
			}
		}
	}

	/**
	 * Gives minions of one typeId the teamId of the first such minion's ownerId, and sets each
	 * visitor's stage from its remaining time.
	 */
	public static void updateVisitorStats() {
		final Vector vector = new Vector();
		for (int i = 0; i < GameCanvas.visitors.size(); ++i) {
			final Actor targetHolder;
			final CharacterData c = BuildingTable.findCharacter((targetHolder = (Actor) GameCanvas.visitors.elementAt(i)).typeId);
			if (targetHolder instanceof Minion) {
				int l = 0;
				for (int j = 0; j < vector.size(); ++j) {
					final Point2 point2;
					if ((point2 = (Point2) vector.elementAt(j)).z == targetHolder.typeId) {
						((Minion) targetHolder).teamId = point2.x;
						l = 1;
						break;
					}
				}
				if (l == 0) {
					((Minion) targetHolder).teamId = targetHolder.ownerId;
					vector.addElement(new Point2(targetHolder.ownerId, 0, targetHolder.typeId));
				}
			}
			final int n;
			// Stage is timeLeft / (price * 20). With price 3, n is 60, so timeLeft 90 gives 1 and
			// 150 gives 2. A price of 0 leaves the stage unchanged.
			if ((n = c.price * 60 / 3) > 0) {
				targetHolder.stage = targetHolder.timeLeft / n;
			}
			if (targetHolder.stage > 2) {
				targetHolder.stage = 2;
			}
			// Visitors with timeLeft -1 or slot 3 always stay at stage 0.
			if (targetHolder.timeLeft == -1 || c.slot == 3) {
				targetHolder.stage = 0;
			}
		}
	}

	/**
	 * On the land screens, puts inventory item n2 on plot n. It resets the plot's timers and stage
	 * and uses up one item, dropping the entry at zero. Nothing happens when the item is not held.
	 */
	public final void onCropReady(final int n, final int n2) {
		if (GlobalState.state != 24) {
			if (GlobalState.state != 53) {
				return;
			}
		}
		final UnitRef unitRef;
		if ((unitRef = UnitRef.findById(GameCanvas.inventory, n2)) != null) {
			final FarmPlot plot;
			(plot = (FarmPlot) GameCanvas.buildings.elementAt(n)).buildingId = n2;
			plot.level = this.stateCodes[4];
			GlobalState.tiles[plot.tileY * GlobalState.mapWidth + plot.tileX] = plot.level;
			plot.spriteIndex = 0;
			plot.hasRight = false;
			plot.hasLeft = false;
			plot.remainingTime = 0;
			plot.startTime = 0L;
			plot.buildProgress = 100;
			plot.completionPercent = 0;
			--unitRef.count;
			if (unitRef.count <= 0) {
				GameCanvas.inventory.removeElement(unitRef);
			}
		}
	}

	/**
	 * Recomputes plot n's growth stage and tile state. The stage is remainingTime / (rows * 12):
	 * with rows 10, remainingTime 250 gives 2 and 700 is capped at 5.
	 */
	public final void refreshBuilding(final int n) {
		final FarmPlot plot;
		if ((plot = (FarmPlot) GameCanvas.buildings.elementAt(n)).buildingId == -1) {
			plot.level = this.stateCodes[2];
		} else {
			final SpriteFrame d;
			final int n2 = (d = BuildingTable.getBuilding(plot.buildingId)).rows * 60 / 5;
			if ((plot.spriteIndex = plot.remainingTime / n2) >= 5) {
				plot.spriteIndex = 5;
			}
			// Stage 6 is used when the time is negative, when it runs past (rows + cols) * 60, or
			// when the plot is marked complete.
			if (plot.remainingTime < 0 || plot.remainingTime - d.rows * 60 > d.cols * 60 || plot.completionPercent == 100 || plot.spriteIndex < 0) {
				plot.spriteIndex = 6;
			}
			if (plot.flagged) {
				plot.level = this.stateCodes[3];
			} else {
				plot.level = this.stateCodes[4];
			}
		}
		GlobalState.tiles[plot.tileY * GlobalState.mapWidth + plot.tileX] = plot.level;
	}

	/**
	 * Records n2 units collected from plot n. On the player's own land the plot becomes complete
	 * (stage 6); the amount is floated with the crop's frame 5 and added to goods.
	 */
	public static void collectReward(final int n, final int n2) {
		final FarmPlot plot = (FarmPlot) GameCanvas.buildings.elementAt(n);
		if (GameCanvas.landId == main.MidletRef.hero.id) {
			plot.spriteIndex = 6;
			plot.completionPercent = 100;
			plot.hasRight = false;
			plot.hasLeft = false;
		}
		if (n2 > 0) {
			final SpriteFrame buildingInfo = BuildingTable.findBuilding(plot.buildingId);
			final SpriteFrame3 spriteFrame3 = BuildingTable.frames[buildingInfo.frameIndices[5]];
			main.MessageStatusTwo.showFloatingAmount(n2, plot.tileX * GlobalState.tileSize + 11, plot.tileY * GlobalState.tileSize, -1, MathUtil3.crop(spriteFrame3.srcX * Layout.scale, spriteFrame3.srcY * Layout.scale, spriteFrame3.width * Layout.scale, spriteFrame3.height * Layout.scale, BuildingTable.images[spriteFrame3.sheetIndex]), -1);
		}
		final UnitRef unitRef;
		// An existing goods entry only gains the count; otherwise a new entry is built with the
		// building's flags and name.
		if ((unitRef = UnitRef.findById(GameCanvas.goods, plot.buildingId)) != null) {
			unitRef.count += n2;
			return;
		}
		final UnitRef unitRef2;
		(unitRef2 = new UnitRef()).id = (byte) plot.buildingId;
		unitRef2.count = (byte) n2;
		unitRef2.values[0] = BuildingTable.findBuilding(plot.buildingId).flags;
		unitRef2.label = BuildingTable.findBuilding(plot.buildingId).name;
		GameCanvas.goods.addElement(unitRef2);
	}

	/**
	 * Adds n2 of visitor n's product to goods. When the visitor type has an asset, the amount is
	 * floated above its slot 1 or slot 2 field spot.
	 */
	public static void collectGood(final int n, final int n2) {
		final Actor visitor = findVisitor(n);
		if (n2 > 0 && visitor != null) {
			final CharacterData c = BuildingTable.findCharacter(visitor.typeId);
			final UnitRef unitRef;
			if ((unitRef = UnitRef.findById(GameCanvas.goods, visitor.typeId)) != null) {
				unitRef.count += n2;
			} else {
				final UnitRef unitRef2;
				(unitRef2 = new UnitRef()).id = (short) visitor.typeId;
				unitRef2.count = n2;
				unitRef2.label = c.label;
				unitRef2.values[0] = c.width;
				GameCanvas.goods.addElement(unitRef2);
			}
			if (Assets.get(c.parentId) != null) {
				Point2 point2 = null;
				if (c.slot == 1) {
					point2 = findPoint(GameCanvas.fieldCellsA, visitor.typeId);
				} else if (c.slot == 2) {
					point2 = findPoint(GameCanvas.fieldCellsB, visitor.typeId);
				}
				if (point2 != null) {
					main.MessageStatusTwo.showFloatingAmount(n2, point2.x, point2.y - 25, -1, Assets.get(c.parentId).image, -1);
				}
			}
		}
	}

	/**
	 * Returns the first point whose z equals n, or null.
	 */
	private static Point2 findPoint(final Vector vector, final int n) {
		for (int i = 0; i < vector.size(); ++i) {
			final Point2 point2;
			if ((point2 = (Point2) vector.elementAt(i)).z == n) {
				return point2;
			}
		}
		return null;
	}

	/**
	 * Applies the resource and message only when they concern the land on screen.
	 */
	public static void showMessageFor(final int n, final int n2, final byte b, final String s) {
		if (n != GameCanvas.landId) {
			return;
		}
		main.MidletRef.hero.resources[b] = n2;
		main.MessageStatusTwo.showMessage(s);
	}

	public static void openLand(final int n) {
		NetworkSender.getInstance().sendSelectIndex(n);
	}

	/**
	 * Offers the character's two prices, each bound to its own request command.
	 */
	protected final void showPopup(final CharacterData characterData) {
		main.MessageStatusTwo.showPriceChoice(characterData.stats[0], characterData.stats[1], new SendRequestOneCommand(this, characterData), new SendRequestTwoCommand(this, characterData), null);
	}

	/**
	 * Opens the shop with three tabs: buildings and characters to buy, sprites for sale, and the
	 * order list.
	 */
	public final void buildShopMenu() {
		final Vector vector = new Vector();
		for (int i = 0; i < BuildingTable.items.length; ++i) {
			final int index = i;
			vector.addElement(new MenuTextItem(this, Strings.buy, new SelectBuildingAction(this, index), index));
		}
		for (int size = BuildingTable.characters.size(), j = 0; j < size; ++j) {
			final CharacterData characterData;
			vector.addElement(new MenuCharacterItem(this, Strings.buy, new SelectCharacterAction(this, characterData = (CharacterData) BuildingTable.characters.elementAt(j)), characterData, j));
		}
		InfoPanel.getInstance().enterFullScreen();
		InfoPanel.getInstance().setTabs(new String[] { Strings.buildingsTab, Strings.itemsTab, Strings.goodsTab }, new Vector[] { vector, this.buildSellList(), this.buildOrderList() }, null);
	}

	/**
	 * Only visible sprites with a non-zero width or height price are offered.
	 */
	private Vector buildSellList() {
		final Vector vector = new Vector();
		for (int i = 0; i < BuildingTable.sprites.size(); ++i) {
			final SpriteEntry spriteSheet;
			if ((spriteSheet = (SpriteEntry) BuildingTable.sprites.elementAt(i)).visible) {
				if (spriteSheet.height > 0 || spriteSheet.width > 0) {
					vector.addElement(new UnitMenuItem2(this, Strings.buy, new LevelActionCommand(this, spriteSheet), spriteSheet, i));
				}
			}
		}
		return vector;
	}

	/**
	 * Goods come first, followed by pending storage entries; each pending entry keeps its own
	 * index j.
	 */
	private Vector buildOrderList() {
		final Vector vector = new Vector();
		for (int size = GameCanvas.goods.size(), i = 0; i < size; ++i) {
			final int index = i;
			final UnitRef unitRef;
			vector.addElement(new ItemMenuItem2(this, Strings.sell, new ListActionCommand(this, unitRef = (UnitRef) GameCanvas.goods.elementAt(index)), unitRef, index));
		}
		for (int j = 0; j < GameCanvas.pendingStorage.size(); ++j) {
			final UnitRef unitRef2;
			final SpriteEntry a;
			vector.addElement(new OrderItem(this, "", new OrderAction(this, a = findSprite((unitRef2 = (UnitRef) GameCanvas.pendingStorage.elementAt(j)).id)), a, j, unitRef2));
		}
		return vector;
	}

	/**
	 * Only the land's owner can open trading. It shows goods and one slot per inventory and
	 * storage entry.
	 */
	public final void openTradeMenu() {
		if (main.MidletRef.hero.id != GameCanvas.landId) {
			main.MessageStatusTwo.showMessage(Strings.notOwner);
			return;
		}
		final Vector vector = new Vector();
		for (int i = 0; i < GameCanvas.inventory.size(); ++i) {
			vector.addElement(new SkillMenuItem(this, "", new EmptyCommand(this), i));
		}
		for (int j = 0; j < GameCanvas.storage.size(); ++j) {
			vector.addElement(new SlotMenuItem(this, "", new EmptyCommand(this), j));
		}
		InfoPanel.getInstance().enterFullScreen();
		InfoPanel.getInstance().setTabs(new String[] { Strings.goodsTab, Strings.inventoryTab }, new Vector[] { this.buildOrderList(), vector }, null);
	}

	/**
	 * Hides the menu panel and stops its scrolling before asking to leave, so the confirmation is
	 * not covered.
	 */
	public final void askLeave() {
		if (GlobalState.state == 24 || GlobalState.state == 53) {
			final ScrollableListView t = main.MessageStatusTwo.menuPanel;
			main.MessageStatusTwo.menuPanel.showing = false;
			t.scrolling = false;
			main.MessageStatusTwo.showConfirm(Strings.confirmLeave, new ConfirmLeaveAction(this));
		}
	}

	/**
	 * Sends a request for item n on plot n2 only when storage holds that id.
	 */
	public static boolean tryAddItem(final short n, final int n2) {
		final UnitRef unitRef;
		if ((unitRef = UnitRef.findById(GameCanvas.storage, n)) == null) {
			return false;
		}
		NetworkSender.getInstance().sendSell(GameCanvas.landId, n2, n);
		return false;
	}

	/**
	 * Lists level-5 storage items of kind b or 101, at the plain tile size without the touch
	 * enlargement.
	 */
	public final void showCropMenu(final byte b, final byte b2) {
		final Vector vector = new Vector();
		for (int i = 0; i < GameCanvas.storage.size(); ++i) {
			final UnitRef unitRef;
			final SpriteEntry a;
			if ((a = findSprite((unitRef = (UnitRef) GameCanvas.storage.elementAt(i)).id)).kind == b || a.kind == 101) {
				if (a.level == 5) {
					final StringBuffer sb = new StringBuffer(String.valueOf(a.label));
					sb.append("(");
					sb.append(unitRef.count);
					sb.append(")");
					vector.addElement(new CropSaleMenuItem(this, sb.toString(), new CropAction(this, b, unitRef), a));
				}
			}
		}
		main.MessageStatusTwo.menuPanel.showItems(vector, main.MessageStatusTwo.menuPosition, GlobalState.tileSize * Layout.scale, GlobalState.tileSize * Layout.scale);
	}

	/**
	 * On another player's land while helping, the help text is shown. With HeroUnit.count above
	 * zero the upgrade is queued; handleVisitorAt creates the queue beforehand.
	 */
	private void handleVisitor(final Actor targetHolder, final Point2 point2) {
		if (HeroUnit.active && GameCanvas.landId != main.MidletRef.hero.id) {
			main.MessageStatusTwo.showFloatingText(Strings.helpText, point2.x, point2.y - 25, -1, 1, -1);
			if (HeroUnit.count > 0) {
				this.pendingActions.addElement(new DeferredVisitorAction(this, targetHolder));
				return;
			}
		}
		NetworkSender.getInstance().sendUpgrade(GameCanvas.landId, targetHolder.ownerId);
	}

	/**
	 * For the field spot n2 in vector, clears pending requests on matching visitors. Slot 1 uses
	 * the first field position and slot 2 the second.
	 */
	public final void handleVisitorAt(final int n, final int n2, final Vector vector) {
		if (n2 < 0 || n2 >= vector.size()) {
			return;
		}
		if (main.MidletRef.hero.id != GameCanvas.landId) {
			HeroUnit.active = true;
		}
		if (HeroUnit.active && this.pendingActions == null) {
			this.pendingActions = new Vector();
		}
		final Point2 point2 = (Point2) vector.elementAt(n2);
		for (int i = 0; i < GameCanvas.visitors.size(); ++i) {
			final Actor targetHolder;
			final CharacterData c = BuildingTable.findCharacter((targetHolder = (Actor) GameCanvas.visitors.elementAt(i)).typeId);
			if (targetHolder.pendingRequests > 0) {
				if (point2.z == targetHolder.typeId) {
					targetHolder.pendingRequests = 0;
					if (n == 1 && c.slot == n) {
						this.handleVisitor(targetHolder, SpawnEntity.cachedPosition);
					}
					if (n == 2 && c.slot == n) {
						this.handleVisitor(targetHolder, TargetingSprite.target);
					}
				}
			}
		}
	}

	/**
	 * Applies a completed sale. It sets resource 1, reports the price, and drops the item from
	 * goods, or otherwise from pendingStorage.
	 */
	public final void finishSale(final int n, final int n2, final short n3) {
		main.MidletRef.hero.resources[1] = n2;
		final StringBuffer sb = new StringBuffer(String.valueOf(Strings.soldFor));
		sb.append(n);
		sb.append(Strings.currency);
		main.MessageStatusTwo.showMessage(sb.toString());
		final UnitRef unitRef;
		if ((unitRef = UnitRef.findById(GameCanvas.goods, n3)) == null) {
			final UnitRef unitRef2 = UnitRef.findById(GameCanvas.pendingStorage, n3);
			GameCanvas.pendingStorage.removeElement(unitRef2);
		} else {
			GameCanvas.goods.removeElement(unitRef);
		}
		// When the list panel is open, it is closed and rebuilt so that the sold row disappears.
		// In state 25 the shop reopens with selection moved to index 2.
		if (main.MessageStatusTwo.currentScreen == InfoPanel.getInstance()) {
			InfoPanel.getInstance().leftCommand.action.run();
			if (GlobalState.state == 25) {
				this.buildShopMenu();
				InfoPanel.getInstance().moveSelection(2);
			} else {
				this.openTradeMenu();
			}
		}
		main.MessageStatusTwo.refresh();
	}

	/**
	 * The floating amount is n2 minus the old resource 1, so it is computed before resource 1 is
	 * overwritten. The sold visitor leaves both lists.
	 */
	public static void sellVisitorGood(final int n, final int n2) {
		final Actor visitor;
		if ((visitor = findVisitor(n)) != null) {
			final int n3 = n2 - main.MidletRef.hero.resources[1];
			GlobalState.focused = null;
			final CharacterData c;
			// The visitor's image depends on its stage, so stage must be 0..2 as set by
			// updateVisitorStats.
			final Image c2 = Assets.get((c = BuildingTable.findCharacter(visitor.typeId)).cooldowns[visitor.stage]).image;
			main.MessageStatusTwo.showFloatingAmount(n3, visitor.x, visitor.y - 7, -1, MathUtil3.crop(0, visitor.frame * visitor.frameSize, c2.getWidth(), visitor.frameSize, c2), -1);
			GameCanvas.visitors.removeElement(visitor);
			GlobalState.components.removeElement(visitor);
		}
		main.MidletRef.hero.resources[1] = n2;
	}

	public final void showConfirm(final byte b, final String s) {
		main.MessageStatusTwo.showConfirm(s, new ConfirmCallback(this, b));
	}

	/**
	 * Runs queued help actions in order, then clears the land's state, empties buildings and
	 * reports location 25.
	 */
	public final void reset() {
		if (this.pendingActions != null) {
			for (int i = 0; i < this.pendingActions.size(); ++i) {
				((Action3) this.pendingActions.elementAt(i)).run();
			}
		}
		TargetingSprite.state = -1;
		HeroUnit.lastIndex = -1;
		this.pendingActions = null;
		this.cachedTarget = null;
		GameCanvas.buildings.removeAllElements();
		PacketSender5.getInstance().sendLocation(25, 0);
	}

	public static void releaseImages() {
		GameCanvas.cutSprite = null;
		GameCanvas.buyLandImage = null;
		GameCanvas.vpSprite = null;
		GameCanvas.icons = null;
		GameCanvas.wgSprite = null;
	}

	/**
	 * Drops the queue first so that reset runs none of the queued actions.
	 */
	public final void clearAndReset() {
		this.pendingActions = null;
		this.reset();
	}

	/**
	 * Returns the first visitor with ownerId n, or null.
	 */
	public static Actor findVisitor(final int n) {
		for (int i = 0; i < GameCanvas.visitors.size(); ++i) {
			final Actor targetHolder;
			if ((targetHolder = (Actor) GameCanvas.visitors.elementAt(i)).ownerId == n) {
				return targetHolder;
			}
		}
		return null;
	}

	/**
	 * Builds the menu for the focused visitor. It first lists level-5 items of the visitor's slot
	 * (slots 1 and 4 only) with in-flight workers subtracted, then other non-kind-0 items it
	 * accepts.
	 */
	static void showMerchantMenu(final GameCanvas gameCanvas) {
		final Vector vector = new Vector();
		final CharacterData c = BuildingTable.findCharacter(findVisitor(((Actor) GlobalState.focused).ownerId).typeId);
		vector.addElement(new ImageButton(gameCanvas, Strings.sell, new SendResultAction(gameCanvas)));
		for (int i = 0; i < GameCanvas.storage.size(); ++i) {
			final UnitRef unitRef;
			final SpriteEntry a;
			if ((a = findSprite((unitRef = (UnitRef) GameCanvas.storage.elementAt(i)).id)).kind == c.slot && a.level == 5 && (c.slot == 4 || c.slot == 1)) {
				// items already carried by workers are not available
				int n = unitRef.count;
				if (c.slot == 4) {
					n -= GameCanvas.workers[1].size();
				} else if (c.slot == 1) {
					n -= GameCanvas.workers[0].size();
				}
				final StringBuffer sb = new StringBuffer(String.valueOf(a.label));
				sb.append("(");
				sb.append(n);
				sb.append(")");
				vector.addElement(new UnitOrderMenuItem(gameCanvas, sb.toString(), new PlantOrderAction(gameCanvas, unitRef, c), a));
			}
		}
		for (int i = 0; i < GameCanvas.storage.size(); ++i) {
			final UnitRef unitRef;
			final SpriteEntry a;
			if ((a = findSprite((unitRef = (UnitRef) GameCanvas.storage.elementAt(i)).id)).level != 5 && a.kind != 0
					&& (a.kind == c.slot || a.kind == 101 || a.kind == 100 && c.slot != 4)) {
				final StringBuffer sb = new StringBuffer(String.valueOf(a.label));
				sb.append("(");
				sb.append(unitRef.count);
				sb.append(")");
				vector.addElement(new CropSaleMenuItem(gameCanvas, sb.toString(), new SellToVisitorAction(gameCanvas, a, unitRef), a));
			}
		}
		int n2 = GlobalState.tileSize * Layout.scale;
		if (main.MessageStatusTwo.touchMode) {
			n2 += n2 / 3;
		}
		main.MessageStatusTwo.menuPanel.showItems(vector, main.MessageStatusTwo.menuPosition, n2, n2);
	}

	/**
	 * index comes from showInventoryMenu. Nothing is sent when the selected cell is past the last
	 * plot.
	 */
	static void harvestAt(final GameCanvas gameCanvas, final int index) {
		final GameCanvas gameCanvas2 = gameCanvas;
		final int a2;
		if ((a2 = gameCanvas2.findCellIndex(GameCanvas.selectedCell.x, GameCanvas.selectedCell.y)) >= GameCanvas.buildings.size()) {
			return;
		}
		final UnitRef unitRef;
		NetworkSender.getInstance().sendBuy(GameCanvas.landId, a2, (unitRef = (UnitRef) GameCanvas.inventory.elementAt(index)).id);
	}

	static void setModeAt(final GameCanvas gameCanvas, final byte b, final int n) {
		gameCanvas.setMode(b, n);
	}

	/**
	 * Asks for confirmation only when the plot has a building below stage 6; otherwise it resets
	 * at once.
	 */
	static void confirmClear(final GameCanvas gameCanvas, final FarmPlot plot) {
		final ResetSelectionAction resetSelectionAction = new ResetSelectionAction(gameCanvas);
		boolean b;
		if (b = (plot.buildingId != -1)) {
			b = (plot.spriteIndex < 6);
		}
		if (b) {
			main.MessageStatusTwo.showConfirm(Strings.confirmClear, resetSelectionAction);
			return;
		}
		resetSelectionAction.run();
	}

	/**
	 * The first call enables select mode. A later call, or any call with n2 == 3, offers both
	 * prices times the chosen quantity: a price of 30 with quantity 3 shows 90.
	 */
	static void showBuildingInfo(final GameCanvas gameCanvas, final int n, final int n2) {
		final int n3 = n;
		final int n4 = n2;
		final GameCanvas gameCanvas2 = gameCanvas;
		if (n4 == 3 || InfoPanel.isSelectMode()) {
			final int e = InfoPanel.getQuantity();
			int n5 = 0;
			int n6 = 0;
			if (n4 == 0) {
				final SpriteFrame d = BuildingTable.getBuilding(n3);
				n5 = d.prices[0];
				n6 = d.prices[1];
			} else if (n4 == 2) {
				n5 = BuildingTable.getProduct(n3).values[0];
				n6 = BuildingTable.getProduct(n3).values[1];
			} else if (n4 == 4) {
				final SpriteEntry a;
				if ((a = findSprite(n3)) != null) {
					n5 = a.width;
					n6 = a.height;
				}
			}
			main.MessageStatusTwo.showPriceChoice(n5 * e, n6 * e, new SendSlotCommand2(gameCanvas2, n3, e, n5), new ShowInfoAction2(gameCanvas2, n3, e, n6), null);
		} else {
			InfoPanel.enableSelectMode();
		}
	}

	static void askSell(final GameCanvas gameCanvas, final short n) {
		main.MessageStatusTwo.showConfirm(Strings.confirmSell, new RemoveSlotCommand(gameCanvas, n));
	}

	static Vector getItems() {
		return GameCanvas.inventory;
	}

	/**
	 * Rebuilds the static state exactly as the static initializer does; it is needed after
	 * staticSuperCleaningRoutine.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("vz");
		GameCanvas.inventory = new Vector();
		GameCanvas.storage = new Vector();
		GameCanvas.pendingStorage = new Vector();
		GameCanvas.visitors = new Vector();
		GameCanvas.workers = new Vector[2];
		GameCanvas.mode = -1;
		GameCanvas.cellCount = 12;
		GameCanvas.rowWidth = 6;
		GameCanvas.pendingIndex = -1;
		GameCanvas.idleTimer = 0;
		(GameCanvas.tileTable = new byte[5][])[0] = new byte[] { 0, 0, 0, 0, 0, 1, 1, 1, 1, 1 };
		GameCanvas.tileTable[1] = new byte[] { 2, 2, 2, 2, 2, 3, 3, 3, 3, 3 };
		GameCanvas.tileTable[2] = new byte[] { 4, 4, 4, 4, 4, 5, 5, 5, 5, 5 };
		GameCanvas.tileTable[3] = new byte[] { 6, 6, 6, 6, 6, 7, 7, 7, 7, 7 };
		GameCanvas.tileTable[4] = new byte[] { 8, 8, 8, 8, 8, 9, 9, 9, 9, 9 };
		GameCanvas.paused = false;
	}

	/**
	 * Drops every static reference and zeroes the counters. getInstance will then build a new
	 * canvas, which needs staticClinitSuperClone to have run first.
	 */
	public static void staticSuperCleaningRoutine() {
		GameCanvas.instance = null;
		GameCanvas.landId = 0;
		GameCanvas.buildings = null;
		GameCanvas.inventory = null;
		GameCanvas.storage = null;
		GameCanvas.pendingStorage = null;
		GameCanvas.goods = null;
		GameCanvas.fieldCellsA = null;
		GameCanvas.fieldCellsB = null;
		GameCanvas.visitors = null;
		GameCanvas.workers = null;
		GameCanvas.icons = null;
		GameCanvas.buyLandImage = null;
		GameCanvas.coinImage = null;
		GameCanvas.vpSprite = null;
		GameCanvas.wgSprite = null;
		GameCanvas.mSprite = null;
		GameCanvas.tcSprite = null;
		GameCanvas.cutSprite = null;
		GameCanvas.iBSprite = null;
		GameCanvas.extraColumns = 0;
		GameCanvas.extraRows = 0;
		GameCanvas.selectedCell = null;
		GameCanvas.hoverCell = null;
		GameCanvas.farmOrigin = null;
		GameCanvas.homeCell = null;
		GameCanvas.mode = 0;
		GameCanvas.frameTile = 0;
		GameCanvas.cellCount = 0;
		GameCanvas.rowWidth = 0;
		GameCanvas.pendingIndex = 0;
		GameCanvas.idleTimer = 0;
		GameCanvas.buyAction = null;
		GameCanvas.buildAction = null;
		GameCanvas.sellAction = null;
		GameCanvas.harvestAction = null;
		GameCanvas.paused = false;
	}
}
