/*
 * Scrolling text log for one chat tab. addLine wraps text to the view width and keeps the newest
 * 100 lines, and clampScroll sizes the scroll bar and the scroll range. update turns keys, drags
 * and swipes into a scroll target and eases the drawn offset towards it, and paint draws only the
 * lines in view. The scroll fields are static, so every log shares one scroll position, and only
 * the log of the current tab clamps when lines arrive.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ChatLog
{

	public boolean dirty;
	public String title;
	public MenuItem2 leftCommand;
	public MenuItem2 rightCommand;
	private Vector lines;
	public String text;
	public int slot;
	public boolean hasSidebar;
	public int viewHeight;
	private static int lineHeight;
	private static int scrollTarget;
	private static int scrollOffset;
	private static int scrollVelocity;
	private static int scrollDelta;
	private static int maxScroll;
	private int dragStart;
	private int flingVelocity;
	private int dragAnchorY;
	private boolean dragging;
	private long frameCounter;
	private long touchFrame;

	public ChatLog(String title, int slot, MenuItem2 leftCommand, MenuItem2 rightCommand, boolean hasSidebar)
	{
		dragStart = 0;
		dragging = false;
		lines = new Vector();
		text = "";
		this.title = title;
		this.slot = slot;
		this.leftCommand = leftCommand;
		this.rightCommand = rightCommand;
		this.hasSidebar = hasSidebar;
		computeViewHeight();
		reset();
		dirty = true;
	}

	private void computeViewHeight() {
		viewHeight = Hud.getInstance().height
			 - Hud.headerHeight - (Layout.margin << 1) - 7 - (hasSidebar ? ChatScreen.inputBar.height : 0);
	}

	public final void addLabeledLine(String name, String message) {
		dirty = true;
		addLine((new StringBuffer()).append(name).append(": ").append(message).toString());
	}
	// Wraps the text and keeps at most 100 lines
	public final void addLine(String line) {
		// Wrap width leaves room for both side margins, 30 pixels, and 10 more per extra scale
		// step.
		Vector wrapped = main.MessageStatusTwo.smallFont.splitLines(line, main.MessageStatusTwo.screenWidth - ((ChatScreen.sideMargin << 1) + 30 + 10 * (Layout.scale - 1)));
		for(int i = 0, s = wrapped.size(); i < s; i++) {
			lines.addElement(wrapped.elementAt(i));
			// Trimmed after each wrapped piece, so the log never holds more than 100 lines.
			if(lines.size() > 100)
				lines.removeElementAt(0);
		}
		if(ChatScreen.getInstance().getLog(ChatScreen.getInstance().currentTab) == this)
			clampScroll();
	}

	public final void clampScroll()
	{
		int i = lines.size();
		ScrollBar.getInstance().setSizes(i * lineHeight, viewHeight);
		// With 20 lines of 12 in a 200 view, the max is 40; a target within 12 of it snaps to 40,
		// so a log near the bottom keeps following new lines.
		maxScroll = i * lineHeight - viewHeight;
		if(maxScroll < 0)
			maxScroll = 0;
		if(MathUtil3.abs(scrollTarget - maxScroll) <= lineHeight)
			scrollTarget = maxScroll;
	}

	public final void paint(Graphics g) {
		ScrollBar.getInstance().draw(g, main.MessageStatusTwo.screenWidth - 50, 0);
		g.setClip(0, 0, main.MessageStatusTwo.screenWidth - (ChatScreen.sideMargin << 1), viewHeight + 4);
		g.translate(0, -scrollOffset);
		int glyphIndex;
		int glyphCount;
		// The first drawn line is offset / lineHeight, at least 0; the end is one page plus one
		// line further, at most the line count.
		for(glyphIndex = scrollOffset / lineHeight; glyphIndex < 0; glyphIndex = 0);
		for(glyphCount = glyphIndex + viewHeight / lineHeight + 1; glyphCount > lines.size(); glyphCount = lines.size());
		for(int i = glyphIndex; i < glyphCount; i++) {
			String j = (String)lines.elementAt(i);
			main.MessageStatusTwo.smallFont.drawString(g, j, 10 * Layout.scale, i * lineHeight + 5, 0);
		}
	}
	public final void update() {
		frameCounter += 1L;
		boolean resolvedFromInput = false;
		if(main.MessageStatusTwo.keyStates[2])
		{
			resolvedFromInput = true;
			scrollTarget -= lineHeight;
		} else if(main.MessageStatusTwo.keyStates[8])
		{
			scrollTarget += lineHeight;
			resolvedFromInput = true;
		}
		if(main.MessageStatusTwo.pointerDown)
		{
			dragStart = scrollOffset;
			dragging = true;
			flingVelocity = 0;
			main.MessageStatusTwo.pointerDown = false;
		}
		if(dragging)
		{
			if(main.MessageStatusTwo.pointerDragged)
			{
				if(main.MessageStatusTwo.frameCount % 3 == 0)
				{
					dragAnchorY = main.MessageStatusTwo.pointerY;
					touchFrame = frameCounter;
				}
				flingVelocity = 0;
				scrollTarget = dragStart + main.MessageStatusTwo.dragDeltaY();
				if(scrollTarget < 0 || scrollTarget > maxScroll)
					scrollTarget = dragStart + main.MessageStatusTwo.dragDeltaY() / 2;
				scrollOffset = scrollTarget;
			}
			if(main.MessageStatusTwo.tapPending) {
				// A swipe over 40 pixels from the last sample in under 10 frames, with the target
				// inside the range, sets velocity to ten times pixels per frame, so 60 over 3
				// frames gives 200.
				int frameDelta = (int) (frameCounter - touchFrame);
				int d;
				// A fast swipe starts a fling
				if(MathUtil3.abs(d = dragAnchorY - main.MessageStatusTwo.pointerY) > 40
						&&  frameDelta > 0 && frameDelta < 10
						 && scrollTarget > 0
						 && scrollTarget < maxScroll)
					flingVelocity = d / frameDelta * 10;
				touchFrame = -1L;
			}
		}
		if(resolvedFromInput) {
			if(scrollTarget < 0)
				scrollTarget = 0;
			if(scrollTarget > maxScroll)
				scrollTarget = maxScroll;
		}
		if(flingVelocity != 0) {
			// Beyond an end the fling loses a quarter and moves a twentieth, with overshoot capped
			// at half the view; inside, it moves a tenth. It then loses a tenth per frame and
			// stops below 10.
			if(scrollOffset < 0 || scrollOffset > maxScroll) {
				flingVelocity -= flingVelocity / 4;
				scrollOffset += flingVelocity / 20;
				if(MathUtil3.abs(flingVelocity) / 10 <= 1)
					flingVelocity = 0;
			}
			if(scrollOffset < 0) {
				if(scrollOffset < -viewHeight / 2)
				{
					scrollOffset = -viewHeight / 2;
					scrollTarget = 0;
					flingVelocity = 0;
				}
			} else {
				if(scrollOffset > maxScroll) {
					if(scrollOffset > maxScroll + viewHeight / 2)
					{
						scrollOffset = maxScroll + viewHeight / 2;
						scrollTarget = maxScroll;
						flingVelocity = 0;
					}
				} else {
					scrollOffset += flingVelocity / 10;
				}
			}
			scrollTarget = scrollOffset;
			flingVelocity -= flingVelocity / 10;
			if(flingVelocity / 10 == 0)
				flingVelocity = 0;
		} else {
			// Without a fling, any overshoot springs back to the nearest end.
			if(scrollOffset < 0) {
				scrollTarget = 0;
			} else if(scrollOffset > maxScroll)
				scrollTarget = maxScroll;
		}
		// Ease the offset towards the target
		if(scrollOffset != scrollTarget) {
			// Adds four times the gap to the accumulator and moves by a sixteenth of it, so about
			// a quarter of the gap per frame, with the low 4 bits carried over; a gap of 100 moves
			// 25.
			scrollDelta = scrollTarget - scrollOffset << 2;
			scrollVelocity += scrollDelta;
			scrollOffset += scrollVelocity >> 4;
			scrollVelocity &= 15;
		}
		ScrollBar.getInstance().setPosition(scrollOffset, scrollTarget);
	}
	public final void reset()
	{
		computeViewHeight();
		scrollOffset = 0;
		scrollTarget = 0;
		clampScroll();
		// Undoes clampScroll's snap to the bottom, so a reset log starts at the top.
		scrollTarget = scrollOffset;
	}

	static 
	{
		CalraRel.classLoaded("yw");
		lineHeight = main.MessageStatusTwo.smallFont.getHeight();
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("yw");
		lineHeight = main.MessageStatusTwo.smallFont.getHeight();
	}

	/**
	 * Zeroes the shared scroll state and lineHeight until staticClinitSuperClone reads the font
	 * again.
	 */
	public static void staticSuperCleaningRoutine()
	{
		lineHeight = 0;
		scrollTarget = 0;
		scrollOffset = 0;
		scrollVelocity = 0;
		scrollDelta = 0;
		maxScroll = 0;
	}

}
