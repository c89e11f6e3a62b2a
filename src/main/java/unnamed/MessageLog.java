/*
 * Scrollable text log. addMessage wraps text into lines and keeps at most 100 of them.
 * updateScroll turns held keys, drags and flings into a target offset, maxScroll, and eases the
 * drawn offset, scrollY, toward it. paintLog draws only the lines in view. The scroll fields are
 * static, so every log shares one position; reset and updateScrollLimit set it up for the log on
 * display.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class MessageLog {

    private Vector lines = new Vector();
    public String text = "";
    public String title;
    public int width;
    public boolean scrollable;
    public int viewHeight;
    public boolean dirty;
    public MenuItem leftButton;
    public MenuItem rightButton;
    private static int lineHeight;
    /**
     * maxScroll is the target offset, scrollY the drawn one, and maxOffset the largest offset that
     * stays inside the text.
     */
    private static int maxScroll = 0;
    private static int scrollY = 0;
    private static int scrollVelocity = 0;
    private static int scrollDelta = 0;
    private static int maxOffset = 0;
    private int savedScroll = 0;
    private int scrollSpeed;
    private boolean dragging = false;
    private int dragStartY;
    private long dragTime;
    private long dragStartTime;

    static {
	CalraRel.classLoaded("gl");
	lineHeight = main.GameCanvas.chatFont.getHeight();
    }

    public MessageLog(String title, int width,
	    MenuItem left, MenuItem right, boolean scrollable) {
	this.title = title;
	this.width = width;
	this.leftButton = left;
	this.rightButton = right;
	this.scrollable = scrollable;
	updateViewHeight();
	reset();

	this.dirty = true;
    }

    private void updateViewHeight() {
	// The frame's inner height, minus 7 and, for scrollable logs, the input bar.
	viewHeight = (FrameBox.getInstance().height - FrameBox.titleHeight - (Layout.modeCode << 1) - 7 - ((this.scrollable) ? PauseMenu.inputBar.height : 0));
    }

    public final void addLabeledMessage(String label, String message) {
	this.dirty = true;
	addMessage(new StringBuffer(String.valueOf(label)).append(": ").append(message).toString());
    }

    public final void addMessage(String message) {
	int maxWidth = main.GameCanvas.width - ((PauseMenu.margin << 1) + 30 + ((Layout.stateCode - 1) * 10));
	Vector v = main.GameCanvas.chatFont.splitLines(message, maxWidth);
	int lineCount = v.size();

	for (int i = 0; i < lineCount; i++) {
	    this.lines.addElement(v.elementAt(i));

	    // Past 100 lines, each new line drops the oldest.
	    if (this.lines.size() <= 100) {
		continue;
	    }
	    this.lines.removeElementAt(0);
	}

	// The limits are shared, so they are recomputed only for the log of the tab PauseMenu shows.
	if (PauseMenu.getInstance().getLog(
		PauseMenu.getInstance().currentTab) == this) {
	    updateScrollLimit();
	}
    }

    public final void updateScrollLimit() {
	int fullHeight = this.lines.size() * lineHeight;
	ScrollBar.getInstance().setRange(fullHeight, this.viewHeight);
	// For example, 30 lines of 12 in a 200 view give 160; text shorter than the view gives 0.
	maxOffset = fullHeight - this.viewHeight;
	if (MessageLog.maxOffset < 0) {
	    maxOffset = 0;
	}
	// Keeps following the bottom: at 160, one new line makes maxOffset 172, a difference of 12, so
	// the target moves there.
	if (MathUtil2.abs(maxScroll - maxOffset) <= lineHeight) {
	    maxScroll = maxOffset;
	}
    }

    public final void paintLog(Graphics g) {
	ScrollBar.getInstance().paint(g, main.GameCanvas.width - 50, 0);
	g.setClip(0, 0, main.GameCanvas.width - (PauseMenu.margin << 1), this.viewHeight + 4);
	g.translate(0, -scrollY);

	int first = scrollY / lineHeight;
	if (first < 0) {
	    first = 0;
	}
	int last = first + (this.viewHeight / lineHeight) + 1;
	if (last > this.lines.size()) {
	    last = this.lines.size();
	}

	for (int i = first; i < last; i++) {
	    String message = (String) this.lines.elementAt(i);
	    main.GameCanvas.chatFont.drawString(g, message, 10 * Layout.stateCode, 5 + (i * lineHeight), 0);
	}
    }

    public final void updateScroll() {
	this.dragTime += 1L;
	boolean limiting = false;
	// Held keys move the target one line per update; limiting clamps it to 0..maxOffset further
	// down.
	if (main.GameCanvas.keyHeld[2]) {
	    limiting = true;
	    maxScroll -= lineHeight;
	} else if (main.GameCanvas.keyHeld[8]) {
	    maxScroll += lineHeight;
	    limiting = true;
	}

	// A new press remembers the start offset and stops any fling.
	if (main.GameCanvas.pointerPressed) {
	    this.savedScroll = scrollY;
	    this.dragging = true;
	    this.scrollSpeed = 0;
	    main.GameCanvas.pointerPressed = false;
	}

	if (this.dragging) {
	    if (main.GameCanvas.pointerDragged) {
		// Resamples the reference point every third frame, so the release speed reflects only the
		// last few frames.
		if (main.GameCanvas.frameCount % 3 == 0) {
		    this.dragStartY = main.GameCanvas.pointerY;
		    this.dragStartTime = this.dragTime;
		}
		this.scrollSpeed = 0;
		maxScroll = this.savedScroll + main.GameCanvas.dragDistance();
		if ((maxScroll < 0) || (maxScroll > maxOffset)) {
		    // Beyond either end, only half the drag applies, which gives resistance; scrollY
		    // follows directly, without easing.
		    maxScroll = this.savedScroll + main.GameCanvas.dragDistance() / 2;
		}
		scrollY = maxScroll;
	    }
	    if (main.GameCanvas.pointerReleased) {
		int timeSpan = (int) (this.dragTime - this.dragStartTime);
		int deltaY = this.dragStartY - main.GameCanvas.pointerY;
		// A quick, long swipe starts a fling
		if ((MathUtil2.abs(deltaY) > 40)
			&& (timeSpan < 10)
			&& (maxScroll > 0)
			&& (maxScroll < maxOffset)) {
		    // For example, 60 units in 3 updates gives speed 200.
		    this.scrollSpeed = ((deltaY / timeSpan) * 10);
		}
		this.dragStartTime = -1L;
	    }
	}

	if (limiting) {
	    if (maxScroll < 0) {
		maxScroll = 0;
	    }
	    if (maxScroll > maxOffset) {
		maxScroll = maxOffset;
	    }
	}

	if (this.scrollSpeed != 0) {
	    // Outside the text, the fling loses a quarter per update and moves at speed / 20; more
	    // than half a view past an end it stops there.
	    if ((scrollY < 0)
		    || (scrollY > maxOffset)) {
		this.scrollSpeed -= this.scrollSpeed / 4;
		scrollY += this.scrollSpeed / 20;
		if (MathUtil2.abs(this.scrollSpeed) / 10 <= 1) {
		    this.scrollSpeed = 0;
		}
	    }
	    if (scrollY < 0) {
		if (scrollY < -this.viewHeight / 2) {
		    scrollY = -this.viewHeight / 2;
		    maxScroll = 0;
		    this.scrollSpeed = 0;
		}
	    } else if (scrollY > maxOffset) {
		if (scrollY > maxOffset + this.viewHeight / 2) {
		    scrollY = (maxOffset + this.viewHeight / 2);
		    maxScroll = maxOffset;
		    this.scrollSpeed = 0;
		}
	    } else {
		scrollY += this.scrollSpeed / 10;
	    }

	    maxScroll = scrollY;

	    // Decays by a tenth each update and stops once below 10.
	    this.scrollSpeed -= this.scrollSpeed / 10;

	    if (this.scrollSpeed / 10 == 0) {
		this.scrollSpeed = 0;
	    }
	} else {
	    // Without a fling, an out-of-range offset gets its target snapped to the nearest end, and
	    // easing pulls it back.
	    if (scrollY < 0) {
		maxScroll = 0;
	    } else {
		if (scrollY > maxOffset) {
		    maxScroll = maxOffset;
		}
	    }
	}

	// Ease the visible position towards the target in 1/16 steps
	if (scrollY != maxScroll) {
	    // Distance 40 adds 160, moves 160 >> 4 = 10 and keeps the low 4 bits as carry, so each
	    // update covers a quarter of the gap.
	    MessageLog.scrollDelta = ((maxScroll - scrollY) << 2);
	    MessageLog.scrollVelocity += MessageLog.scrollDelta;
	    scrollY += MessageLog.scrollVelocity >> 4;
	    MessageLog.scrollVelocity &= 0xF;
	}

	ScrollBar.getInstance().setPosition(scrollY, maxScroll);
    }

    public final void reset() {
	updateViewHeight();
	scrollY = 0;
	maxScroll = 0;
	updateScrollLimit();
	// updateScrollLimit can move the target to maxOffset when the text is within one line of it;
	// this puts it back to the top.
	maxScroll = scrollY;
    }

    public static void staticClinitSuperClone() {
	CalraRel.classLoaded("gl");
	lineHeight = main.GameCanvas.chatFont.getHeight();
    }

    public static void staticSuperCleaningRoutine() {
	// lineHeight stays 0 until staticClinitSuperClone reads the font height again, and paintLog
	// divides by it.
	lineHeight = 0;
	maxScroll = 0;
	scrollY = 0;
	scrollVelocity = 0;
	scrollDelta = 0;
	maxOffset = 0;
    }
}
