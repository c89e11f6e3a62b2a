/*
 * Map object that draws a label at its grid position: an image, a cursor frame and text. The
 * cursor and text bob with a frame counter that animate cycles through 0 to 7. draw does nothing
 * when the avatar menu's bag[1] is 1 or the point lies outside the scrolled screen.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class LabelSprite extends MapObject2
{
    private String label;
    private byte frame;
    private byte phase = 0;

    static
    {
        CalraRel.classLoaded("sp");
    }

    public LabelSprite(String label, int x, int y)
    {
        this.x = x;
        this.y = y;
        this.label = label;
        // A random starting frame keeps separate labels from bobbing in step.
        frame = (byte)MathUtil3.random(8);
    }

    public final void animate()
    {
        frame++;
        if(frame >= 8)
            frame = 0;
    }

    public final void draw(Graphics g)
    {
        if(AvatarMenu.instance().bag[1] == 1)
            return;
        MenuScreen.getInstance();
        // Only draw when the label lies inside the visible part of the map
        if((x * Component.gridSize < ScrollCamera.getInstance().scrollX) || (x * Component.gridSize > ScrollCamera.getInstance().scrollX + main.MessageStatusTwo.screenWidth) || (y * Component.gridSize < ScrollCamera.getInstance().scrollY) || (y * Component.gridSize > ScrollCamera.getInstance().scrollY + main.MessageStatusTwo.screenHeight + 10))
            return;

        // Anchor 3 is HCENTER | VCENTER, so the image is centred on the point.
        g.drawImage(GlobalState.labelImage, x * Component.gridSize, y * Component.gridSize, 3);

        if(MapView.getInstance().cursorSprite != null)
            MapView.getInstance().cursorSprite.drawFrame(0, x * Component.gridSize, (y - 10 + frame / 2) * Component.gridSize, 0, 33, g);

        // The text sits 22 grid units above the cursor and bobs by the same amount.
        main.MessageStatusTwo.font.drawString(g, label, x * Component.gridSize, (y - 32 + frame / 2) * Component.gridSize, 2);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("sp");
    }

    public static void staticSuperCleaningRoutine()
    {}
}
