package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.MessageStatusTwo;
import calrarel.CalraRel;

/**
 * MapObject2 - A visual map object drawn at a grid position.
 * 
 * Types:
 *   - 0: sprite 243
 *   - -2: cutSprite frame (only while GameCanvas.mode != -1)
 *   - -3: buyLandImage
 *   - -5: mSprite overlay
 *   - -6: tcSprite overlay
 *   - -7 / -8: field cell highlight overlays (fieldCellsB / fieldCellsA)
 * 
 * Objects with a negative type are skipped when horizontally outside the scroll viewport.
 */
public class MapObject2 extends Component {

    /** Object type / sprite selector (see class docs above) */
    public int type;

    /** Width in pixels used for the viewport culling check */
    public short size;

    static {
        CalraRel.classLoaded("qr");
    }

    /** Constructor B: default object */
    public MapObject2() {
        super();
        this.state = 1;
    }

    /** Constructor A: object with explicit type, grid position and size
     * int type : sprite/behaviour type (see type field docs above)
     * int x : object grid X position
     * int y : object grid Y position
     * int size : pixel size for culling check
     */
    public MapObject2(int type, int x, int y, int size) {
        super();
        this.state = 1;
        this.type = type;
        this.x = x;
        this.y = y;
        this.size = (short)size;
    }

    /** Object placed at grid position 10000, 10000; the arguments are not used */
    public MapObject2(int type, int x) {
        super();
        this.state = 1;
        this.x = 10000;
        this.y = 10000;
    }

    /**
     * Paint this map object on screen.
     * Objects with a negative type are skipped if outside the current scroll viewport.
     *
     * @param graphics   Graphics context to draw into.
     */
    public void paint(Graphics graphics) {
        // Viewport culling: only negative types are checked
        if (type < 0 && (x * Component.gridSize + size / 2 < ScrollCamera.getInstance().scrollX ||
                x * Component.gridSize - size / 2 > ScrollCamera.getInstance().scrollX +
                        MessageStatusTwo.screenWidth)) {
            return;
        }

        int ax = x * Component.gridSize;
        int ay = y * Component.gridSize;

        switch (type) {
            case 0:
                Assets.drawSprite(graphics, 243, ax, ay, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case -2:
                // Drawn only when GameCanvas.mode != -1; transform 2 while the hero is in idle mode
                if (GameCanvas.mode != -1) {
                    GameCanvas.cutSprite.drawFrame(
                            GameCanvas.frameTile,
                            ax, ay,
                            main.MidletRef.hero.mode == Mover.idleMode ? 2 : 0,
                            Graphics.HCENTER | Graphics.VCENTER,
                            graphics);
                }
                break;
            case -3:
                graphics.drawImage(GameCanvas.buyLandImage, ax, ay, Graphics.RIGHT | Graphics.BOTTOM);
                break;
            case -6:
                GameCanvas.tcSprite.drawFrame(0, ax, ay,
                        0,
                        Graphics.HCENTER | Graphics.VCENTER,
                        graphics);
                // Second frame while a target is set
                if (TargetingSprite.state != -1) {
                    GameCanvas.tcSprite.drawFrame(1, ax, ay,
                            0,
                            Graphics.HCENTER | Graphics.VCENTER,
                            graphics);
                }
                break;
            case -5:
                GameCanvas.mSprite.drawFrame(0, ax, ay, 0,
                        Graphics.HCENTER | Graphics.VCENTER, graphics);
                if (HeroUnit.lastIndex != -1) {
                    GameCanvas.mSprite.drawFrame(2, ax, ay,
                            0,
                            Graphics.HCENTER | Graphics.VCENTER,
                            graphics);
                }
                break;
            case -8:
                // Field-A highlight overlay
                drawHighlights(graphics, ax, ay, GameCanvas.fieldCellsA);
                break;
            case -7:
                // Field-B highlight overlay: same logic, but for field-B cells
                drawHighlights(graphics, ax, ay, GameCanvas.fieldCellsB);
                break;
        }
    }

    /**
     * Draw field highlight sprites at a given pixel position if this position matches
     * a cell in the given field cell list.
     *
     * For each field cell whose grid position matches (px, py):
     *   1. Draw the link sprite if the tile has one
     *   2. If a visitor with that tile id has amount > 0: draw the parent sprite too and return
     *
     * int px        : this object's pixel X (x * gridSize)
     * int py        : this object's pixel Y (y * gridSize)
     * Vector fieldCells    : list of Point2 field entries (x=gridX, y=gridY, z=tileId)
     */
    private static void drawHighlights(Graphics graphics, int px, int py, Vector fieldCells) {
        for (int i = 0; i < fieldCells.size(); i++) {
            Point2 point = (Point2)fieldCells.elementAt(i);
            // Check if this field cell is at our pixel position
            if (point.x * Component.gridSize == px &&
                    point.y * Component.gridSize == py) {
                // Look up the tile's data to get sprite IDs
                CharacterData data = BuildingTable.findCharacter(point.z);
                if (data.linkId != -1) {
                    Assets.drawSprite(graphics, data.linkId, px, py,
                            Graphics.HCENTER | Graphics.VCENTER);
                }
                for (int j = 0; j < GameCanvas.visitors.size(); j++) {
                    Actor visitor = (Actor)GameCanvas.visitors.elementAt(j);
                    if (visitor.typeId == point.z && visitor.pendingRequests > 0) {
                        Assets.drawSprite(graphics, data.parentId, px, py,
                                Graphics.HCENTER | Graphics.VCENTER);
                        // Only draw for the first matching visitor, then stop
                        return;
                    }
                }
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qr");
    }

    public static void staticSuperCleaningRoutine() {}
}
