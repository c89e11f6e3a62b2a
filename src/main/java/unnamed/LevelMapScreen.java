/*
 * Singleton canvas that draws a tile map with units on it, lets the user pick a unit by keys or
 * taps, and scrolls the view by dragging, flinging and easing. setMap loads a map and resets the
 * view, and clampScroll derives the centering margins and scroll limits. Each frame, update turns
 * pointer and key input into a target scroll and tick moves the real scroll toward it while the
 * decorations drift. clearScreen draws tiles, units, titles and decorations from the same scroll
 * values. Scroll state is static, so every instance shares it, and staticSuperCleaningRoutine
 * zeroes it.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class LevelMapScreen extends GameCanvasBase {
    public static LevelMapScreen instance;

    /**
     * Frames drawn for each tile, indexed by the byte values stored in tileMap.
     */
    private SpriteSheet2 tileSet;

    public SpriteSheet2 upSheet;

    /**
     * Row-major tile indices with mapCols entries per row; setMap derives mapRows as length /
     * mapCols.
     */
    private byte[] tileMap;
    /**
     * ItemData2 entries. Their row field gives the horizontal tile position and col gives the
     * vertical one.
     */
    public Vector units;

    private byte mapCols;
    private byte mapRows;

    /**
     * Tile size in pixels. It is stored as a byte, so setMap's tileSize must lie in -128..127.
     */
    private byte tileSize2;

    /**
     * Left and top margins that center a map smaller than the view. They are 0 when the map is
     * larger.
     */
    private int offsetX;
    private int offsetY;

    private static Image unitSprite;
    private static Image cursorSprite;
    /**
     * Index into units of the selected unit. Key input wraps it at both ends.
     */
    public int pos;
    /**
     * targetScrollX is where the easing heads and scrollX is the current position. The remainder
     * holds sixteenths of a pixel between ticks. maxScrollX is the upper limit, and 0 is the
     * lower.
     */
    private static int targetScrollX;
    private static int scrollX;
    private static int scrollXRemainder;
    private static int scrollXStep;
    private static int maxScrollX;
    private static int targetScrollY;
    private static int scrollY;
    private static int scrollYRemainder;
    private static int scrollYStep;
    private static int maxScrollY;
    /**
     * When non-null, this action runs on each update in place of key navigation.
     */
    public Action inputOverride;
    /**
     * True from the first drag event until release. Flipping it to true captures the drag's
     * starting scroll.
     */
    private boolean dragging;
    /**
     * When true, the selected unit is drawn from customSprites and setMap adds no build button.
     */
    public static boolean useCustomSprites;
    public static Image[] decorationImages;
    /**
     * Seven Point3 items drifting left. z selects the decorationImages entry and adds to the drift
     * speed.
     */
    private static Vector decorations;
    public static SpriteSheet2 customSprites;
    /**
     * Fling speeds in tenths of a pixel per tick. tick moves scroll by velocity / 10 each tick.
     */
    private int scrollYVelocity;
    private int scrollXVelocity;
    private int dragStartScrollX;
    private int dragStartScrollY;
    boolean needsRedraw;
    /**
     * The pointer position and frame of the latest sample, taken every third frame while dragging.
     * Release uses them to estimate fling speed.
     */
    private int sampleY;
    private int sampleX;
    private long sampleFrame;
    /**
     * Counts calls to update, independently of main.screen.frameCount.
     */
    private long frameCounter;

    static {
        // These same values are set again by staticClinitSuperClone.
        CalraRel.classLoaded("bvy");
        useCustomSprites = false;
        decorationImages = new Image[2];
        decorations = new Vector();
    }

    /**
     * Created lazily, so the image loading in the constructor happens on the first call.
     */
    public static LevelMapScreen getInstance() {
        if (instance == null) {
            return instance = new LevelMapScreen();
        }
        return instance;
    }

    /**
     * centerOnSelected reads units.elementAt(pos), and units is only set by setMap, so setMap must
     * run before this method.
     */
    public final void enterFullScreen() {
        super.enterFullScreen();
        if (!SelectionMenu.active) {
            main.screen.resetInput();
        }
        if (GameCanvasBase.overlayTimer > 0) {
            TransitionEffect.getInstance().start(main.screen.currentScreen);
        }
        if (main.screen.renderMode == 0) {
            main.screen.renderMode = 1;
        }
        centerOnSelected();
    }

    public LevelMapScreen() {
        tileSize2 = 16;
        needsRedraw = false;
        // Each ImageLoader.open/close pair brackets the loads from one pack.
        ImageLoader.open(Strings2.mapPack);
        upSheet = SpriteSheet2.load("up", 13 * Constants.scale, 11 * Constants.scale);
        ImageLoader.close();
        ImageLoader.open(Strings2.iconPack);
        unitSprite = ImageLoader.load("sIc");
        cursorSprite = ImageLoader.load("b_p");
        ImageLoader.close();
        primaryButton = new Button(Strings2.selectLabel, new MapSelectAction(this));
    }

    /**
     * Needs a nonzero mapCols and a non-empty units list, because centerOnSelected reads element
     * pos. For example, a 120-entry tileMap with mapCols 12 gives mapRows 10.
     */
    public final void setMap(SpriteSheet2 tileSet, byte[] tileMap, Vector units, byte mapCols, int tileSize, Button selectButton) {
        ImageUtil.loadImage((short) 839);
        main.game.state.waiting = false;
        tileSize2 = (byte) tileSize;
        this.tileSet = tileSet;
        this.tileMap = tileMap;
        this.units = units;
        this.mapCols = mapCols;
        this.actionButton = selectButton;
        mapRows = (byte) (tileMap.length / this.mapCols);
        secondaryButton = null;
        // The build button is offered only without custom sprites and when ListScreen is not the
        // current screen.
        if (!useCustomSprites && main.screen.currentScreen != ListScreen.instance) {
            secondaryButton = new Button(Strings2.buildLabel, new BuildAction(this));
        }
        // Runs after mapCols, mapRows and tileSize2 are set, because the limits are computed from
        // them.
        clampScroll();
        inputOverride = null;
        decorations.removeAllElements();
        for (int index = 0; index < 7; index++) {
            // Each decoration's x is spread across the map width. With mapCols 12 and tileSize 16
            // the width is 192, so index 3 gets 3*192/10 + 50 = 107. y is a tenth-of-height band
            // plus 20.
            decorations.addElement(new Point3(index * (this.mapCols * tileSize2) / 10 + 50, MathUtil.randomBelow(10) * (mapRows * tileSize2 / 10) + 20, MathUtil.randomBelow(2)));
        }
        // Scroll is zeroed before centering, and centerOnSelected moves only the target, so the
        // view eases from the top-left corner to the selected unit.
        pos = 0;
        targetScrollX = 0;
        scrollX = 0;
        scrollY = 0;
        targetScrollY = 0;
        centerOnSelected();
        if (useCustomSprites) {
            ImageLoader.open(Strings2.iconPack);
            // Frames are 40*scale square and indexed by unit position in units.
            customSprites = new SpriteSheet2(ImageLoader.load("k"), 40 * Constants.scale, 40 * Constants.scale);
            ImageLoader.close();
        }
    }

    /**
     * Worked example: with a width of 240 and a 192-pixel map, offsetX = 24 and maxScrollX = -48.
     * The limit is then clamped to 0 and scrollX to 0. The vertical margin subtracts
     * bottomBarHeight from height, while the vertical limit uses viewHeight.
     */
    public final void clampScroll() {
        offsetX = (main.screen.width - mapCols * tileSize2) / 2;
        offsetY = (main.screen.height - main.screen.bottomBarHeight - mapRows * tileSize2) / 2;
        if (offsetX < 0) {
            offsetX = 0;
        }
        if (offsetY < 0) {
            offsetY = 0;
        }
        maxScrollX = mapCols * tileSize2 - main.screen.width;
        maxScrollY = mapRows * tileSize2 - main.screen.viewHeight;
        if (maxScrollX < 0) {
            scrollX = 0;
            maxScrollX = 0;
        }
        if (maxScrollY < 0) {
            scrollY = 0;
            maxScrollY = 0;
        }
    }

    /**
     * Runs once per frame. It applies the fling first, then clamps out-of-range scroll by pulling
     * the target back to the edge, then eases. Finally it drifts the decorations.
     */
    public final void tick() {
        if (scrollYVelocity != 0) {
            // past an edge the fling is damped harder
            if (scrollY < 0 || scrollY > maxScrollY) {
                scrollYVelocity -= scrollYVelocity / 4;
                scrollY += scrollYVelocity / 20;
                if (scrollYVelocity / 10 <= 1) {
                    scrollYVelocity = 0;
                }
            }
            // The target tracks scrollY during a fling, so the easing step below does not pull
            // against it. Each tick keeps nine tenths of the speed: 100 moves 10 and leaves 90,
            // then 90 moves 9 and leaves 81. It stops once |velocity| < 10.
            targetScrollY = scrollY += scrollYVelocity / 10;
            scrollYVelocity -= scrollYVelocity / 10;
            if (scrollYVelocity / 10 == 0) {
                scrollYVelocity = 0;
            }
        }
        // Only the target is clamped here. The position itself may sit past an edge and then eases
        // back to the edge.
        if (scrollY < 0) {
            targetScrollY = 0;
            scrollYVelocity = 0;
        } else if (scrollY > maxScrollY) {
            targetScrollY = maxScrollY;
            scrollYVelocity = 0;
        }
        if (scrollXVelocity != 0) {
            if (scrollX < 0 || scrollX > maxScrollX) {
                scrollXVelocity -= scrollXVelocity / 4;
                scrollX += scrollXVelocity / 20;
                if (scrollXVelocity / 10 <= 1) {
                    scrollXVelocity = 0;
                }
            }
            scrollX += scrollXVelocity / 10;
            scrollXVelocity -= scrollXVelocity / 10;
            targetScrollX = scrollX;
            if (scrollXVelocity / 10 == 0) {
                scrollXVelocity = 0;
            }
        }
        if (scrollX < 0) {
            targetScrollX = 0;
            scrollXVelocity = 0;
        } else if (scrollX > maxScrollX) {
            targetScrollX = maxScrollX;
            scrollXVelocity = 0;
        }
        // ease toward the target, keeping the fraction in the low 4 bits
        if (scrollY != targetScrollY) {
            // The step is four times the gap in sixteenths of a pixel, so each tick covers about a
            // quarter of the remaining distance. From 0 toward 100, the first tick moves 25. The
            // next gap of 75 gives 300: the position moves 18 and keeps 12 as remainder.
            scrollYStep = targetScrollY - scrollY << 2;
            scrollYRemainder += scrollYStep;
            scrollY += scrollYRemainder >> 4;
            scrollYRemainder &= 15;
        }
        if (scrollX != targetScrollX) {
            scrollXStep = targetScrollX - scrollX << 2;
            scrollXRemainder += scrollXStep;
            scrollX += scrollXRemainder >> 4;
            scrollXRemainder &= 15;
        }
        for (int index = 0; index < decorations.size(); index++) {
            Point3 p3 = (Point3) decorations.elementAt(index);
            // Each decoration moves left by z pixels per frame, plus 1 on frames where frameCount
            // % 5 == 1. Decorations with z 0 therefore move only on those frames.
            p3.x -= p3.z + (main.screen.frameCount % 5 == 1 ? 1 : 0);
            // Once a decoration passes offsetX + 50 beyond the left edge, it respawns to the right
            // of the map with a new y and z.
            if (p3.x < -offsetX - 50) {
                p3.x = offsetX + MathUtil.randomBelow(4) * 50 + mapCols * tileSize2;
                p3.y = MathUtil.randomBelow(10) * (mapRows * tileSize2 / 10) + 10;
                p3.z = MathUtil.randomBelow(2);
            }
        }
    }

    /**
     * Pointer handling applies only while the pointer is inside the screen rectangle. Key
     * navigation or inputOverride runs afterwards, and recentering happens only if keys set
     * needsRedraw.
     */
    public final void update() {
        frameCounter++;
        super.update();
        needsRedraw = false;
        if (main.screen.isPointerIn(0, 0, main.screen.width, main.screen.height)) {
            int dragDx = main.screen.getDragDx();
            int dragDy = main.screen.getDragDy();
            if (main.screen.pointerPressed) {
                // The press is consumed here. Hit testing runs from the first unit, so overlapping
                // hitboxes favor the earlier unit.
                main.screen.pointerPressed = false;
                for (int index = 0; index < units.size(); index++) {
                    ItemData2 item = (ItemData2) units.elementAt(index);
                    ItemData2 item1 = item;
                    // The hitbox is 48x56 (times scale), centered on the tile's horizontal middle
                    // and ending at the tile top. With row 3, tile 16, scale 1 and no offsets, it
                    // spans x 32..80.
                    if (main.screen.isPointerIn(offsetX + item1.row * tileSize2 + tileSize2 / 2 - 24 * Constants.scale - scrollX, offsetY + item1.col * tileSize2 - 56 * Constants.scale - scrollY, 48 * Constants.scale, 56 * Constants.scale)) {
                        pos = index;
                        // Returning skips drag, key handling and recentering for this frame.
                        return;
                    }
                }

            }
            if (main.screen.pointerDragged) {
                // Samples are taken every third frame, so on release the latest sample is at most
                // a few frames old.
                if (main.screen.frameCount % 3 == 0) {
                    sampleY = main.screen.pointerY;
                    sampleX = main.screen.pointerX;
                    sampleFrame = frameCounter;
                }
                // Dragging cancels any fling in progress. Scroll is then set directly from the
                // drag delta and clamped, with no easing.
                scrollYVelocity = 0;
                scrollXVelocity = 0;
                if (!dragging) {
                    dragging = true;
                    dragStartScrollX = scrollX;
                    dragStartScrollY = scrollY;
                }
                targetScrollY = dragStartScrollY + dragDy;
                targetScrollX = dragStartScrollX + dragDx;
                clampTarget();
                scrollY = targetScrollY;
                scrollX = targetScrollX;
            }
            if (main.screen.pointerReleased) {
                // A fling starts only when the last sample is under 10 frames old and the target
                // lies strictly inside the range. For example, a 40-pixel move over 5 frames gives
                // 40 / 5 * 10 = 80, a first tick of 8 pixels. Dividing before multiplying means
                // moves shorter than deltaFrames pixels give 0.
                int deltaFrames = (int) (frameCounter - sampleFrame);
                int touchDeltaY = sampleY - main.screen.pointerY;
                if (deltaFrames < 10) {
                    if (targetScrollY >= 0 && targetScrollY < maxScrollY) {
                        scrollYVelocity = touchDeltaY / deltaFrames * 10;
                    }
                    int touchDeltaX = sampleX - main.screen.pointerX;
                    if (targetScrollX >= 0 && targetScrollX < maxScrollX) {
                        scrollXVelocity = touchDeltaX / deltaFrames * 10;
                    }
                }
                // Setting -1 makes a later release without fresh samples produce a large
                // deltaFrames, which skips the fling.
                sampleFrame = -1L;
                dragging = false;
                // A release under 10 pixels of drag on both axes counts as a tap. It activates the
                // action if it lands on the selected unit's hitbox; otherwise it recenters there.
                if (MathUtil.absolute(dragDx) < 10 && MathUtil.absolute(dragDy) < 10) {
                    ItemData2 item = (ItemData2) units.elementAt(pos);
                    ItemData2 item1 = item;
                    if (main.screen.isPointerIn(offsetX + item1.row * tileSize2 + tileSize2 / 2 - 24 * Constants.scale - scrollX, offsetY + item1.col * tileSize2 - 56 * Constants.scale - scrollY, 48 * Constants.scale, 56 * Constants.scale)) {
                        actionButton.action.run();
                        return;
                    }
                    // The tapped point becomes the view center. For example, pointerX 200 with
                    // scrollX 50 and centerX 120 gives a target of 130.
                    targetScrollX = main.screen.pointerX + scrollX - main.screen.centerX;
                    targetScrollY = main.screen.pointerY + scrollY - main.screen.centerY;
                    clampTarget();
                }
            }
        }
        if (inputOverride == null) {
            // Keys 2 or 4 step back and keys 8 or 6 step forward, wrapping across units.
            if (main.screen.isKeyPressed(2) || main.screen.isKeyPressed(4)) {
                pos--;
                if (pos < 0) {
                    pos = units.size() - 1;
                }
                needsRedraw = true;
            } else if (main.screen.isKeyPressed(8) || main.screen.isKeyPressed(6)) {
                pos++;
                if (pos >= units.size()) {
                    pos = 0;
                }
                needsRedraw = true;
            }
        } else {
            inputOverride.run();
        }
        if (needsRedraw) {
            centerOnSelected();
        }
    }

    /**
     * Puts the selected tile's top-left corner at the view middle, ignoring the offset margins.
     * For example, row 10, tile 16 and width 240 give 160 - 120 = 40, then the result is clamped.
     */
    private void centerOnSelected() {
        ItemData2 selectedItem = (ItemData2) units.elementAt(pos);
        targetScrollX = selectedItem.row * tileSize2 - main.screen.width / 2;
        targetScrollY = selectedItem.col * tileSize2 - main.screen.viewHeight / 2;
        clampTarget();
    }

    /**
     * Only the targets are clamped; scrollX and scrollY may still overshoot during a fling.
     */
    private static void clampTarget() {
        if (targetScrollY < 0) {
            targetScrollY = 0;
        }
        if (targetScrollY > maxScrollY) {
            targetScrollY = maxScrollY;
        }
        if (targetScrollX < 0) {
            targetScrollX = 0;
        }
        if (targetScrollX > maxScrollX) {
            targetScrollX = maxScrollX;
        }
    }

    public final void paint(Graphics graphics) {
        // The map is drawn first, so whatever the superclass paints lies on top.
        clearScreen(graphics);
        super.paint(graphics);
    }

    public final void clearScreen(Graphics graphics) {
        LevelMapScreen levelMapScreen;
        // Undoes any existing translation so the clip and fill start at the screen origin.
        graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
        graphics.setClip(0, 0, main.screen.width, main.screen.viewHeight);
        graphics.setColor(0);
        graphics.fillRect(0, 0, main.screen.width, main.screen.viewHeight);
        // After these two translations, all drawing below uses map pixel coordinates.
        graphics.translate(offsetX, offsetY);
        graphics.translate(-scrollX, -scrollY);
        for (int tileIndex = 0; tileIndex < tileMap.length; tileIndex++) {
            levelMapScreen = this;
            // Tile i sits at column i % mapCols and row i / mapCols. With mapCols 12 and i 27 it
            // is drawn at (48, 32).
            levelMapScreen.tileSet.drawFrame(levelMapScreen.tileMap[tileIndex], tileIndex % levelMapScreen.mapCols * tileSize2, tileIndex / levelMapScreen.mapCols * tileSize2, 0, graphics);
        }

        for (int i = 0; i < units.size(); i++) {
            ItemData2 unit = (ItemData2) units.elementAt(i);
            if (i == pos) {
                // Anchor 33 is Graphics.HCENTER | BOTTOM, so each sprite stands centered on its
                // tile's top edge.
                graphics.drawImage(cursorSprite, unit.row * tileSize2 + tileSize2 / 2, unit.col * tileSize2, 33);
                if (useCustomSprites) {
                    SpriteSheet2 spriteSheet = customSprites;
                    int frameIndex = i;
                    int centerX = unit.row * tileSize2 + tileSize2 / 2;
                    int topY = unit.col * tileSize2 - 12 * Constants.scale;
                    spriteSheet.drawFrameAnchored(frameIndex, centerX, topY, 0, 33, graphics);
                } else {
                    ImageUtil.drawImage(graphics, unit.weight, unit.row * tileSize2 + tileSize2 / 2, unit.col * tileSize2 - 12 * Constants.scale, 33);
                }
            } else {
                // Unselected units bob as variant cycles 0..8, giving offsets of 0, 1 and 2
                // pixels. The cycle advances on paint, so bobbing speed follows the paint rate.
                graphics.drawImage(unitSprite, unit.row * tileSize2 + tileSize2 / 2, unit.col * tileSize2 - unit.variant / 3, 33);
                unit.variant++;
                if (unit.variant >= 9) {
                    unit.variant = 0;
                }
            }
        }
        // unit titles, kept inside the visible area
        Graphics graphics1 = graphics;
        levelMapScreen = this;
        for (int i = 0; i < levelMapScreen.units.size(); i++) {
            ItemData2 item = (ItemData2) levelMapScreen.units.elementAt(i);
            int textX = item.row * levelMapScreen.tileSize2;
            int textY = item.col * levelMapScreen.tileSize2;
            // The clamps work in map coordinates: y stays within scrollY + 50 to + viewHeight -
            // 20, and x within scrollX + 20 to + width - 47. Titles sit 70*scale above the
            // selected unit and 35*scale above others.
            if (textY < scrollY + 50) {
                textY = scrollY + 50;
            }
            if (textY > scrollY + main.screen.viewHeight - 20) {
                textY = scrollY + main.screen.viewHeight - 20;
            }
            if (textX < scrollX + 20) {
                textX = scrollX + 20;
            }
            if (textX > scrollX + main.screen.width - 47) {
                textX = scrollX + main.screen.width - 47;
            }
            main.screen.font.drawText(graphics1, item.title, textX + 10, textY - (i == levelMapScreen.pos ? 70 * Constants.scale : 35 * Constants.scale) - item.variant / 3, 2);
        }

        Graphics graphics2 = graphics;
        int totalItems = decorations.size();

        for (int i = 0; i < totalItems; i++) {
            Point3 point = (Point3) decorations.elementAt(i);
            // Decorations are drawn only within 30 pixels horizontally and 20 vertically of the
            // screen bounds. Anchor 3 centers the image on the point.
            if (point.x > scrollX - 30 && point.x < scrollX + 30 + main.screen.width && point.y > scrollY - 20 && point.y < scrollY + 20 + main.screen.height) {
                graphics2.drawImage(decorationImages[point.z], point.x, point.y, 3);
            }
        }

    }

    /**
     * Repeats the static initializer, re-creating the decorations Vector after
     * staticSuperCleaningRoutine has nulled it.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bvy");
        useCustomSprites = false;
        decorationImages = new Image[2];
        decorations = new Vector();
    }

    /**
     * After this runs, staticClinitSuperClone must run before setMap or tick, because both use
     * decorations. The next getInstance builds a fresh screen.
     */
    public static void staticSuperCleaningRoutine() {
        instance = null;
        unitSprite = null;
        cursorSprite = null;
        targetScrollX = 0;
        scrollX = 0;
        scrollXRemainder = 0;
        scrollXStep = 0;
        maxScrollX = 0;
        targetScrollY = 0;
        scrollY = 0;
        scrollYRemainder = 0;
        scrollYStep = 0;
        maxScrollY = 0;
        useCustomSprites = false;
        decorationImages = null;
        decorations = null;
        customSprites = null;
    }
}
