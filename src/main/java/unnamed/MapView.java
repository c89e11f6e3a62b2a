/*
 * Shows a scrollable map: a tile grid from a byte array, one marker per ItemInfo cell, clamped
 * labels and drifting particles. setLevel installs the level and must run before enterFullScreen,
 * handleInput or painting, since only it assigns cells and levelData. handleInput turns taps,
 * drags and key presses into a selected index and a scroll target; update moves the scroll toward
 * that target through fling momentum and spring easing; paintExtra draws everything shifted by the
 * scroll. Scroll state is static, so every instance shares it; staticSuperCleaningRoutine clears
 * it and staticClinitSuperClone restores the initializer values.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class MapView extends BaseScreen {
	public static MapView instance;
	/**
	 * Sheet holding the tile frames; each byte of levelData is drawn as a frame index into it.
	 */
	private SpriteSheet4 tileSheet;
	public SpriteSheet4 cursorSprite;
	/**
	 * Row-major tile indices, one per grid cell; setLevel derives the row count as its length
	 * divided by columns.
	 */
	private byte[] levelData;
	/**
	 * ItemInfo entries whose typeId and subtype serve as the tile column and row of each marker.
	 */
	public Vector cells;
	private byte columns;
	private byte rows;
	private byte tileSize;
	/**
	 * Pixel offset that centers the map when it is smaller than the view, and zero otherwise.
	 */
	private int offsetX;
	private int offsetY;
	private static Image cellImage;
	private static Image selectImage;
	public int selectedIndex;
	/**
	 * Scroll goal on the x axis; update eases scrollX toward it, and clampScrollPosition keeps it
	 * between 0 and maxScrollX.
	 */
	private static int targetX;
	private static int scrollX;
	/**
	 * Sub-pixel remainder of the easing in sixteenths, left between 0 and 15 after each step.
	 */
	private static int velocityX;
	private static int forceX;
	private static int maxScrollX;
	private static int targetY;
	private static int scrollY;
	private static int velocityY;
	private static int forceY;
	private static int maxScrollY;
	/**
	 * When non-null, handleInput runs this every frame in place of key navigation.
	 */
	public Action3 pendingCommand;
	private boolean dragging;
	public static boolean useSprites;
	/**
	 * Two images picked by a particle's z value; the static initializer only allocates the slots.
	 */
	public static Image[] effectImages;
	private static Vector particles;
	public static SpriteSheet4 selectedSprite;
	/**
	 * Fling momentum scaled by 10: flingX is applied to the vertical scroll and flingY to the
	 * horizontal one.
	 */
	private int flingX;
	private int flingY;
	/**
	 * Scroll position captured when a drag begins; drag targets are this value plus the pointer
	 * delta.
	 */
	private int dragStartX;
	private int dragStartY;
	boolean redrawNeeded;
	/**
	 * Pointer sample refreshed every third frame of a drag; touchStartX stores pointerY and
	 * touchStartY stores pointerX, matching how they are read on release.
	 */
	private int touchStartX;
	private int touchStartY;
	/**
	 * frameCounter value of the last sample, set to -1 on release.
	 */
	private long touchStartTime;
	private long frameCounter;

	static {
		CalraRel.classLoaded("bep");
		MapView.useSprites = false;
		MapView.effectImages = new Image[2];
		MapView.particles = new Vector();
	}
	
	/**
	 * Creates the instance on the first call and returns the same one afterwards, until
	 * staticSuperCleaningRoutine sets it back to null.
	 */
	public static MapView getInstance() {
		if (instance == null) {
			return instance = new MapView();
		}
		return instance;
	}
	
	public final void enterFullScreen() {
		super.enterFullScreen();
		if (!OptionMenu2.pending) {
			main.MessageStatusTwo.resetInput();
		}
		if (BaseScreen.overlayCount > 0) {
			ChatScreen.getInstance().open(main.MessageStatusTwo.currentScreen);
		}
		if (main.MessageStatusTwo.renderMode == 0) {
			main.MessageStatusTwo.renderMode = 1;
		}
		// Reads cells, so setLevel must already have run.
		centerOnSelected();
	}
	
	/**
	 * Each group of loads sits between ImageLoader2.open and close; the cursor sprite frames are
	 * 13 by 11 units times Layout.scale.
	 */
	public MapView() {
		this.tileSize = 16;
		this.redrawNeeded = false;
		ImageLoader2.open(Strings.az);
		this.cursorSprite = SpriteSheet4.load("up", 13 * Layout.scale, 11 * Layout.scale);
		ImageLoader2.close();
		ImageLoader2.open(Strings.ax);
		MapView.cellImage = ImageLoader2.loadImage("sIc");
		MapView.selectImage = ImageLoader2.loadImage("b_p");
		ImageLoader2.close();
		this.rightCommand = new MenuItem2(Strings.b, new MapBackCommand(this));
	}

	/**
	 * Replaces the level, resets selection, scroll and particles, then centers on the first cell.
	 * columns must be nonzero and cells non-empty, since rows divides by columns and
	 * centerOnSelected reads element 0.
	 */
	public final void setLevel(final SpriteSheet4 tileSheet, final byte[] levelData,	final Vector cells, final byte columns, final int tileSize, final MenuItem2 confirmButton) {
		Assets.loadImage((short) 839);
		main.MidletRef.hero.waiting = false;
		this.tileSize = (byte) tileSize;
		this.tileSheet = tileSheet;
		this.levelData = levelData;
		this.cells = cells;
		this.columns = columns;
		this.middleCommand = confirmButton;
		// For example 120 tile bytes and 12 columns give 10 rows.
		this.rows = (byte) (levelData.length / this.columns);
		this.leftCommand = null;
		// The main-menu left command is added only without sprite markers and when the current
		// screen is not MapScreen2.instance.
		if (!MapView.useSprites && main.MessageStatusTwo.currentScreen != MapScreen2.instance) {
			this.leftCommand = new MenuItem2(Strings.c, new MainMenuBuilder(this));
		}
		// Runs before centering so that the centered target is clamped against the bounds of the
		// new map.
		this.clampScroll();
		this.pendingCommand = null;
		MapView.particles.removeAllElements();
		for (int i = 0; i < 7; ++i) {
			// Seven particles are spread across the map width plus 50: with 12 columns of 16
			// pixels, particle 3 starts at x = 3*192/10 + 50 = 107; z picks one of the two effect
			// images.
			MapView.particles.addElement(new Point2(i * (this.columns * this.tileSize) / 10 + 50, MathUtil3.randomBelow(10) * (this.rows * this.tileSize / 10) + 20, MathUtil3.randomBelow(2)));
		}
		this.selectedIndex = 0;
		MapView.targetX = 0;
		MapView.scrollX = 0;
		MapView.scrollY = 0;
		MapView.targetY = 0;
		this.centerOnSelected();
		if (MapView.useSprites) {
			ImageLoader2.open(Strings.ax);
			MapView.selectedSprite = new SpriteSheet4(ImageLoader2.loadImage("k"), 40 * Layout.scale, 40 * Layout.scale);
			ImageLoader2.close();
		}
	}
	
	/**
	 * Computes centering offsets and scroll limits from map and screen size. Example: a map 192
	 * pixels wide on a 240 pixel screen gives offsetX 24 and maxScrollX -48, which is raised to 0
	 * with scrollX pinned at 0. The vertical offset uses screenHeight minus barHeight, while the
	 * limit uses viewHeight.
	 */
	public final void clampScroll() {
		this.offsetX = (main.MessageStatusTwo.screenWidth - this.columns * this.tileSize) / 2;
		this.offsetY = (main.MessageStatusTwo.screenHeight - main.MessageStatusTwo.barHeight - this.rows * this.tileSize) / 2;
		if (this.offsetX < 0) {
			this.offsetX = 0;
		}
		if (this.offsetY < 0) {
			this.offsetY = 0;
		}
		MapView.maxScrollX = this.columns * this.tileSize - main.MessageStatusTwo.screenWidth;
		MapView.maxScrollY = this.rows * this.tileSize - main.MessageStatusTwo.viewHeight;
		if (MapView.maxScrollX < 0) {
			MapView.scrollX = 0;
			MapView.maxScrollX = 0;
		}
		if (MapView.maxScrollY < 0) {
			MapView.scrollY = 0;
			MapView.maxScrollY = 0;
		}
	}
	
	/**
	 * Advances one frame: applies vertical, then horizontal fling momentum, turns out-of-range
	 * scrolls into pull-back targets, eases scroll toward the targets and moves the particles.
	 */
	public final void update() {
		if (this.flingX != 0) {
			// Past an edge the momentum is cut by a quarter and an extra twentieth of it is
			// applied, so an overshoot slows quickly.
			if (MapView.scrollY < 0 || MapView.scrollY > MapView.maxScrollY) {
				this.flingX -= this.flingX / 4;
				MapView.scrollY += this.flingX / 20;
				if (MathUtil3.abs(this.flingX) / 10 <= 1) {
					this.flingX = 0;
				}
			}
			final int newScrollY = MapView.scrollY + this.flingX / 10;
			MapView.scrollY = newScrollY;
			MapView.targetY = newScrollY;
			// Decays by a tenth per frame: flingX 100 moves 10 pixels, then 90 moves 9, and it
			// stops once it is below 10 in magnitude.
			this.flingX -= this.flingX / 10;
			if (this.flingX / 10 == 0) {
				this.flingX = 0;
			}
		}
		// Past an edge the target snaps to the bound and the momentum ends, so the easing below
		// pulls the view back.
		if (MapView.scrollY < 0) {
			MapView.targetY = 0;
			this.flingX = 0;
		} else if (MapView.scrollY > MapView.maxScrollY) {
			MapView.targetY = MapView.maxScrollY;
			this.flingX = 0;
		}
		if (this.flingY != 0) {
			if (MapView.scrollX < 0 || MapView.scrollX > MapView.maxScrollX) {
				this.flingY -= this.flingY / 4;
				MapView.scrollX += this.flingY / 20;
				if (MathUtil3.abs(this.flingY) / 10 <= 1) {
					this.flingY = 0;
				}
			}
			final int newScrollX = MapView.scrollX + this.flingY / 10;
			MapView.scrollX = newScrollX;
			MapView.targetX = newScrollX;
			this.flingY -= this.flingY / 10;
			if (this.flingY / 10 == 0) {
				this.flingY = 0;
			}
		}
		if (MapView.scrollX < 0) {
			MapView.targetX = 0;
			this.flingY = 0;
		} else if (MapView.scrollX > MapView.maxScrollX) {
			MapView.targetX = MapView.maxScrollX;
			this.flingY = 0;
		}
		// ease the scroll position towards the target in 1/16 fixed-point steps
		if (MapView.scrollY != MapView.targetY) {
			// Example: target 100, scroll 0, velocity 0 gives force 400, scroll +25 and remainder
			// 0; the next frame gives force 300, +18 and remainder 12, so roughly a quarter of the
			// gap closes each frame. The shift and mask split negative values consistently, e.g.
			// -20 into -2 and 12.
			MapView.forceY = MapView.targetY - MapView.scrollY << 2;
			MapView.velocityY += MapView.forceY;
			MapView.scrollY += MapView.velocityY >> 4;
			MapView.velocityY &= 0xF;
		}
		if (MapView.scrollX != MapView.targetX) {
			MapView.forceX = MapView.targetX - MapView.scrollX << 2;
			MapView.velocityX += MapView.forceX;
			MapView.scrollX += MapView.velocityX >> 4;
			MapView.velocityX &= 0xF;
		}
		// particles drift left and respawn beyond the right edge of the map
		for (int i = 0; i < MapView.particles.size(); ++i) {
			final Point2 point2;
			final Point2 point = point2 = (Point2) MapView.particles.elementAt(i);
			// point and point2 are the same object; z sets the speed, and every fifth frame adds
			// one pixel, so z 0 particles move only on those frames.
			point2.x -= point.z + ((main.MessageStatusTwo.frameCount % 5 == 1) ? 1 : 0);
			if (point.x < -this.offsetX - 50) {
				point.x = this.offsetX + MathUtil3.randomBelow(4) * 50 + this.columns * this.tileSize;
				point.y = MathUtil3.randomBelow(10) * (this.rows * this.tileSize / 10) + 10;
				point.z = MathUtil3.randomBelow(2);
			}
		}
	}
	
	/**
	 * Handles one frame of input. A press selects the cell whose marker box it hits; a drag
	 * scrolls directly; a release may start a fling and, if the pointer barely moved, confirms the
	 * selected marker or recenters the view. Keys step the selection unless pendingCommand is set.
	 */
	public final void handleInput() {
		++this.frameCounter;
		super.handleInput();
		this.redrawNeeded = false;
		if (main.MessageStatusTwo.inRect(0, 0, main.MessageStatusTwo.screenWidth, main.MessageStatusTwo.screenHeight)) {
			final int deltaX = main.MessageStatusTwo.dragDeltaX();
			final int deltaY = main.MessageStatusTwo.dragDeltaY();
			if (main.MessageStatusTwo.pointerDown) {
				// Consumes the press so later frames don't repeat the hit test.
				main.MessageStatusTwo.pointerDown = false;
				for (int i = 0; i < this.cells.size(); ++i) {
					final ItemInfo itemInfo = (ItemInfo) this.cells.elementAt(i);
					// The hit box is 48 by 56 scaled units, centered on the tile's horizontal
					// middle and ending at the top of its row, matching the bottom-anchored marker
					// drawn in paintExtra. The first hit wins and the rest of this frame is
					// skipped.
					if (main.MessageStatusTwo.inRect(this.offsetX + itemInfo.typeId * this.tileSize + this.tileSize / 2 - 24 * Layout.scale - MapView.scrollX, this.offsetY + itemInfo.subtype * this.tileSize - 56 * Layout.scale - MapView.scrollY, 48 * Layout.scale, 56 * Layout.scale)) {
						this.selectedIndex = i;
						return;
					}
				}
			}
			if (main.MessageStatusTwo.pointerDragged) {
				if (main.MessageStatusTwo.frameCount % 3 == 0) {
					this.touchStartX = main.MessageStatusTwo.pointerY;
					this.touchStartY = main.MessageStatusTwo.pointerX;
					this.touchStartTime = this.frameCounter;
				}
				// Dragging cancels any fling; scroll is set equal to the clamped target so the
				// view follows the pointer without easing.
				this.flingY = (this.flingX = 0);
				if (!this.dragging) {
					this.dragging = true;
					this.dragStartX = MapView.scrollX;
					this.dragStartY = MapView.scrollY;
				}
				MapView.targetY = this.dragStartY + deltaY;
				MapView.targetX = this.dragStartX + deltaX;
				clampScrollPosition();
				MapView.scrollY = MapView.targetY;
				MapView.scrollX = MapView.targetX;
			}
			if (main.MessageStatusTwo.tapPending) {
				final int elapsed = (int) (this.frameCounter - this.touchStartTime);
				final int swipeX = this.touchStartX - main.MessageStatusTwo.pointerY;
				// A fling starts only if the last sample was 1 to 9 frames ago. The division comes
				// first: a 40 pixel swipe over 4 frames gives 40/4*10 = 100, while 7 pixels over 9
				// frames gives 0.
				if (elapsed > 0 && elapsed < 10) {
					if (MapView.targetY >= 0 && MapView.targetY < MapView.maxScrollY) {
						this.flingX = swipeX / elapsed * 10;
					}
					final int swipeY = this.touchStartY - main.MessageStatusTwo.pointerX;
					if (MapView.targetX >= 0 && MapView.targetX < MapView.maxScrollX) {
						this.flingY = swipeY / elapsed * 10;
					}
				}
				this.touchStartTime = -1L;
				this.dragging = false;
				// Less than 10 pixels of movement on both axes counts as a tap.
				if (MathUtil3.abs(deltaX) < 10 && MathUtil3.abs(deltaY) < 10) {
					final ItemInfo itemInfo2 = (ItemInfo) this.cells.elementAt(this.selectedIndex);
					if (main.MessageStatusTwo.inRect(this.offsetX + itemInfo2.typeId * this.tileSize + this.tileSize / 2 - 24 * Layout.scale - MapView.scrollX, this.offsetY + itemInfo2.subtype * this.tileSize - 56 * Layout.scale - MapView.scrollY, 48 * Layout.scale, 56 * Layout.scale)) {
						// Tapping the selected marker runs the action of middleCommand, the
						// confirm button set in setLevel, so setLevel must have been given one.
						this.middleCommand.action.run();
						return;
					}
					// A tap elsewhere sets a new target from the pointer position plus the current
					// scroll, less the screen margins.
					MapView.targetX = main.MessageStatusTwo.pointerX + MapView.scrollX - main.MessageStatusTwo.marginX;
					MapView.targetY = main.MessageStatusTwo.pointerY + MapView.scrollY - main.MessageStatusTwo.marginY;
					clampScrollPosition();
				}
			}
		}
		if (this.pendingCommand == null) {
			// Key codes 2 or 4 step backwards and 8 or 6 step forwards, wrapping at both ends of
			// cells.
			if (main.MessageStatusTwo.isKeyPressed(2) || main.MessageStatusTwo.isKeyPressed(4)) {
				--this.selectedIndex;
				if (this.selectedIndex < 0) {
					this.selectedIndex = this.cells.size() - 1;
				}
				this.redrawNeeded = true;
			} else if (main.MessageStatusTwo.isKeyPressed(8) || main.MessageStatusTwo.isKeyPressed(6)) {
				++this.selectedIndex;
				if (this.selectedIndex >= this.cells.size()) {
					this.selectedIndex = 0;
				}
				this.redrawNeeded = true;
			}
		} else {
			this.pendingCommand.run();
		}
		// Only key navigation sets redrawNeeded, so only it recenters on the selection.
		if (this.redrawNeeded) {
			centerOnSelected();
		}
	}
	
	/**
	 * Targets the selected cell's tile corner at the middle of the view. Example: tile (10, 6),
	 * size 16, width 240 and viewHeight 280 give targetX 160-120 = 40 and targetY 96-140 = -44,
	 * which is clamped to 0.
	 */
	private void centerOnSelected() {
		final ItemInfo itemInfo = (ItemInfo) this.cells.elementAt(this.selectedIndex);
		MapView.targetX = itemInfo.typeId * this.tileSize - main.MessageStatusTwo.screenWidth / 2;
		MapView.targetY = itemInfo.subtype * this.tileSize - main.MessageStatusTwo.viewHeight / 2;
		clampScrollPosition();
	}
	
	/**
	 * Clamps only the targets; scrollX and scrollY may still overshoot during a fling until update
	 * pulls them back.
	 */
	private static void clampScrollPosition() {
		if (MapView.targetY < 0) {
			MapView.targetY = 0;
		}
		if (MapView.targetY > MapView.maxScrollY) {
			MapView.targetY = MapView.maxScrollY;
		}
		if (MapView.targetX < 0) {
			MapView.targetX = 0;
		}
		if (MapView.targetX > MapView.maxScrollX) {
			MapView.targetX = MapView.maxScrollX;
		}
	}
	
	public final void paintOverlay(final Graphics graphics) {
		// Draws the map first so that the base overlay paints on top of it.
		paintExtra(graphics);
		super.paintOverlay(graphics);
	}
	
	public final void paintExtra(final Graphics graphics) {
		// Resets the translation to the origin, clears the view to black, then shifts by the
		// offset and minus the scroll so the rest of the drawing uses map pixel coordinates.
		graphics.translate(-graphics.getTranslateX(),
				-graphics.getTranslateY());
		graphics.setClip(0, 0, main.MessageStatusTwo.screenWidth, main.MessageStatusTwo.viewHeight);
		graphics.setColor(0);
		graphics.fillRect(0, 0, main.MessageStatusTwo.screenWidth, main.MessageStatusTwo.viewHeight);
		graphics.translate(this.offsetX, this.offsetY);
		graphics.translate(-MapView.scrollX, -MapView.scrollY);
		for (int i = 0; i < this.levelData.length; ++i) {
			// Tile i sits at column i % columns and row i / columns.
			this.tileSheet.drawTransformed(this.levelData[i], i % this.columns
					* this.tileSize, i / this.columns * this.tileSize, 0,
					graphics);
		}
		for (int i = 0; i < this.cells.size(); ++i) {
			final ItemInfo itemInfo = (ItemInfo) this.cells.elementAt(i);
			if (i == this.selectedIndex) {
				// Anchor 33 is Graphics.HCENTER | Graphics.BOTTOM, so markers stand on the top
				// edge of their tile row, centered on the tile.
				graphics.drawImage(MapView.selectImage, itemInfo.typeId
						* this.tileSize + this.tileSize / 2, itemInfo.subtype
						* this.tileSize, 33);
				if (MapView.useSprites) {
					MapView.selectedSprite.drawFrame(i, itemInfo.typeId
							* this.tileSize + this.tileSize / 2, itemInfo.subtype
							* this.tileSize - 12 * Layout.scale, 0, 33, graphics);
				} else {
					Assets.drawImage(graphics, itemInfo.cost, itemInfo.typeId
							* this.tileSize + this.tileSize / 2, itemInfo.subtype
							* this.tileSize - 12 * Layout.scale, 33);
				}
			} else {
				// Unselected markers bob by seed / 3, which is 0 to 2 pixels; seed cycles from 0
				// to 8 once per paint, so the bob speed follows the paint rate.
				graphics.drawImage(MapView.cellImage, itemInfo.typeId
						* this.tileSize + this.tileSize / 2, itemInfo.subtype
						* this.tileSize - itemInfo.seed / 3, 33);
				++itemInfo.seed;
				if (itemInfo.seed >= 9) {
					itemInfo.seed = 0;
				}
			}
		}
		
		// labels are kept inside the visible area
		final Graphics graphics2 = graphics;
		final MapView mapView = this;
		for (int i = 0; i < mapView.cells.size(); ++i) {
			final ItemInfo itemInfo2 = (ItemInfo) mapView.cells.elementAt(i);
			int labelX = itemInfo2.typeId * mapView.tileSize;
			int labelY = itemInfo2.subtype * mapView.tileSize;
			// Labels are clamped to stay 50 pixels below the top, 20 above the bottom, 20 from the
			// left and 47 from the right of the visible area; the selected label rises 70 scaled
			// units instead of 35.
			if (labelY < MapView.scrollY + 50) {
				labelY = MapView.scrollY + 50;
			}
			if (labelY > MapView.scrollY + main.MessageStatusTwo.viewHeight - 20) {
				labelY = MapView.scrollY + main.MessageStatusTwo.viewHeight - 20;
			}
			if (labelX < MapView.scrollX + 20) {
				labelX = MapView.scrollX + 20;
			}
			if (labelX > MapView.scrollX + main.MessageStatusTwo.screenWidth - 47) {
				labelX = MapView.scrollX + main.MessageStatusTwo.screenWidth - 47;
			}
			main.MessageStatusTwo.font.drawString(graphics2, itemInfo2.title, labelX + 10,
					labelY - ((i == mapView.selectedIndex) ? (70 * Layout.scale) : (35 * Layout.scale)) - itemInfo2.seed / 3, 2);
		}
		final Graphics graphics3 = graphics;
		for (int size = MapView.particles.size(), j = 0; j < size; ++j) {
			final Point2 point2 = (Point2) MapView.particles.elementAt(j);
			// Only particles within 30 pixels horizontally or 20 vertically of the screen are
			// drawn, centered with anchor 3 (HCENTER | VCENTER).
			if (point2.x > MapView.scrollX - 30
					&& point2.x < MapView.scrollX + 30 + main.MessageStatusTwo.screenWidth
					&& point2.y > MapView.scrollY - 20
					&& point2.y < MapView.scrollY + 20 + main.MessageStatusTwo.screenHeight) {
				graphics3
						.drawImage(MapView.effectImages[point2.z], point2.x, point2.y, 3);
			}
		}
	}
	
	/**
	 * Repeats the static initializer: reports loading, clears useSprites, and allocates fresh
	 * effect slots and a new particle list.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bep");
		MapView.useSprites = false;
		MapView.effectImages = new Image[2];
		MapView.particles = new Vector();
	}

	/**
	 * Nulls the singleton and images and zeroes all scroll state; particles becomes null too, so
	 * setLevel and update would throw until staticClinitSuperClone runs again.
	 */
	public static void staticSuperCleaningRoutine() {
		MapView.instance = null;
		MapView.cellImage = null;
		MapView.selectImage = null;
		MapView.targetX = 0;
		MapView.scrollX = 0;
		MapView.velocityX = 0;
		MapView.forceX = 0;
		MapView.maxScrollX = 0;
		MapView.targetY = 0;
		MapView.scrollY = 0;
		MapView.velocityY = 0;
		MapView.forceY = 0;
		MapView.maxScrollY = 0;
		MapView.useSprites = false;
		MapView.effectImages = null;
		MapView.particles = null;
		MapView.selectedSprite = null;
	}
}
