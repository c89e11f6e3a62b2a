/*
 * Draws one shared vertical scroll bar thumb. setSizes fixes the track and content lengths and the
 * thumb length, or hides the bar when the content fits. setPosition then places the thumb, and
 * draw paints it as a 4-pixel-wide bar clipped to the track. The bar is not drawn while hidden or
 * when the position equals its end value.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ScrollBar {
    private static ScrollBar instance;
    private int trackLength;
    private int contentLength;
    private int thumbLength;
    private int thumbOffset;
    private int position;
    private int target;
    private boolean hidden = false;

    static {
	CalraRel.classLoaded("bbv");
    }

    public static ScrollBar getInstance() {
	if (instance == null) {
	    instance = new ScrollBar();
	    return instance;
	} else {
	    return instance;
	}
    }

    /**
     * Thumb length is the track length times the fraction that is visible: total 200 and tracks 50
     * give 50*50/200 = 12, with a minimum of 1; when hidden, the earlier sizes are kept.
     */
    public final void setSizes(int total, int tracks) {
	if (total < tracks) {
	    hidden = true;
	} else {
	    hidden = false;
	    contentLength = total;
	    trackLength = tracks;
	    thumbLength = (tracks * tracks) / total;
	    if (thumbLength < 1)
		thumbLength = 1;
	}
    }

    /**
     * Example: current 10, contentLength 200 and trackLength 50 give 10*100/200 = 5, times 50 =
     * 250, which draw turns into a 2-pixel offset; ignored while hidden.
     */
    public final void setPosition(int current, int end) {
	if (hidden)
	    return;
	this.position = current;
	this.target = end;
	if (position == target)
	    return;
	// offset is kept scaled by 100
	thumbOffset = current * 100 / (contentLength * 100 / 100)
		* (trackLength * 100 / 100);
    }

    public final void draw(Graphics g, int x, int y) {
	if (hidden || position == target)
	    return;
	g.setColor(0x5EA09B);
	// The clip is one pixel larger than the track on each side, so the thumb cannot paint outside
	// it.
	g.setClip(x - 1, y - 1, 6, trackLength + 2);
	g.fillRect(x, y + thumbOffset / 100, 4, thumbLength);
    }

    public static void staticClinitSuperClone() {
	CalraRel.classLoaded("bbv");
    }

    public static void staticSuperCleaningRoutine() {
	instance = null;
    }
}
