package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.MessageStatusTwo;

import calrarel.CalraRel;

/**
 * The list menu of commands over the screen: up and down (or x and right) choose, fire or the x soft key
 * runs the entry, the right soft key closes it. It also shows a strip of items that draw themselves.
 */
public final class ScrollableListView extends Layout {

	public static Popup popup;

	public boolean showing;
	public boolean scrolling = false;
	public Vector items;
	private int itemCount = 0;
	public int selectedIndex;
	private int scrollStart;
	private int scrollTarget;
	private int scrollPos;
	private int scrollVel;
	private int scrollDelta;
	private int maxScroll;
	private int offsetY;
	public int x;
	public int y;
	public int width;
	public int height;
	private int baseY;
	private int itemHeight;
	private static MenuItem2 pendingButton;
	/** Runs when the list is closed with its right soft key. */
	public static Action3 pendingAction;
	/** The question or title shown over the list, or null. */
	public String title;
	private static short[] iconIndices;
	private int flingSpeed;
	private int viewMaxX;
	private int dragStart = 0;
	private int touchPointer;
	private boolean dragging = false;
	private long touchDelay;
	private long tickCount;
	private long touchPointerTick;

	static {
		CalraRel.classLoaded("bxm");
	}

	public ScrollableListView() {
		initButtons();
	}

	public final void initButtons() {
		leftCommand = new MenuItem2(Strings.selectLabel, new ResetCommand2(this));
		rightCommand = new MenuItem2(Strings.closeLabel, new StopCommand(this));
	}

	// Shows the items as a horizontal strip centered on centerX.
	public final void showItems(Vector items, int centerX, int itemWidth, int itemSize) {
		if (items.size() == 0) {
			return;
		}
		itemCount = items.size();
		offsetY = MessageStatusTwo.screenHeight;
		scrolling = true;
		showing = true;
		width = itemCount * itemWidth + (margin << 1) + 4;
		if (width > MessageStatusTwo.screenWidth) {
			width = MessageStatusTwo.screenWidth;
		}
		x = centerX - width / 2;
		height = itemSize + (margin << 1) + 4;
		if (x < 0) {
			x = 0;
		}
		y = MessageStatusTwo.screenHeight - MessageStatusTwo.barHeight - height;
		baseY = y;
		itemHeight = itemSize;
		this.items = items;
		clampSelection();
		maxScroll = itemCount * itemHeight - (width - (margin << 1) - 4);
		if (maxScroll < 0) {
			maxScroll = 0;
		}
		viewMaxX = width;
		pendingButton = null;
		pendingAction = null;
		iconIndices = null;
	}

	private void clampSelection() {
		if (selectedIndex < 0) {
			selectedIndex = 0;
		}
		if (selectedIndex >= itemCount) {
			selectedIndex = 0;
		}
	}

	public final void setItems(Vector vector, int align, short[] icons) {
		showList(vector, align);
		iconIndices = icons;
		if (icons != null) {
			width += itemHeight;
			if (align == 1) {
				x -= itemHeight;
			} else if (align != 0) {
				x -= itemHeight >> 1;
			}
		}

	}

	public final void showList(Vector items, int align) {
		title = null;
		if (items.size() == 0) {
			return;
		} else {
			itemHeight = BaseScreen.lineHeight;
			iconIndices = null;
			offsetY = MessageStatusTwo.screenHeight;
			scrollStart = 0;
			this.items = items;
			itemCount = this.items.size();
			height = 0;
			width = 0;

			int index;
			MenuItem2 button;
			for (index = 0; index < itemCount; ++index) {
				button = (MenuItem2) this.items.elementAt(index);
				int strWidth = MessageStatusTwo.font.stringWidth(button.label) + 20;
				if (strWidth > width) {
					width = strWidth;
				}

				height += itemHeight;
			}

			if (width < MessageStatusTwo.screenWidth / 3) {
				width = MessageStatusTwo.screenWidth / 3;
			}

			if (width > MessageStatusTwo.screenWidth - 4) {
				width = MessageStatusTwo.screenWidth - 4;
			}

			height += 4;
			if (align == 0) {
				x = 2 * (MessageStatusTwo.sizeClass != 0 ? 2 : 1);
			} else {
				if (align == 1) {
					x = MessageStatusTwo.screenWidth - width - 2;
				} else {
					x = (MessageStatusTwo.screenWidth >> 1) - (width >> 1);
				}

			}

			// at most five rows are visible, the rest scrolls
			if (itemCount > 5) {
				height = BaseScreen.lineHeight * 5 + 4;
			}

			y = MessageStatusTwo.screenHeight - height - margin - MessageStatusTwo.barHeight;
			if (MessageStatusTwo.screenHeight < 200) {
				y += 10;
			}

			baseY = MessageStatusTwo.screenHeight - itemHeight;
			this.showing = true;
			this.scrolling = false;
			selectedIndex = 0;
			maxScroll = (itemCount - 5) * itemHeight;
			if (maxScroll < 0) {
				maxScroll = 0;
			}

			scrollTarget = 0;
			scrollPos = 0;
			pendingButton = null;
			if (MessageStatusTwo.popup != null) {
				MessageStatusTwo.popup = null;
			}

			pendingAction = null;
			viewMaxX = height;
		}
	}

	private void activateSelected() {
		this.scrolling = false;
		this.showing = false;
		((MenuItem2) this.items.elementAt(selectedIndex)).action.run();
	}

	public final void handleInput() {
		++tickCount;
		boolean keyMoved = false;
		if (MessageStatusTwo.isKeyPressed(2) || MessageStatusTwo.isKeyPressed(4)) {
			keyMoved = true;
			--selectedIndex;
			if (selectedIndex < 0) {
				selectedIndex = itemCount - 1;
			}

			super.hideHighlight = false;
		} else if (MessageStatusTwo.isKeyPressed(8) || MessageStatusTwo.isKeyPressed(6)) {
			keyMoved = true;
			++selectedIndex;
			if (selectedIndex > itemCount - 1) {
				selectedIndex = 0;
			}

			super.hideHighlight = false;
		}

		if (MessageStatusTwo.pointerDown && MessageStatusTwo.inRect(x - 2, baseY - 7, width + 4, height + 15)) {
			MessageStatusTwo.pointerDown = false;
			dragStart = scrollPos;
			dragging = true;
			touchDelay = System.currentTimeMillis() / 10L;
		}

		if (this.dragging) {
			int dragAmount = MessageStatusTwo.dragDeltaY();
			if (scrolling) {
				dragAmount = MessageStatusTwo.dragDeltaX();
			}

			long elapsed = System.currentTimeMillis() / 10L - touchDelay;
			if (MessageStatusTwo.pointerDragged) {
				// sample the pointer every third frame to measure the fling speed
				if (MessageStatusTwo.frameCount % 3 == 0) {
					touchPointer = MessageStatusTwo.pointerY;
					touchPointerTick = tickCount;
				}

				flingSpeed = 0;
				if (Math.abs(dragAmount) < 20 * scale) {
					int index = (scrollTarget + MessageStatusTwo.pointerY - baseY) / itemHeight;
					if (scrolling) {
						index = (scrollTarget + MessageStatusTwo.pointerX - x) / itemHeight;
					}

					selectedIndex = index;
					clampSelection();
				}

				if (MathUtil3.abs(dragAmount) >= 20 * scale) {
					super.hideHighlight = true;
				} else if (elapsed > 10L && elapsed < 20L) {
					super.hideHighlight = false;
				}

				scrollTarget = dragStart + dragAmount;
				if (scrollTarget < 0 || scrollTarget > maxScroll) {
					scrollTarget = dragStart + dragAmount / 3;
				}

				scrollPos = scrollTarget;
			}

			if (MessageStatusTwo.tapPending && MessageStatusTwo.inRect(x - 2, baseY - 7, width + 4, height + 15)) {
				int ticks = (int) (tickCount - touchPointerTick);
				int distance = this.touchPointer - MessageStatusTwo.pointerY;
				if (MathUtil3.abs(distance) > 40 && ticks > 0 && ticks < 10 && scrollTarget > 0 && scrollTarget < maxScroll) {
					flingSpeed = distance / ticks * 10;
				}

				touchPointerTick = -1L;
				if (Math.abs(dragAmount) < 20 * scale) {
					if (elapsed <= 10L) {
						super.hideHighlight = false;
					}

					if (!super.hideHighlight) {
						selectedIndex = (scrollTarget + MessageStatusTwo.pointerY - baseY) / itemHeight;
						if (scrolling) {
							selectedIndex = (scrollTarget + MessageStatusTwo.pointerX - x) / itemHeight;
						}

						clampSelection();
						activateSelected();
					}
				}
			}
		}

		if (MessageStatusTwo.tapPending) {
			this.dragging = false;
		}

		if (keyMoved) {
			scrollTarget = selectedIndex * itemHeight - (scrolling ? width : height) / 2 + itemHeight / 2;
			if (scrollTarget > maxScroll) {
				scrollTarget = maxScroll;
			} else if (scrollTarget < 0) {
				scrollTarget = 0;
			}
		}

		super.handleInput();
	}

	public final void paint(Graphics g) {
		g.translate(0, this.offsetY);
		if (scrolling) {
			MessageStatusTwo.resetClip(g);
			MessageStatusTwo.boxRenderer.drawBox(g, x, y, width, height, 0);
			g.translate(x + margin + 2, y + margin + 2);
			g.setClip(0, 0, width - (margin << 1) - 4, height - (margin << 1) - 4);
			g.translate(-scrollPos, 0);
			int first = scrollPos / itemHeight;
			if (first < 0) {
				first = 0;
			}

			int last = first + width / itemHeight + 2;
			if (last > itemCount) {
				last = itemCount;
			}

			if (!super.hideHighlight) {
				MessageStatusTwo.highlight.drawBar(g, selectedIndex * itemHeight, 0, itemHeight, itemHeight);
			}

			for (int index = first; index < last; ++index) {
				MenuItem2 button = (MenuItem2) this.items.elementAt(index);
				button.paint(g, index * itemHeight + itemHeight / 2, itemHeight / 2);
			}

			if (selectedIndex >= 0 && selectedIndex < items.size()) {
				MenuItem2 selected = (MenuItem2) this.items.elementAt(selectedIndex);
				g.setClip(scrollPos - 50, -100, scrollPos + MessageStatusTwo.screenWidth + 100, height + 200);
				int labelX = selectedIndex * itemHeight + itemHeight / 2;
				// keep the label of the selected item inside the screen
				if (itemCount * itemHeight + (margin << 1) + 10 > MessageStatusTwo.screenWidth) {
					int halfWidth = MessageStatusTwo.font.stringWidth(selected.label) / 2;
					if (labelX - halfWidth < scrollPos) {
						labelX = scrollPos + halfWidth;
					} else if (labelX + halfWidth > MessageStatusTwo.screenWidth + scrollPos - 15) {
						labelX = MessageStatusTwo.screenWidth + scrollPos - halfWidth - 15;
					}
				}

				MessageStatusTwo.font.drawString(g, selected.label, labelX, -fontHeight - margin - 6, 2);
			}

			MessageStatusTwo.resetClip(g);

		} else {
			if (itemCount != 0) {
				g.translate(-g.getTranslateX(), -g.getTranslateY());
				MessageStatusTwo.resetClip(g);
				MessageStatusTwo.boxRenderer.drawBox(g, x - 2, baseY - 7, width + 4, height + 15, 0);
				if (title != null) {
					// a question wider than the list gets a wider box, kept inside the screen
					int titleWidth = Math.max(width + 4, MessageStatusTwo.font.stringWidth(title) + 8);
					int titleX = Math.max(0, Math.min(x - 2 + (width + 4 - titleWidth) / 2, MessageStatusTwo.screenWidth - titleWidth));
					MessageStatusTwo.boxRenderer.drawBox(g, titleX, baseY - 11 - fontHeight, titleWidth, fontHeight + 4, 0);
					MessageStatusTwo.font.drawString(g, title, titleX + titleWidth / 2, baseY - 9 - fontHeight, 2);
				}
				g.setClip(x, baseY, width, height);
				g.translate(x + 3, baseY + 1);
				g.translate(0, -scrollPos);
				int baseX = (itemHeight - fontHeight) / 2;

				for (int j = 0; j < itemCount; ++j) {
					g.setColor(0);
					if (!super.hideHighlight && j == selectedIndex) {
						MessageStatusTwo.highlight.drawBar(g, 0, j * itemHeight, width - 6, itemHeight);
					}

					short iconWidth = 0;
					if (iconIndices != null && j < iconIndices.length && iconIndices[j] != -1 && Assets.loadImage(iconIndices[j]) != null) {
						iconWidth = (short) Assets.loadImage(iconIndices[j]).getWidth();
						Assets.drawImage(g, iconIndices[j], 3, j * itemHeight + baseX + 1, 0);
					}

					MessageStatusTwo.font.drawString(g, ((MenuItem2) items.elementAt(j)).label, iconWidth + 5, j * itemHeight + baseX, 0);
				}

			}
		}
		super.paintOverlay(g);
	}

	public final void updateScroll() {
		// slide the menu in from below
		if (offsetY != 0) {
			offsetY += -offsetY >> 1;
		}

		if (offsetY == -1) {
			offsetY = 0;
		}

		if (flingSpeed != 0) {
			if (scrollPos < 0 || scrollPos > maxScroll) {
				flingSpeed -= flingSpeed / 4;
				scrollPos += flingSpeed / 20;
				if (MathUtil3.abs(flingSpeed) / 10 <= 1) {
					flingSpeed = 0;
				}
			}

			if (scrollPos < 0) {
				if (scrollPos < -viewMaxX / 2) {
					scrollPos = -viewMaxX / 2;
					scrollTarget = 0;
					flingSpeed = 0;
				}
			} else if (scrollPos > maxScroll) {
				if (scrollPos > maxScroll + viewMaxX / 2) {
					scrollPos = maxScroll + viewMaxX / 2;
					scrollTarget = maxScroll;
					flingSpeed = 0;
				}
			} else {
				scrollPos += flingSpeed / 10;
			}

			scrollTarget = scrollPos;
			flingSpeed -= flingSpeed / 10;
			if (flingSpeed / 10 == 0) {
				flingSpeed = 0;
			}
		} else if (scrollPos < 0) {
			scrollTarget = 0;
		} else if (scrollPos > maxScroll) {
			scrollTarget = maxScroll;
		}

		// ease the scroll position towards the target in 1/16 steps
		if (scrollPos != scrollTarget) {
			scrollDelta = scrollTarget - scrollPos << 2;
			scrollVel += scrollDelta;
			scrollPos += scrollVel >> 4;
			scrollVel &= 15;
		}

		if (baseY > y) {
			int step = baseY - y >> 2;
			if (step < 1) {
				step = 1;
			}

			baseY -= step;
		} else {
			baseY = y;
		}
	}

	static void activateFromOutside(ScrollableListView menu) {
		menu.activateSelected();
	}

	/** Chooses the entry of that index, without running it. */
	public final void setIndex(int index) {
		selectedIndex = index;
		clampSelection();
	}

	/** Closes the list as its right soft key does. */
	public final void close() {
		rightCommand.action.run();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxm");
	}

	public static void staticSuperCleaningRoutine() {
		popup = null;
		pendingButton = null;
		pendingAction = null;
		iconIndices = null;
	}
}
