/*
 * Keeps one chat or log panel's lines and draws the visible part with touch and key scrolling.
 * addText word-wraps each incoming line to the screen width and keeps at most the newest 100
 * wrapped lines. It then refreshes the scroll range if this panel is the chat screen's current
 * tab. update turns keys, drags and flings into a target position and eases scrollY toward it, and
 * paint draws only the lines inside the view. The scroll fields are static and so shared by all
 * panels, and reset clears them when a panel is shown.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Stores and displays scrollable chat/log text for the active list panel.
 */
public final class ChatLogPanel {

	/**
	 * Set on construction and by addPrefixedLine, never cleared here.
	 */
	public boolean dirty;

	private Vector lines;

	public String text;

	public String title;

	public Button primaryAction;

	public Button secondaryAction;

	public int priority;

	public boolean multiline;

	public int viewHeight;

	/**
	 * Shared line height, read from the text layout when the class loads.
	 */
	private static int lineHeight;

	private static int scrollTarget;

	private static int scrollY;

	private static int scrollVelocity;

	private static int scrollDelta;

	/**
	 * Largest scroll offset, that is content height minus view height, never below 0.
	 */
	private static int maxScroll;

	private int dragStartY;

	private int flingSpeed;

	private int touchStartY;

	private boolean dragging;

	private long tickCount;

	private long touchStartTime;

	static {
		CalraRel.classLoaded("bqf");
		lineHeight = main.canvas.textLayout.lineHeight();
	}

	public ChatLogPanel(String text, int priority, Button primaryAction, Button secondaryAction, boolean multiline) {
		this.dragStartY = 0;
		this.dragging = false;
		this.lines = new Vector();
		this.title = "";
		this.text = text;
		this.priority = priority;
		this.primaryAction = primaryAction;
		this.secondaryAction = secondaryAction;
		this.multiline = multiline;
		this.computeViewHeight();
		this.reset();
		this.dirty = true;
	}

	private void computeViewHeight() {
		// The list box height minus padding and a fixed 7 units, less the input field's height
		// when the panel is multiline.
		this.viewHeight = ListBox.getInstance().height - ListBox.rowPadding
				- (Constants.pendingCount << 1) - 7
				- (this.multiline ? ChatScreen.inputField.height : 0);
	}

	public final void addPrefixedLine(String prefix, String line) {
		this.dirty = true;
		this.addText(
				new StringBuffer(String.valueOf(prefix)).append(": ").append(line).toString());
	}

	public final void addText(String line) {
		Vector wrapped;
		int size = (wrapped = main.canvas.textLayout.wrap(line,
				main.canvas.width
				- ((ChatScreen.margin << 1) + 30 + 10 * (Constants.phase - 1)))).size();
		for (int idx = 0; idx < size; ++idx) {
			this.lines.addElement(wrapped.elementAt(idx));
			// Dropping the first element keeps only the newest 100 wrapped lines.
			if (this.lines.size() > 100) {
				this.lines.removeElementAt(0);
			}
		}
		if (ChatScreen.getInstance().getTab(ChatScreen.getInstance().currentTab) == this) {
			this.updateScroll();
		}
	}

	public final void updateScroll() {
		int size = this.lines.size();
		ScrollBar.getInstance().setRange(size * lineHeight, this.viewHeight);
		if ((maxScroll = size * lineHeight - this.viewHeight) < 0) {
			maxScroll = 0;
		}
		// If the target is within one line of the bottom, it snaps to the new bottom so the view
		// follows new text. Example: with 20 lines of 12 units and a view of 150, maxScroll is 90.
		if (MathUtil.absolute(scrollTarget - maxScroll) <= lineHeight) {
			scrollTarget = maxScroll;
		}
	}

	public final void paint(Graphics graphics) {
		ScrollBar.getInstance().paint(graphics, main.canvas.width - 50, 0);
		graphics.setClip(0, 0, main.canvas.width - (ChatScreen.margin << 1), this.viewHeight + 4);
		graphics.translate(0, -scrollY);
		int first;
		// Only rows overlapping the view are drawn. With scrollY 90, lineHeight 12 and viewHeight
		// 150, rows 7 up to 19 are drawn.
		if ((first = scrollY / lineHeight) < 0) {
			first = 0;
		}
		int last;
		if ((last = first + this.viewHeight / lineHeight + 1) > this.lines
				.size()) {
			last = this.lines.size();
		}
		for (int idx = first; idx < last; ++idx) {
			String s = (String) this.lines.elementAt(idx);
			main.canvas.textLayout.drawText(graphics, s, 10 * Constants.phase, idx
					* lineHeight + 5, 0);
		}
	}

	public final void update() {
		++this.tickCount;
		boolean moved = false;
		// Keys 2 and 8 move the target by one line, and only these moves are clamped to the range
		// below.
		if (main.canvas.keys[2]) {
			moved = true;
			scrollTarget -= lineHeight;
		} else if (main.canvas.keys[8]) {
			scrollTarget += lineHeight;
			moved = true;
		}
		if (main.canvas.pointerPressed) {
			this.dragStartY = scrollY;
			this.dragging = true;
			this.flingSpeed = 0;
			main.canvas.pointerPressed = false;
		}
		if (this.dragging) {
			if (main.canvas.pointerHeld) {
				// Every third frame a sample of pointer position and tick is taken, which release
				// uses to measure a fling.
				if (main.canvas.frameCounter % 3 == 0) {
					this.touchStartY = main.canvas.pointerY;
					this.touchStartTime = this.tickCount;
				}
				this.flingSpeed = 0;
				// Past either end, the drag moves by half the distance, giving a stretched
				// overscroll.
				if ((scrollTarget = this.dragStartY + main.canvas
						.dragDistance()) < 0
						|| scrollTarget > maxScroll) {
					scrollTarget = this.dragStartY + main.canvas.dragDistance() / 2;
				}
				scrollY = scrollTarget;
			}
			if (main.canvas.pointerReleased) {
				int elapsed = (int) (this.tickCount - this.touchStartTime);
				int delta;
				// A fling needs more than 40 units of travel since the last sample, fewer than 10
				// ticks, and a target strictly inside the range.
				if (MathUtil.absolute(
						delta = this.touchStartY - main.canvas.pointerY) > 40
						&& elapsed < 10 && scrollTarget > 0
						&& scrollTarget < maxScroll) {
					this.flingSpeed = delta / elapsed * 10;
				}
				this.touchStartTime = -1L;
			}
		}
		if (moved) {
			if (scrollTarget < 0) {
				scrollTarget = 0;
			}
			if (scrollTarget > maxScroll) {
				scrollTarget = maxScroll;
			}
		}
		if (this.flingSpeed != 0) {
			// When overscrolled, the fling loses a quarter of its speed per tick, and the
			// overscroll is capped at half the view height.
			if (scrollY < 0 || scrollY > maxScroll) {
				this.flingSpeed -= this.flingSpeed / 4;
				scrollY += this.flingSpeed / 20;
				if (this.flingSpeed / 10 <= 1) {
					this.flingSpeed = 0;
				}
			}
			if (scrollY < 0) {
				if (scrollY < -this.viewHeight / 2) {
					scrollY = -this.viewHeight / 2;
					scrollTarget = 0;
					this.flingSpeed = 0;
				}
			} else if (scrollY > maxScroll) {
				if (scrollY > maxScroll + this.viewHeight / 2) {
					scrollY = maxScroll + this.viewHeight / 2;
					scrollTarget = maxScroll;
					this.flingSpeed = 0;
				}
			} else {
				scrollY += this.flingSpeed / 10;
			}
			scrollTarget = scrollY;
			this.flingSpeed -= this.flingSpeed / 10;
			if (this.flingSpeed / 10 == 0) {
				this.flingSpeed = 0;
			}
		} else if (scrollY < 0) {
			scrollTarget = 0;
		} else if (scrollY > maxScroll) {
			scrollTarget = maxScroll;
		}
		// Ease the visible position towards the target in 1/16 steps.
		if (scrollY != scrollTarget) {
			// The gap is multiplied by 4 and added to a velocity that keeps its remainder in the
			// low 4 bits. A gap of 10 moves 2 units and carries 8 into the next tick.
			scrollDelta = scrollTarget - scrollY << 2;
			scrollVelocity += scrollDelta;
			scrollY += scrollVelocity >> 4;
			scrollVelocity &= 15;
		}
		ScrollBar.getInstance().setPosition(scrollY, scrollTarget);
	}

	public final void reset() {
		this.computeViewHeight();
		// updateScroll may snap the target to the bottom when maxScroll is within one line, so the
		// target is set back to the top afterwards.
		scrollY = scrollTarget = 0;
		this.updateScroll();
		scrollTarget = scrollY;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqf");
		lineHeight = main.canvas.textLayout.lineHeight();
	}

	public static void staticSuperCleaningRoutine() {
		// Clears the shared scroll state along with the line height.
		lineHeight = 0;
		scrollTarget = 0;
		scrollY = 0;
		scrollVelocity = 0;
		scrollDelta = 0;
		maxScroll = 0;
	}
}
