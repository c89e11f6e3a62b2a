/*
 * Plays a one-shot sprite animation that belongs to one of four shared effect lists, chosen by
 * layer. update moves frameIndex on by one per call and takes the effect out of its list once the
 * animation's pixels sequence is used up, or at once if the animation id is unknown. paint looks
 * up the same animation and places layer-0 effects relative to their component. It then draws each
 * part of the current frame's table as a region of the sprite image, with every coordinate
 * multiplied by Layout.scale.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class AnimatedEffect2 extends Mover
{
    /**
     * Position in the animation's sequence (data.pixels); it starts at 0 and only update changes
     * it.
     */
    private byte frameIndex;
    public short animationId;
    public short offsetX;
    public short offsetY;
    /**
     * Id passed to GlobalState.findComponent; it is only used for layer-0 effects.
     */
    public int tileIndex;
    /**
     * Selects the list in removeFromLayer: 0 unit, 1 ground, 2 overlay, 3 screen effects. Any
     * other value matches no list.
     */
    public byte layer;

    static
    {
        CalraRel.classLoaded("sx");
    }

    public AnimatedEffect2()
    {
        offsetY = 0;
        offsetX = 0;
        priority = 6;
        frameIndex = 0;
    }

    public final void update()
    {
        SpriteData2 data;
        // Pre-increment: with a 4-entry sequence, three calls move the index to 1, 2 and 3 and
        // return. The fourth call reaches 4, fails the test and removes the effect, so each of the
        // entries 0 to 3 gets painted.
        if((data = Assets.getAnimation(animationId)) != null && ++frameIndex < data.pixels.length)
            return;
        removeFromLayer();
    }

    public final void paint(Graphics graphics)
    {
        SpriteData2 data;
        if((data = Assets.getAnimation(animationId)) == null)
            return;
        switch(layer)
        {
            case 0: // '\0'
                // Effects on layer 0 follow the component they are attached to
                Component component;
                // The component is gone, so the effect removes itself and draws nothing.
                if((component = GlobalState.findComponent(tileIndex)) == null)
                {
                    removeFromLayer();
                    return;
                }
                x = component.x + offsetX;
                y = component.y + offsetY;
                break;
        }
        int baseX = x;
        int baseY = y;
        byte currentFrame = frameIndex;
        int drawY = baseY;
        int drawX = baseX;
        Graphics g = graphics;
        SpriteData2 sprite = data;
        // The sequence entry picks which table of data.frames to draw. The table's parallel arrays
        // give each part its region id (values), x offset (indices) and y offset (offsets).
        ByteTableData table = data.frames[sprite.pixels[currentFrame]];
        for(int part = 0; part < table.indices.length; part++)
        {
            byte regionId = table.values[part];
            SpriteData2 source = sprite;
            SpriteFrame3 match = null;
            // Linear search for the first region whose flags equal the part's id; when ids repeat,
            // the earliest region wins.
            for(int r = 0; r < source.regions.length; r++)
            {
                if(source.regions[r].flags != regionId)
                    continue;
                match = source.regions[r];
                break;
            }

            SpriteFrame3 frame = match;
            // Source and destination are in unscaled units and are multiplied here. For example,
            // with scale 2, x 10 and a part x offset of 3, the destination x is (10 + 3) * 2 = 26.
            g.drawRegion(sprite.image, frame.srcX * Layout.scale, frame.srcY * Layout.scale, frame.width * Layout.scale, frame.height * Layout.scale, 0, drawX * Layout.scale + table.indices[part] * Layout.scale, drawY * Layout.scale + table.offsets[part] * Layout.scale, 0);
        }

        return;
    }

    /**
     * Removes this effect from the Vector chosen by layer; removeElement drops only the first
     * occurrence.
     */
    private void removeFromLayer()
    {
        switch(layer)
        {
            case 0: // '\0'
                GlobalState.unitEffects.removeElement(this);
                return;

            case 1: // '\001'
                GlobalState.groundEffects.removeElement(this);
                return;

            case 2: // '\002'
                GlobalState.overlayEffects.removeElement(this);
                return;

            case 3: // '\003'
                GlobalState.screenEffects.removeElement(this);
                break;

            default:
                break;
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("sx");
    }

    public static void staticSuperCleaningRoutine()
    {}

}
