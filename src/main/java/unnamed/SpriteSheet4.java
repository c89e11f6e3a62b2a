/*
 * Vertical strip of equal-sized frames in one image, where frame n starts at row n * frameHeight
 * and x 0. frameCount is the image height divided by frameHeight, so a partial frame at the bottom
 * is dropped; a 100-pixel image with 32-pixel frames, for example, gives 3 frames. Only the
 * anchored drawFrame checks the index.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class SpriteSheet4
{

    static
    {
        CalraRel.classLoaded("su");
    }

    public SpriteSheet4(Image animationImage, int frameWidth, int frameHeight)
    {
        image = animationImage;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        // A frameHeight of 0 throws ArithmeticException.
        frameCount = image.getHeight() / frameHeight;
    }

    public static SpriteSheet4 load(String file, int frameWidth, int frameHeight)
    {
        return new SpriteSheet4(ImageLoader2.loadImage(file), frameWidth, frameHeight);
    }

    public final void drawFrame(int frameIndex, int offsetX, int offsetY, int transform, int anchor, Graphics g)
    {
        // An index outside 0 to frameCount - 1 draws nothing.
        if(frameIndex < 0 || frameIndex >= frameCount)
        {
            return;
        } else
        {
            g.drawRegion(image, 0, frameIndex * frameHeight, frameWidth, frameHeight, transform, offsetX, offsetY, anchor);
            return;
        }
    }

    public final void drawFrame(int frameIndex, int offsetX, int offsetY, int transform, Graphics g)
    {
        // No range check is made here; drawRegion throws IllegalArgumentException when the region
        // extends past the image.
        drawTransformed(frameIndex, offsetX, offsetY, transform, g);
    }

    // Draws without checking the frame index, anchored at the top left
    public final void drawTransformed(int frameIndex, int offsetX, int offsetY, int transform, Graphics g)
    {
        g.drawRegion(image, 0, frameIndex * frameHeight, frameWidth, frameHeight, transform, offsetX, offsetY, 0);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("su");
    }

    public static void staticSuperCleaningRoutine()
    {}

    public int frameWidth;
    public int frameHeight;
    public int frameCount;
    public Image image;
}
