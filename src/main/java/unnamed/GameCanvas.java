package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class GameCanvas extends ListPanelBase {
	private static GameCanvas instance;
	public static int landId;
	private String ownerName;
	public static Vector buildings;
	private static Vector inventory;
	public static Vector storage;
	private static Vector pendingStorage;
	public static Vector goods;
	public static Vector fieldCellsA;
	public static Vector fieldCellsB;
	public static Vector visitors;
	public static Vector[] workers;
	public static Image[] icons;
	public static Image buyLandImage;
	public static Image coinImage;
	public static IconSheet vpSprite;
	public static IconSheet wgSprite;
	public static IconSheet mSprite;
	public static IconSheet tcSprite;
	public static IconSheet cutSprite;
	public static IconSheet iBSprite;
	public Point2[] gridOrigins;
	private Vector pendingActions;
	public static int extraColumns;
	public static int extraRows;
	private byte[] stateCodes = new byte[] { Byte.MAX_VALUE - 94, Byte.MAX_VALUE - 93, Byte.MAX_VALUE - 92, Byte.MAX_VALUE - 91, Byte.MAX_VALUE - 90 };
	public static Point2 selectedCell;
	public static Point2 hoverCell;
	public static Point2 farmOrigin;
	public static Point2 homeCell;
	public static byte mode = -1;
	public static byte frameTile;
	private Point2 moveTarget;
	private int animTick;
	private static int cellCount = 12;
	private static int rowWidth = 6;
	public static int pendingIndex = -1;
	private int modeTimer;
	public long lastSaveTime;
	private static int idleTimer = 0;
	private static byte[][] tileTable;
	private static ButtonWidget buyAction;
	private static ButtonWidget buildAction;
	private static ButtonWidget sellAction;
	private static ButtonWidget harvestAction;
	public Vector pendingWidgets;
	TargetHolder selectedVisitor;
	private long lastActionTick;
	public static boolean paused;
	private boolean moving;
	private int cursorFrame;

	static {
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

	public static GameCanvas getInstance() {
		if (GameCanvas.instance == null) {
			GameCanvas.instance = new GameCanvas();
		}
		return GameCanvas.instance;
	}

	public final void enterFullScreen() {
		super.enterFullScreen();
	}

	public static void loadSprites() {
		if (GameCanvas.cutSprite != null) {
			return;
		}
		ResourceLoader.open(Strings.imagePack);
		GameCanvas.buyLandImage = ResourceLoader.loadImage("buyLand");
		GameCanvas.cutSprite = IconSheet.load("cut", 24 * Metrics.scale, 24 * Metrics.scale);
		GameCanvas.vpSprite = IconSheet.load("vp", 16 * Metrics.scale, 16 * Metrics.scale);
		(GameCanvas.icons = new Image[2])[0] = ResourceLoader.loadImage("w");
		GameCanvas.icons[1] = ResourceLoader.loadImage("g");
		GameCanvas.wgSprite = IconSheet.load("wg", 13 * Metrics.scale, 9 * Metrics.scale);
		GameCanvas.mSprite = IconSheet.load("m", 27 * Metrics.scale, 17 * Metrics.scale);
		GameCanvas.tcSprite = IconSheet.load("tc", 13 * Metrics.scale, 13 * Metrics.scale);
		ResourceLoader.close();
	}

	public final void initActions() {
		GameCanvas.buyAction = new ButtonWidget(Strings.buy, new ControllerTaskI(this));
		GameCanvas.buildAction = new ButtonWidget(Strings.menu, new ConditionalDialogTask(this));
		GameCanvas.sellAction = new ButtonWidget(null, new ControllerStaticTask(this));
		GameCanvas.harvestAction = new ButtonWidget(null, new ControllerTaskE(this));
		this.defaultWidget = GameCanvas.buildAction;
	}

	public GameCanvas() {
		this.pendingWidgets = new Vector();
		this.lastActionTick = -1L;
		this.moving = false;
		this.cursorFrame = 0;
		GameCanvas.workers[0] = new Vector();
		GameCanvas.workers[1] = new Vector();
		this.initActions();
		ResourceLoader.open(Strings.imagePack);
		GameCanvas.coinImage = ResourceLoader.loadImage("coin");
		GameCanvas.iBSprite = IconSheet.load("iB", 9 * Metrics.scale, 13 * Metrics.scale);
		ResourceLoader.close();
		final GameCanvas this2 = this;
		this2.pendingWidgets.addElement(Session.getInstance().backButton);
		final ButtonWidget buttonWidget = new ButtonWidget(Strings.exit, new ControllerStaticTaskH(this2));
		this2.pendingWidgets.addElement(buttonWidget);
	}

	protected final void showHarvestMenu() {
		final Vector vector = new Vector();
		for (int i = 0; i < GameCanvas.storage.size(); ++i) {
			final UnitRef unitRef;
			final SpriteSheet a;
			if ((a = findSprite((unitRef = (UnitRef) GameCanvas.storage.elementAt(i)).id)).level == 5) {
				if (a.kind != 4) {
					if (a.kind != 101) {
						continue;
					}
				}
				vector.addElement(new DrawnMenuItem(this, a.label, new ControllerTaskWithTarget(this, unitRef), a));
			}
		}
		int n = SelectionState.tileSize * Metrics.scale;
		if (main.game.touchMode) {
			n += n / 3;
		}
		main.game.listView.showItems(vector, main.game.menuFont, n, n);
	}

	protected static void exitToMap() {
		main.game.showLoading();
		StaticSprites.getInstance().show(8);
	}

	protected final void onTap() {
		int a;
		if ((a = this.findCellIndex(GameCanvas.selectedCell.x, GameCanvas.selectedCell.y)) >= 0 && a < GameCanvas.buildings.size()) {
			final Plot plot;
			if ((plot = (Plot) GameCanvas.buildings.elementAt(a)).buildingId == -1 && plot.level != this.stateCodes[1]) {
				this.showBuildingMenu(plot);
				return;
			}
			if (plot.buildingId == -1 && plot.level == this.stateCodes[1]) {
				this.showInventoryMenu();
				return;
			}
		}
		final GameCanvas this2 = this;
		if (SelectionState.mapId == 25) {
			return;
		}
		final int a2 = this2.findCellIndex(GameCanvas.selectedCell.x, GameCanvas.selectedCell.y);
		final int size = GameCanvas.buildings.size();
		// the cell right after the last plot is the "buy land" cell
		if (a2 - size == 0) {
			main.game.showLoading();
			NetworkClient2.getInstance().requestBuyPlot(GameCanvas.landId);
		}
		if (a2 < 0 || a2 >= size) {
			return;
		}
		final Plot plot2;
		if ((plot2 = (Plot) GameCanvas.buildings.elementAt(a2)).buildingId == -1) {
			this2.showInventoryMenu();
			return;
		}
		if (plot2.spriteIndex == 5) {
			final GameCanvas this3 = this2;
			final int a3 = this2.findCellIndex(GameCanvas.selectedCell.x, GameCanvas.selectedCell.y);
			final Plot plot3 = (Plot) GameCanvas.buildings.elementAt(a3);
			if (main.world.player.instanceId != GameCanvas.landId) {
				HeroUnit.active = true;
				if (plot3.completionPercent >= 20) {
					main.game.showMessage(Strings.alreadyHelped);
					return;
				}
				plot3.completionPercent = 20;
				main.game.showFloatingText(Strings.helpText, plot3.tileX * SelectionState.tileSize + 11, plot3.tileY * SelectionState.tileSize, -1, 1, -1);
				if (HeroUnit.count > 0) {
					if (this3.pendingActions == null) {
						this3.pendingActions = new Vector();
					}
					this3.pendingActions.addElement(new IndexedAction(this3, a3));
					return;
				}
			}
			NetworkClient2.getInstance().requestHarvest(GameCanvas.landId, a3);
			return;
		}
		this2.showBuildingMenu(plot2);
	}

	private void showInventoryMenu() {
		if (GameCanvas.inventory.size() == 0) {
			main.game.showMessage(Strings.noSeeds);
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
		int n = SelectionState.tileSize * Metrics.scale;
		if (main.game.touchMode) {
			n += n / 3;
		}
		main.game.listView.showItems(vector, main.game.menuFont, n, n);
	}

	public final void showMessage(final String s) {
		Vector vector;
		(vector = new Vector()).addElement(new ButtonWidget(Strings.retry, new TimedRetryAction(this)));
		vector.addElement(new ButtonWidget(Strings.request, new TimedRequestAction(this)));
		vector.addElement(main.game.cancelButton);
		main.game.showDialog(s, vector);
	}

	private void showBuildingMenu(final Plot plot) {
		final Vector vector = new Vector();
		final FirstSlotButton imageButton = new FirstSlotButton(this, Strings.tendPlot, new SwitchModeAction(this));
		if (GameCanvas.landId == main.world.player.instanceId || plot.buildingId == -1 || plot.spriteIndex >= 6) {
			vector.addElement(new SecondSlotButton(this, Strings.clearPlot, new BarActionTrigger(this, plot)));
		}
		vector.addElement(imageButton);
		if (plot.buildingId != -1 && plot.spriteIndex < 6) {
			for (int index = 0; index < GameCanvas.storage.size(); ++index) {
				final UnitRef unitRef;
				final SpriteSheet a;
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
		int n4 = SelectionState.tileSize * Metrics.scale;
		if (main.game.touchMode) {
			n4 += n4 / 3;
		}
		main.game.listView.showItems(vector, main.game.menuFont, n4, n4);
	}

	protected final void plantItem(final UnitRef unitRef, final int n) {
		int n2 = -1;
		if (main.world.player.direction == 0) {
			n2 = 1;
		}
		final int size = workers[n].size();
		if (unitRef.count - size <= 0) {
			main.game.showMessage(Strings.notEnough);
			return;
		}
		// at most three workers are sent out at a time
		for (int i = 0; i < 3; ++i) {
			if (i >= unitRef.count - size) {
				break;
			}
			final AnimationState animationState = new AnimationState(main.world.player.x, main.world.player.y - 40);
			final SpriteSheet findSprite = findSprite(unitRef.id);
			animationState.itemId = unitRef.id;
			animationState.phase = 2;
			animationState.state = 2;
			animationState.velocityX = -(4 + MathUtil3.random(3));
			animationState.velocityY = n2 * (2 + MathUtil3.random(3));
			animationState.timer = main.world.player.y - 20 + MathUtil3.random(4) * 5;
			if (findSprite.kind == 4) {
				final int d;
				if (SelectionState.tiles[d = SelectionState.tileIndex(main.world.player.x, main.world.player.y + 23)] == 14) {
					animationState.timer = 50 + MathUtil3.random(50);
					animationState.velocityY = n2 * MathUtil3.random(3);
				}
			}
			animationState.animation = new ProgressBarAnimator(this, animationState);
			workers[n].addElement(animationState);
			SelectionState.effects.addElement(animationState);
		}
	}

	protected final void spawnWorkers(final UnitRef unitRef) {
		final int a;
		if ((a = this.findCellIndex(GameCanvas.selectedCell.x, GameCanvas.selectedCell.y)) >= GameCanvas.buildings.size() || GameCanvas.storage.size() == 0) {
			return;
		}
		final SpriteSheet a2;
		byte level;
		if ((level = (a2 = findSprite(unitRef.id)).level) == 7) {
			level = 3;
		}
		this.setMode(level, a2.posX);
		NetworkClient2.getInstance().requestUseItem(GameCanvas.landId, a, a2.posX);
	}

	public static void showGainText(final int m, final int n, final Plot plot, final TargetHolder targetHolder) {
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
				m2 = plot.tileX * SelectionState.tileSize + SelectionState.tileSize / 2;
				n2 = plot.tileY * SelectionState.tileSize - SelectionState.tileSize / 2;
			} else {
				m2 = targetHolder.x;
				n2 = targetHolder.y - 30;
			}
			final StringBuffer sb2 = new StringBuffer(String.valueOf(s));
			sb2.append(n - m);
			main.game.showFloatingText(sb2.toString(), m2, n2, -1, 0, -1);
		}
	}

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

	private void setMode(final byte mode, final int pendingIndex) {
		GameCanvas.pendingIndex = pendingIndex;
		GameCanvas.mode = mode;
		main.world.player.moveState = -1;
		main.world.player.pathIndex = -1;
		main.world.player.pathLength = -1;
		if (GameCanvas.mode == 4) {
			this.moveTarget = new Point2(SelectionState.selectedTarget.x / SelectionState.tileSize, SelectionState.selectedTarget.y / SelectionState.tileSize);
		} else {
			this.moveTarget = new Point2(GameCanvas.selectedCell.x, GameCanvas.selectedCell.y);
		}
		main.world.player.targetY = this.moveTarget.y * SelectionState.tileSize + SelectionState.tileSize / 2;
		main.world.player.targetX = this.moveTarget.x * SelectionState.tileSize;
		if (main.world.player.direction == TargetTypeBase.idleMode) {
			main.world.player.targetX += SelectionState.tileSize;
		}
	}

	private void layoutBuildings() {
		for (int i = 0; i < this.gridOrigins.length; ++i) {
			for (int j = 0; j < GameCanvas.cellCount; ++j) {
				final int n = this.gridOrigins[i].x + j % GameCanvas.rowWidth;
				final int n2 = this.gridOrigins[i].y + j / GameCanvas.rowWidth;
				SelectionState.markCell(n, n2, (byte) 51);
				if (i * GameCanvas.cellCount + j < GameCanvas.buildings.size()) {
					final Plot plot;
					(plot = (Plot) GameCanvas.buildings.elementAt(i * GameCanvas.cellCount + j)).tileX = n;
					plot.tileY = n2;
					plot.x = n * SelectionState.tileSize + SelectionState.tileSize / 2;
					plot.y = n2 * SelectionState.tileSize + 18;
					this.refreshBuilding(i * GameCanvas.cellCount + j);
					SelectionState.objects.addElement(plot);
				} else {
					if (i * GameCanvas.cellCount + j == GameCanvas.buildings.size()) {
						SelectionState.objects.addElement(new ObjectBase(-3, n * SelectionState.tileSize + 20, n2 * SelectionState.tileSize + 20, GameCanvas.buyLandImage.getWidth()));
					}
					if (SelectionState.tiles[n + n2 * SelectionState.columns] == this.stateCodes[0]) {
						SelectionState.sortObjects(SelectionState.objects);
						return;
					}
					SelectionState.tiles[n + n2 * SelectionState.columns] = 4;
				}
			}
		}
		SelectionState.sortObjects(SelectionState.objects);
	}

	public final void update() {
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
		final GameCanvas this2 = this;
		// reload the land every five minutes while it is shown
		if (SelectionState.mapId == 24 || SelectionState.mapId == 53) {
			final long currentTimeMillis = System.currentTimeMillis();
			final long n = this2.lastSaveTime;
			if ((currentTimeMillis - n) / 1000L > 300L) {
				this2.lastSaveTime = System.currentTimeMillis();
				final int index = GameCanvas.landId;
				NetworkClient2.getInstance().requestLand(index);
			}
		}
		main.game.scene.tick();
		final GameCanvas this3 = this2;
		checkCell: {
			if (SelectionState.mapId != 25) {
				int i;
				if (main.world.player.direction == TargetTypeBase.idleMode) {
					i = main.world.player.x - 23;
				} else {
					i = main.world.player.x + 23;
				}
				final int n2 = i / SelectionState.tileSize;
				final int g = main.world.player.y;
				final int n3 = SelectionState.tileSize;
				final int n4 = g / n3;
				final byte b = SelectionState.cellTypes[n4 * SelectionState.columns + n2];
				final int a = this3.findCellIndex(n2, n4);
				if (b == 51 && a <= GameCanvas.buildings.size()) {
					GameCanvas.selectedCell.x = n2;
					GameCanvas.selectedCell.y = n4;
					if (GameCanvas.mode != 0 && GameCanvas.mode != 1) {
						this3.activeWidget = GameCanvas.buyAction;
					} else {
						this3.activeWidget = null;
					}
				} else {
					if (this3.activeWidget == GameCanvas.buyAction) {
						this3.activeWidget = null;
					} else if (this3.activeWidget == GameCanvas.harvestAction) {
						this3.activeWidget = null;
					}
					GameCanvas.selectedCell.x = -1;
					GameCanvas.selectedCell.y = -1;
					if (SelectionState.selectedTarget == null) {
						final int d = SelectionState.tileIndex(main.world.player.x + 12, main.world.player.y);
						final int d2 = SelectionState.tileIndex(main.world.player.x, main.world.player.y + 12);
						boolean b2 = false;
						if (SelectionState.tiles[d] == 100 && main.world.player.direction == 0 || SelectionState.tiles[d2] == 14) {
							b2 = true;
						}
						if (b2) {
							this3.activeWidget = GameCanvas.harvestAction;
						} else {
							this3.activeWidget = null;
						}
						if (b2) {
							break checkCell;
						}
					}
					if (SelectionState.selectedTarget != null && this3.activeWidget == null) {
						if (this3.cachedTarget == null) {
							this3.cachedTarget = SelectionState.targetWidget;
						}
						this3.activeWidget = GameCanvas.sellAction;
					}
					if (SelectionState.selectedTarget == null && this3.activeWidget == GameCanvas.sellAction) {
						this3.activeWidget = null;
						this3.cachedTarget = null;
					}
				}
			}
		}
		final GameCanvas this5 = this3;
		if (GameCanvas.mode != -1 && this5.lastActionTick == -1L && main.world.player.action == 0) {
			this5.lastActionTick = System.currentTimeMillis() / 100L;
			int n5 = -1;
			if (this5.moveTarget != null) {
				n5 = this5.findCellIndex(this5.moveTarget.x, this5.moveTarget.y);
			}
			if (GameCanvas.mode == 4) {
				n5 = 0;
			}
			if (this5.moveTarget.x * SelectionState.tileSize < main.world.player.x) {
				main.world.player.direction = TargetTypeBase.idleMode;
			} else {
				main.world.player.direction = 0;
			}
			main.world.player.lastDirection = main.world.player.direction;
			if (this5.selectedVisitor != null) {
				this5.selectedVisitor.selected = false;
				this5.selectedVisitor = null;
			}
			if (n5 == -1) {
				this5.clearPending();
			} else {
				// tool marker shown next to the player while working
				final ObjectBase e = new ObjectBase(-2, main.world.player.x, main.world.player.y - 5, GameCanvas.cutSprite.frameWidth);
				SelectionState.objects.addElement(e);
				int n6 = 0;
				if (GameCanvas.mode == 0) {
					n6 = 5;
					e.y = main.world.player.y - 4 - 4;
				}
				if (main.world.player.direction == 0) {
					e.x = main.world.player.x + 10 + n6;
				} else {
					e.x = main.world.player.x - 10 - n6;
				}
			}
		}
		final GameCanvas this6 = this3;
		if (this6.lastActionTick != -1L && (GameCanvas.mode == 1 || GameCanvas.mode == 0 || GameCanvas.mode == 2) && System.currentTimeMillis() / 100L - this6.lastActionTick > 2L) {
			this6.lastActionTick = System.currentTimeMillis() / 100L;
			if (main.world.player.action == 6) {
				main.world.player.setAction((byte) 0);
			} else {
				main.world.player.setAction((byte) 6);
			}
		}
		if ((SelectionState.mapId == 24 || SelectionState.mapId == 53) && GameCanvas.visitors.size() > 0 && ++GameCanvas.idleTimer > 250) {
			GameCanvas.idleTimer = 0;
			final int e2 = MathUtil3.random(GameCanvas.visitors.size());
			final TargetHolder targetHolder = (TargetHolder) GameCanvas.visitors.elementAt(e2);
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
			if (targetHolder.happiness < 20) {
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
				targetHolder.bubble = new TooltipPopup(25, s, (byte) 0);
				targetHolder.bubble.setPosition(targetHolder.x, targetHolder.y - 45);
			}
		}
	}

	private void clearPending() {
		for (int i = 0; i < SelectionState.objects.size(); ++i) {
			final ObjectBase objectBase;
			if ((objectBase = (ObjectBase) SelectionState.objects.elementAt(i)).kind == -2) {
				SelectionState.objects.removeElementAt(i);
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
				final Plot plot = (Plot) GameCanvas.buildings.elementAt(n2);
				if (plot.tileX == a2 && plot.tileY == b) {
					a = n2;
					break;
				}
			}
		}
		if (a == -1) {
			GameCanvas.mode = -1;
			main.world.player.action = 0;
			main.world.player.moveState = 0;
			return;
		}
		if (GameCanvas.pendingIndex == -1) {
			final Plot plot2 = (Plot) GameCanvas.buildings.elementAt(a);
			switch (GameCanvas.mode) {
			case 0: {
				plot2.level = this.stateCodes[1];
				plot2.spriteIndex = 0;
				SelectionState.tiles[plot2.tileY * SelectionState.columns + plot2.tileX] = plot2.level;
				if (plot2.buildingId != -1) {
					final int b2 = GameCanvas.landId;
					NetworkClient2.getInstance().requestPlant(b2, a, -1);
				}
				plot2.buildingId = -1;
				break;
			}
			case 1: {
				plot2.level = this.stateCodes[4];
				plot2.flagged = false;
				SelectionState.tiles[plot2.tileY * SelectionState.columns + plot2.tileX] = plot2.level;
				final int b3 = GameCanvas.landId;
				NetworkClient2.getInstance().requestUseItem(b3, a, 100);
				break;
			}
			default:
				break;
			}
		}
		GameCanvas.pendingIndex = -1;
		this.moveTarget = null;
		GameCanvas.mode = -1;
		main.world.player.moveState = 0;
		main.world.player.action = 0;
	}

	public final void updateState() {
		if (main.game.touchMode) {
			if (this.moving && main.world.player.moveState == 0 && main.world.player.x == main.world.player.targetX && main.world.player.y == main.world.player.targetY) {
				this.moving = false;
				main.world.player.direction = 0;
			}
			if (main.game.pointerPressed) {
				GameCanvas.paused = false;
				final int n = main.game.pointerX + CameraState.getInstance().scrollX;
				final int n2 = main.game.pointerY + CameraState.getInstance().scrollY;
				final int n3 = SelectionState.tileSize * Metrics.scale;
				if (this.activeWidget != null && GameCanvas.selectedCell != null && n / n3 == GameCanvas.selectedCell.x && n2 / n3 == GameCanvas.selectedCell.y) {
					this.activeWidget.action.run();
				} else {
					if (n2 / n3 * SelectionState.columns + n / n3 >= 0 && n2 / n3 * SelectionState.columns + n / n3 < SelectionState.cellTypes.length) {
						final byte b;
						if ((b = SelectionState.cellTypes[n2 / n3 * SelectionState.columns + n / n3]) == 51) {
							main.game.lastPointerX = main.game.pointerX -= SelectionState.tileSize;
							this.moving = true;
						}
					}
				}
			}
		}
		if (main.game.keyPressed[5] && (SelectionState.mapId == 24 || SelectionState.mapId == 53) && this.defaultWidget != null && this.activeWidget == null) {
			this.defaultWidget.action.run();
		}
		super.updateState();
		main.game.scene.afterTick();
		if (GameCanvas.mode == -1) {
			main.world.player.handleInput();
		}
	}

	public final void paintOverlay(final Graphics g) {
		this.paintExtra(g);
		super.paintOverlay(g);
	}

	public final void paintExtra(final Graphics g) {
		main.game.scene.paintGround(g);
		main.game.scene.paintObjects(g);
		final Graphics g2 = g;
		final GameCanvas this2 = this;
		if (GameCanvas.selectedCell != null) {
			if (GameCanvas.selectedCell.x != -1) {
				if (SelectionState.mapId != 25) {
					if (this2.cursorFrame >= 8) {
						this2.cursorFrame = 0;
					}
					g2.drawImage(Session.cursorImage, (GameCanvas.selectedCell.x * SelectionState.tileSize + SelectionState.tileSize / 2) * Metrics.scale, (GameCanvas.selectedCell.y * SelectionState.tileSize - 4 + this2.cursorFrame / 2) * Metrics.scale, 3);
					++this2.cursorFrame;
				}
			}
		}
		final Graphics g3 = g;
		final GameCanvas this3 = this;
		if (SelectionState.mapId != 25) {
			main.game.textRenderer.drawText(g3, this3.ownerName, (GameCanvas.hoverCell.x + 26) * Metrics.scale, (GameCanvas.hoverCell.y - 14) * Metrics.scale + (Metrics.scale - 1) * 7, 2);
		}
		main.game.paintMessages(g);
		SelectionState.paint(g);
	}

	public static void loadState(final Vector inventory, final Vector goods, final Vector storage, final Vector pendingStorage) {
		GameCanvas.inventory = inventory;
		for (int size = GameCanvas.inventory.size(), i = 0; i < size; ++i) {
			final UnitRef unitRef;
			final BuildingInfo b;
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

	public static SpriteSheet findSprite(final int n) {
		for (int i = 0; i < BuildingTable.sprites.size(); ++i) {
			final SpriteSheet spriteSheet;
			if ((spriteSheet = (SpriteSheet) BuildingTable.sprites.elementAt(i)).posX == n) {
				return spriteSheet;
			}
		}
		return null;
	}

	public static void addItem(final UnitRef unitRef, final int n, final byte b) {
		main.world.player.resources[b] = n;
		if (unitRef.count <= 0) {
			return;
		}
		if (unitRef.id >= 111) {
			final UnitRef unitRef2;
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

	public final void enterLand(final int landId, final Vector buildings, final Vector visitors, final byte b, final byte b2) {
		GameCanvas.landId = landId;
		HeroUnit.triggered = false;
		if (landId != main.world.player.instanceId) {
			final ListEntry b3;
			if ((b3 = SessionState.findPlayer(landId)) == null) {
				main.game.showMessage(Strings.landNotFound);
				return;
			}
			if (b3.name == null) {
				b3.decodeName(b3.nameData);
			}
			this.ownerName = b3.name;
			GameCanvas.workers[0].removeAllElements();
			GameCanvas.workers[1].removeAllElements();
		} else {
			this.ownerName = main.world.player.name;
		}
		GameCanvas.buildings = buildings;
		if (SelectionState.mapId != 24) {
			if (SelectionState.mapId != 53) {
				if (GameCanvas.visitors.size() == 0) {
					GameCanvas.visitors = visitors;
				}
			}
		}
		updateVisitorStats();
		if (SelectionState.mapId != 24) {
			if (SelectionState.mapId != 53) {
				final GameCanvas this2 = this;
				GameCanvas.selectedCell = new Point2();
				GameCanvas.mode = -1;
				this2.modeTimer = 0;
				SpawnConfig.selectedIndex = -1;
				HeroUnit.lastIndex = -1;
				this.gridOrigins = new Point2[4];
				main.game.scene.prepare(25);
				main.game.loadStage = 0;
				GameCanvas.extraRows = WanderingEnemy.baseRows + b2;
				GameCanvas.extraColumns = SpawnConfig.baseColumns + b;
				// the map is widened by repeating the tiles of these two columns
				final int firstSplit = GameCanvas.homeCell.x / 24;
				final int secondSplit = GameCanvas.farmOrigin.x / 24 + 2;
				final InputStream a = SelectionState.openMap(25);
				try {
					SelectionState.tiles = new short[a.available()];
					for (int i = 0; i < SelectionState.tiles.length; ++i) {
						SelectionState.tiles[i] = (short) a.read();
					}
				} catch (final IOException ex) {
					ex.printStackTrace();
				}
				final short[] a2 = new short[SelectionState.tiles.length + SelectionState.rows * (b2 + b)];
				int n = 0;
				for (int j = 0; j < SelectionState.tiles.length; ++j) {
					a2[n] = SelectionState.tiles[j];
					++n;
					if (j % SelectionState.columns == firstSplit) {
						for (int k = 0; k < b2; ++k) {
							a2[n] = SelectionState.tiles[j];
							++n;
						}
					}
					if (j % SelectionState.columns == secondSplit) {
						for (int l = 0; l < b; ++l) {
							a2[n] = SelectionState.tiles[j];
							++n;
						}
					}
				}
				SelectionState.columns = SelectionState.columns + (b2 + b);
				SelectionState.tiles = a2;
				SelectionState.objects.removeAllElements();
				main.game.scene.load(null, SelectionState.mapId + 1, true);
				main.world.player.x += b * 24;
				SelectionState.spawnObject(849, GameCanvas.homeCell.x + 12 + MathUtil3.random(GameCanvas.extraRows - 2) * 24, GameCanvas.homeCell.y + 12 + MathUtil3.random(3) * 24);
				GameCanvas.fieldCellsA = new Vector();
				GameCanvas.fieldCellsB = new Vector();
				placeVisitors(1, SpawnEntity.position, (byte) 87, -8, GameCanvas.fieldCellsA);
				placeVisitors(2, SpawnConfig.position, (byte) 86, -7, GameCanvas.fieldCellsB);
				for (int size = GameCanvas.visitors.size(), n2 = 0; n2 < size; ++n2) {
					final TargetHolder targetHolder;
					(targetHolder = (TargetHolder) GameCanvas.visitors.elementAt(n2)).spawn();
					SelectionState.characters.addElement(targetHolder);
				}
				main.game.loadStage = 1;
				main.game.refresh();
			}
		}
		for (int n3 = 0; n3 < SelectionState.objects.size(); ++n3) {
			final ObjectBase objectBase;
			if (((objectBase = (ObjectBase) SelectionState.objects.elementAt(n3)).kind < 800 && objectBase.kind >= 100) || objectBase.kind == -3 || objectBase instanceof Plot) {
				SelectionState.objects.removeElement(objectBase);
				--n3;
			}
		}
		this.layoutBuildings();
		this.lastSaveTime = System.currentTimeMillis();
		if (main.game.currentScreen != this) {
			super.enterFullScreen();
		}
	}

	private static void placeVisitors(final int n, final Point2 point2, final byte b, final int n2, final Vector vector) {
		int n3 = 0;
		for (int i = 0; i < GameCanvas.visitors.size(); ++i) {
			final TargetHolder targetHolder;
			final CharacterData c;
			if ((c = BuildingTable.findCharacter((targetHolder = (TargetHolder) GameCanvas.visitors.elementAt(i)).typeId)).slot == n && c.productIcon != -1) {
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
					final int d = SelectionState.tileIndex(point2.x + n3 * 24, point2.y);
					SelectionState.cellTypes[d] = b;
					SelectionState.spawnObject(n2, point2.x + n3 * 24, point2.y);
					++n3;
				}
			}
		}
	}

	public static void updateVisitorStats() {
		final Vector vector = new Vector();
		for (int i = 0; i < GameCanvas.visitors.size(); ++i) {
			final TargetHolder targetHolder;
			final CharacterData c = BuildingTable.findCharacter((targetHolder = (TargetHolder) GameCanvas.visitors.elementAt(i)).typeId);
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
					((Minion) targetHolder).teamId = targetHolder.instanceId;
					vector.addElement(new Point2(targetHolder.instanceId, 0, targetHolder.typeId));
				}
			}
			final int n;
			if ((n = c.price * 60 / 3) > 0) {
				targetHolder.stage = targetHolder.timeLeft / n;
			}
			if (targetHolder.stage > 2) {
				targetHolder.stage = 2;
			}
			if (targetHolder.timeLeft == -1 || c.slot == 3) {
				targetHolder.stage = 0;
			}
		}
	}

	public final void onCropReady(final int n, final int n2) {
		if (SelectionState.mapId != 24) {
			if (SelectionState.mapId != 53) {
				return;
			}
		}
		final UnitRef unitRef;
		if ((unitRef = UnitRef.findById(GameCanvas.inventory, n2)) != null) {
			final Plot plot;
			(plot = (Plot) GameCanvas.buildings.elementAt(n)).buildingId = n2;
			plot.level = this.stateCodes[4];
			SelectionState.tiles[plot.tileY * SelectionState.columns + plot.tileX] = plot.level;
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

	public final void refreshBuilding(final int n) {
		final Plot plot;
		if ((plot = (Plot) GameCanvas.buildings.elementAt(n)).buildingId == -1) {
			plot.level = this.stateCodes[2];
		} else {
			final BuildingInfo d;
			final int n2 = (d = BuildingTable.getBuilding(plot.buildingId)).rows * 60 / 5;
			if ((plot.spriteIndex = plot.remainingTime / n2) >= 5) {
				plot.spriteIndex = 5;
			}
			if (plot.remainingTime < 0 || plot.remainingTime - d.rows * 60 > d.cols * 60 || plot.completionPercent == 100 || plot.spriteIndex < 0) {
				plot.spriteIndex = 6;
			}
			if (plot.flagged) {
				plot.level = this.stateCodes[3];
			} else {
				plot.level = this.stateCodes[4];
			}
		}
		SelectionState.tiles[plot.tileY * SelectionState.columns + plot.tileX] = plot.level;
	}

	public static void collectReward(final int n, final int n2) {
		final Plot plot = (Plot) GameCanvas.buildings.elementAt(n);
		if (GameCanvas.landId == main.world.player.instanceId) {
			plot.spriteIndex = 6;
			plot.completionPercent = 100;
			plot.hasRight = false;
			plot.hasLeft = false;
		}
		if (n2 > 0) {
			final BuildingInfo buildingInfo = BuildingTable.findBuilding(plot.buildingId);
			final SpriteFrame3 spriteFrame3 = BuildingTable.frames[buildingInfo.frameIndices[5]];
			main.game.showFloatingAmount(n2, plot.tileX * SelectionState.tileSize + 11, plot.tileY * SelectionState.tileSize, -1, MathUtil3.crop(spriteFrame3.x * Metrics.scale, spriteFrame3.y * Metrics.scale, spriteFrame3.width * Metrics.scale, spriteFrame3.height * Metrics.scale, BuildingTable.sheets[spriteFrame3.sheet]), -1);
		}
		final UnitRef unitRef;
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

	public static void collectGood(final int n, final int n2) {
		final TargetHolder visitor = findVisitor(n);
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
			if (Assets.get(c.productIcon) != null) {
				Point2 point2 = null;
				if (c.slot == 1) {
					point2 = findPoint(GameCanvas.fieldCellsA, visitor.typeId);
				} else if (c.slot == 2) {
					point2 = findPoint(GameCanvas.fieldCellsB, visitor.typeId);
				}
				if (point2 != null) {
					main.game.showFloatingAmount(n2, point2.x, point2.y - 25, -1, Assets.get(c.productIcon).image, -1);
				}
			}
		}
	}

	private static Point2 findPoint(final Vector vector, final int n) {
		for (int i = 0; i < vector.size(); ++i) {
			final Point2 point2;
			if ((point2 = (Point2) vector.elementAt(i)).z == n) {
				return point2;
			}
		}
		return null;
	}

	public static void showMessageFor(final int n, final int n2, final byte b, final String s) {
		if (n != GameCanvas.landId) {
			return;
		}
		main.world.player.resources[b] = n2;
		main.game.showMessage(s);
	}

	public static void openLand(final int n) {
		NetworkClient2.getInstance().requestLand(n);
	}

	protected final void showPopup(final CharacterData characterData) {
		main.game.showPriceChoice(characterData.prices[0], characterData.prices[1], new SendRequestOneCommand(this, characterData), new SendRequestTwoCommand(this, characterData), null);
	}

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
		ScreenManager.getInstance().enterFullScreen();
		ScreenManager.getInstance().setTabs(new String[] { Strings.buildingsTab, Strings.itemsTab, Strings.goodsTab }, new Vector[] { vector, this.buildSellList(), this.buildOrderList() }, null);
	}

	private Vector buildSellList() {
		final Vector vector = new Vector();
		for (int i = 0; i < BuildingTable.sprites.size(); ++i) {
			final SpriteSheet spriteSheet;
			if ((spriteSheet = (SpriteSheet) BuildingTable.sprites.elementAt(i)).visible) {
				if (spriteSheet.height > 0 || spriteSheet.width > 0) {
					vector.addElement(new SpriteMenuItem2(this, Strings.buy, new SellSpriteAction(this, spriteSheet), spriteSheet, i));
				}
			}
		}
		return vector;
	}

	private Vector buildOrderList() {
		final Vector vector = new Vector();
		for (int size = GameCanvas.goods.size(), i = 0; i < size; ++i) {
			final int index = i;
			final UnitRef unitRef;
			vector.addElement(new ItemMenuItem2(this, Strings.sell, new ItemAction2(this, unitRef = (UnitRef) GameCanvas.goods.elementAt(index)), unitRef, index));
		}
		for (int j = 0; j < GameCanvas.pendingStorage.size(); ++j) {
			final UnitRef unitRef2;
			final SpriteSheet a;
			vector.addElement(new OrderItem(this, "", new OrderAction(this, a = findSprite((unitRef2 = (UnitRef) GameCanvas.pendingStorage.elementAt(j)).id)), a, j, unitRef2));
		}
		return vector;
	}

	public final void openTradeMenu() {
		if (main.world.player.instanceId != GameCanvas.landId) {
			main.game.showMessage(Strings.notOwner);
			return;
		}
		final Vector vector = new Vector();
		for (int i = 0; i < GameCanvas.inventory.size(); ++i) {
			vector.addElement(new SkillMenuItem(this, "", new SkillAction(this), i));
		}
		for (int j = 0; j < GameCanvas.storage.size(); ++j) {
			vector.addElement(new SlotMenuItem(this, "", new EmptyCommand(this), j));
		}
		ScreenManager.getInstance().enterFullScreen();
		ScreenManager.getInstance().setTabs(new String[] { Strings.goodsTab, Strings.inventoryTab }, new Vector[] { this.buildOrderList(), vector }, null);
	}

	public final void askLeave() {
		if (SelectionState.mapId == 24 || SelectionState.mapId == 53) {
			final ScrollableListView t = main.game.listView;
			main.game.listView.fixedLayout = false;
			t.scrolling = false;
			main.game.showQuestion(Strings.confirmLeave, new ConfirmLeaveAction(this));
		}
	}

	public static boolean tryAddItem(final short n, final int n2) {
		final UnitRef unitRef;
		if ((unitRef = UnitRef.findById(GameCanvas.storage, n)) == null) {
			return false;
		}
		NetworkClient2.getInstance().requestUseItem(GameCanvas.landId, n2, n);
		return false;
	}

	public final void showCropMenu(final byte b, final byte b2) {
		final Vector vector = new Vector();
		for (int i = 0; i < GameCanvas.storage.size(); ++i) {
			final UnitRef unitRef;
			final SpriteSheet a;
			if ((a = findSprite((unitRef = (UnitRef) GameCanvas.storage.elementAt(i)).id)).kind == b || a.kind == 101) {
				if (a.level == 5) {
					final StringBuffer sb = new StringBuffer(String.valueOf(a.label));
					sb.append("(");
					sb.append(unitRef.count);
					sb.append(")");
					vector.addElement(new CropMenuItem(this, sb.toString(), new CropAction(this, b, unitRef), a));
				}
			}
		}
		main.game.listView.showItems(vector, main.game.menuFont, SelectionState.tileSize * Metrics.scale, SelectionState.tileSize * Metrics.scale);
	}

	private void handleVisitor(final TargetHolder targetHolder, final Point2 point2) {
		if (HeroUnit.active && GameCanvas.landId != main.world.player.instanceId) {
			main.game.showFloatingText(Strings.helpText, point2.x, point2.y - 25, -1, 1, -1);
			if (HeroUnit.count > 0) {
				this.pendingActions.addElement(new DeferredVisitorAction(this, targetHolder));
				return;
			}
		}
		NetworkClient2.getInstance().requestCollect(GameCanvas.landId, targetHolder.instanceId);
	}

	public final void handleVisitorAt(final int n, final int n2, final Vector vector) {
		if (n2 < 0 || n2 >= vector.size()) {
			return;
		}
		if (main.world.player.instanceId != GameCanvas.landId) {
			HeroUnit.active = true;
		}
		if (HeroUnit.active && this.pendingActions == null) {
			this.pendingActions = new Vector();
		}
		final Point2 point2 = (Point2) vector.elementAt(n2);
		for (int i = 0; i < GameCanvas.visitors.size(); ++i) {
			final TargetHolder targetHolder;
			final CharacterData c = BuildingTable.findCharacter((targetHolder = (TargetHolder) GameCanvas.visitors.elementAt(i)).typeId);
			if (targetHolder.pendingRequests > 0) {
				if (point2.z == targetHolder.typeId) {
					targetHolder.pendingRequests = 0;
					if (n == 1 && c.slot == n) {
						this.handleVisitor(targetHolder, SpawnEntity.position);
					}
					if (n == 2 && c.slot == n) {
						this.handleVisitor(targetHolder, SpawnConfig.position);
					}
				}
			}
		}
	}

	public final void finishSale(final int n, final int n2, final short n3) {
		main.world.player.resources[1] = n2;
		final StringBuffer sb = new StringBuffer(String.valueOf(Strings.soldFor));
		sb.append(n);
		sb.append(Strings.currency);
		main.game.showMessage(sb.toString());
		final UnitRef unitRef;
		if ((unitRef = UnitRef.findById(GameCanvas.goods, n3)) == null) {
			final UnitRef unitRef2 = UnitRef.findById(GameCanvas.pendingStorage, n3);
			GameCanvas.pendingStorage.removeElement(unitRef2);
		} else {
			GameCanvas.goods.removeElement(unitRef);
		}
		if (main.game.currentScreen == ScreenManager.getInstance()) {
			ScreenManager.getInstance().cachedTarget.action.run();
			if (SelectionState.mapId == 25) {
				this.buildShopMenu();
				ScreenManager.getInstance().selectTab(2);
			} else {
				this.openTradeMenu();
			}
		}
		main.game.refresh();
	}

	public static void sellVisitorGood(final int n, final int n2) {
		final TargetHolder visitor;
		if ((visitor = findVisitor(n)) != null) {
			final int n3 = n2 - main.world.player.resources[1];
			SelectionState.selectedTarget = null;
			final CharacterData c;
			final Image c2 = Assets.get((c = BuildingTable.findCharacter(visitor.typeId)).stageIcons[visitor.stage]).image;
			main.game.showFloatingAmount(n3, visitor.x, visitor.y - 7, -1, MathUtil3.crop(0, visitor.frame * visitor.frameSize, c2.getWidth(), visitor.frameSize, c2), -1);
			GameCanvas.visitors.removeElement(visitor);
			SelectionState.characters.removeElement(visitor);
		}
		main.world.player.resources[1] = n2;
	}

	public final void showConfirm(final byte b, final String s) {
		main.game.showConfirm(s, new ConfirmCallback(this, b));
	}

	public final void reset() {
		if (this.pendingActions != null) {
			for (int i = 0; i < this.pendingActions.size(); ++i) {
				((Action2) this.pendingActions.elementAt(i)).run();
			}
		}
		SpawnConfig.selectedIndex = -1;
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

	public final void clearAndReset() {
		this.pendingActions = null;
		this.reset();
	}

	public static TargetHolder findVisitor(final int n) {
		for (int i = 0; i < GameCanvas.visitors.size(); ++i) {
			final TargetHolder targetHolder;
			if ((targetHolder = (TargetHolder) GameCanvas.visitors.elementAt(i)).instanceId == n) {
				return targetHolder;
			}
		}
		return null;
	}

	static void showMerchantMenu(final GameCanvas gameCanvas) {
		final GameCanvas this2 = gameCanvas;
		final Vector vector = new Vector();
		final CharacterData c = BuildingTable.findCharacter(findVisitor(((TargetTypeBase) SelectionState.selectedTarget).instanceId).typeId);
		vector.addElement(new ImageButton(this2, Strings.sell, new SendResultAction(this2)));
		for (int i = 0; i < GameCanvas.storage.size(); ++i) {
			final UnitRef unitRef;
			final SpriteSheet a;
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
				vector.addElement(new ImageButtonAlt(this2, sb.toString(), new ConditionalSelectAction(this2, unitRef, c), a));
			}
		}
		for (int i = 0; i < GameCanvas.storage.size(); ++i) {
			final UnitRef unitRef;
			final SpriteSheet a;
			if ((a = findSprite((unitRef = (UnitRef) GameCanvas.storage.elementAt(i)).id)).level != 5 && a.kind != 0
					&& (a.kind == c.slot || a.kind == 101 || a.kind == 100 && c.slot != 4)) {
				final StringBuffer sb = new StringBuffer(String.valueOf(a.label));
				sb.append("(");
				sb.append(unitRef.count);
				sb.append(")");
				vector.addElement(new ItemMenuButton(this2, sb.toString(), new ApplyItemAction(this2, a, unitRef), a));
			}
		}
		int n2 = SelectionState.tileSize * Metrics.scale;
		if (main.game.touchMode) {
			n2 += n2 / 3;
		}
		main.game.listView.showItems(vector, main.game.menuFont, n2, n2);
	}

	static void harvestAt(final GameCanvas gameCanvas, final int index) {
		final GameCanvas gameCanvas2 = gameCanvas;
		final int a2;
		if ((a2 = gameCanvas2.findCellIndex(GameCanvas.selectedCell.x, GameCanvas.selectedCell.y)) >= GameCanvas.buildings.size()) {
			return;
		}
		final UnitRef unitRef;
		NetworkClient2.getInstance().requestPlant(GameCanvas.landId, a2, (unitRef = (UnitRef) GameCanvas.inventory.elementAt(index)).id);
	}

	static void setModeAt(final GameCanvas gameCanvas, final byte b, final int n) {
		gameCanvas.setMode(b, n);
	}

	static void confirmBar(final GameCanvas gameCanvas, final Plot plot) {
		final Plot plot2 = plot;
		final ResetSelectionAction resetSelectionAction = new ResetSelectionAction(gameCanvas);
		boolean b;
		if (b = (plot2.buildingId != -1)) {
			b = (plot2.spriteIndex < 6);
		}
		if (b) {
			main.game.showConfirm(Strings.confirmClear, resetSelectionAction);
			return;
		}
		resetSelectionAction.run();
	}

	static void showBuildingInfo(final GameCanvas gameCanvas, final int n, final int n2) {
		final int n3 = n;
		final int n4 = n2;
		final GameCanvas gameCanvas2 = gameCanvas;
		if (n4 == 3 || ScreenManager.hasSelection()) {
			final int e = ScreenManager.getQuantity();
			int n5 = 0;
			int n6 = 0;
			if (n4 == 0) {
				final BuildingInfo d = BuildingTable.getBuilding(n3);
				n5 = d.prices[0];
				n6 = d.prices[1];
			} else if (n4 == 2) {
				n5 = BuildingTable.getProduct(n3).values[0];
				n6 = BuildingTable.getProduct(n3).values[1];
			} else if (n4 == 4) {
				final SpriteSheet a;
				if ((a = findSprite(n3)) != null) {
					n5 = a.width;
					n6 = a.height;
				}
			}
			main.game.showPriceChoice(n5 * e, n6 * e, new ShowInfoAction(gameCanvas2, n3, e, n5), new ShowInfoAction2(gameCanvas2, n3, e, n6), null);
		} else {
			ScreenManager.showNoSelection();
		}
	}

	static void askSell(final GameCanvas gameCanvas, final short n) {
		main.game.showConfirm(Strings.confirmSell, new SendSlotCommand(gameCanvas, n));
	}

	static Vector getItems() {
		return GameCanvas.inventory;
	}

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
