/*
 * Describes one item by name, label, type, grid size, prices and a list of frames, and draws one
 * of those frames from the shared BuildingTable sprite sheets.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

import calrarel.CalraRel;

public final class SpriteFrame {
   
    public String name;
    public String label;
    public short[] frameIndices;
    public short typeId;
    public byte[] pixelData;

    public short rows;
    public short cols;
    /**
     * Always holds exactly two entries.
     */
    public short[] prices = new short[2];
    public short flags;
    public short count;

    static {
        CalraRel.classLoaded("bcw");
    }

    /**
     * frameIdx indexes frameIndices, and that entry indexes BuildingTable.frames. The source
     * rectangle is the frame's sheet coordinates times Layout.scale, so a 16 by 16 frame at 32,0
     * with scale 2 is cut from 64,0 as 32 by 32. It is drawn untransformed at x, y with the given
     * anchor.
     */
    public final void drawFrame(Graphics g, int frameIdx, int x, int y, int anchor) {
        SpriteFrame3 frame = BuildingTable.frames[frameIndices[frameIdx]];
        g.drawRegion(BuildingTable.images[frame.sheetIndex],
                frame.srcX * Layout.scale, frame.srcY * Layout.scale,
                frame.width * Layout.scale, frame.height * Layout.scale,
                Sprite.TRANS_NONE, x, y, anchor);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bcw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
