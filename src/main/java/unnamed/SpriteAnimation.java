/*
 * A map effect that plays one ObjectPool sprite sheet frame by frame. It removes itself from its
 * layer's IconSet effects list when it runs past the last frame or its sheet is missing. On layer
 * 0 it follows the scene object found by mapId, and each draw takes that object's position plus
 * the offsets; other layers keep their own position. Each frame is drawn as several regions at
 * anchor offsets, all scaled by Layout2.scale.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class SpriteAnimation extends MapEffect {
    private byte frame;
    public byte layer;
    public int mapId;
    public short frameIndex;
    public short offsetX;
    public short offsetY = 0;
    
    public SpriteAnimation() {
        this.offsetX = 0;
        this.kind = 6;
        this.frame = 0;
    }

    public final void advanceFrame() {
        SpriteSheet3 spriteSheet3;
        // Returns while the advanced frame is still inside the sheet. A missing sheet, or the step
        // past the last frame (3 to 4 when there are 4 frames), removes the effect.
        if ((spriteSheet3 = ObjectPool.getSpriteSheet(this.frameIndex)) != null
                && ++this.frame < spriteSheet3.frames.length) return;
        removeFromList();
    }

    public final void draw(Graphics graphics) {
        SpriteSheet3 spriteSheet3;
        if ((spriteSheet3 = ObjectPool.getSpriteSheet(this.frameIndex)) != null) {
            if (this.layer == 0) {
                SceneObject target;
                // If the followed object is gone, the effect removes itself and draws nothing.
                if( ( target = IconSet.findObject( this.mapId ) ) == null ) {
                    removeFromList();
                    return;
                }
                this.posX = target.posX + this.offsetX;
                this.posY = target.posY + this.offsetY;
            }
            int x = this.posX, y = this.posY;
            // frames maps the frame number to an anchor index, and that anchor holds one region id
            // and one offset pair for each part.
            Anchor anchor = spriteSheet3.anchors[spriteSheet3.frames[this.frame]];
            for (int part = 0; part < anchor.offsetsX.length; part++) {
                byte regionId = anchor.regionIds[part];
                // Look up the region of this part by its id
                FrameRegion frameRegion = null;
                for (int regionIndex = 0; regionIndex < spriteSheet3.regions.length; regionIndex++) {
                    if (spriteSheet3.regions[regionIndex].id == regionId) {
                        frameRegion = spriteSheet3.regions[regionIndex];
                        break;
                    }
                }
                // Both the source rectangle and the destination are multiplied by Layout2.scale.
                // With scale 2, a part at offset (3, 4) from position (10, 20) lands at (26, 48).
                graphics.drawRegion(spriteSheet3.image,
                                   frameRegion.x * Layout2.scale,
                                   frameRegion.y * Layout2.scale,
                           frameRegion.width * Layout2.scale,
                           frameRegion.height * Layout2.scale,
                           0,
                           x * Layout2.scale + (anchor.offsetsX[part]
                                              * Layout2.scale),
                           y * Layout2.scale + (anchor.offsetsY[part]
                                              * Layout2.scale), 0);
            }
        }
    }
    
    private void removeFromList() {
        // Only layers 0 to 3 have a list, so any other layer value leaves the effect where it is.
        switch(this.layer) {
        case 0: IconSet.effectsLayer0.removeElement(this);break;
        case 1: IconSet.effectsLayer1.removeElement(this);break;
        case 2: IconSet.effectsLayer2.removeElement(this);break;
        case 3: IconSet.effectsLayer3.removeElement(this);
        }
    }
    
    static {
        CalraRel.classLoaded("as");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("as");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
