package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class bxm extends Constants {

	public static Popup popup;

	public boolean active;
	public boolean scrolling = false;
	private Vector items;
	private int itemCount = 0;
	private int selectedIndex;
	private int scrollStart;
	private int scrollTarget;
	private int scrollPos;
	private int scrollVel;
	private int scrollDelta;
	private int maxScroll;
	private int offsetY;
	public int left;
	public int top;
	public int width;
	public int height;
	private int baseY;
	private int itemHeight;
	private static Button pendingButton;
	public static Action pendingAction;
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

	public bxm() {
		initButtons();
	}

	public final void initButtons() {
		leftButton = new Button(Strings.leftKeyLabel, new ClearAction(this));
		rightButton = new Button(Strings.rightKeyLabel, new ResetAction(this));
	}

	// Shows the items as a horizontal strip centered on centerX.
	public final void showHorizontal(Vector items, int centerX, int itemWidth, int itemSize) {
		if (items.size() == 0) {
			return;
		}
		itemCount = items.size();
		offsetY = main.screen.screenHeight;
		scrolling = true;
		active = true;
		width = itemCount * itemWidth + (borderSize << 1) + 4;
		if (width > main.screen.screenWidth) {
			width = main.screen.screenWidth;
		}
		left = centerX - width / 2;
		height = itemSize + (borderSize << 1) + 4;
		if (left < 0) {
			left = 0;
		}
		top = main.screen.screenHeight - main.screen.softKeyBarHeight - height;
		baseY = top;
		itemHeight = itemSize;
		this.items = items;
		clampSelection();
		maxScroll = itemCount * itemHeight - (width - (borderSize << 1) - 4);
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

	public final void showWithIcons(Vector vector, int align, short[] icons) {
		showItems(vector, 0);
		iconIndices = icons;
		if (icons != null) {
			width += itemHeight;
		}

	}

	public final void showItems(Vector items, int align) {
		if (items.size() == 0) {
			return;
		} else {
			itemHeight = GameCanvasBase.lineHeight;
			iconIndices = null;
			offsetY = main.screen.screenHeight;
			scrollStart = 0;
			this.items = items;
			itemCount = this.items.size();
			height = 0;
			width = 0;

			int index;
			Button button;
			for (index = 0; index < itemCount; ++index) {
				button = (Button) this.items.elementAt(index);
				int strWidth = main.screen.menuFont.stringWidth(button.label) + 20;
				if (strWidth > width) {
					width = strWidth;
				}

				height += itemHeight;
			}

			if (width < main.screen.screenWidth / 3) {
				width = main.screen.screenWidth / 3;
			}

			if (width > main.screen.screenWidth - 4) {
				width = main.screen.screenWidth - 4;
			}

			height += 4;
			if (align == 0) {
				left = 2 * (main.screen.largeScreen != 0 ? 2 : 1);
			} else {
				if (align == 1) {
					left = main.screen.screenWidth - width - 2;
				} else {
					left = (main.screen.screenWidth >> 1) - (width >> 1);
				}

			}

			// at most five rows are visible, the rest scrolls
			if (itemCount > 5) {
				height = GameCanvasBase.lineHeight * 5 + 4;
			}

			top = main.screen.screenHeight - height - borderSize - main.screen.softKeyBarHeight;
			if (main.screen.screenHeight < 200) {
				top += 10;
			}

			baseY = main.screen.screenHeight - itemHeight;
			this.active = true;
			this.scrolling = false;
			selectedIndex = 0;
			maxScroll = (itemCount - 5) * itemHeight;
			if (maxScroll < 0) {
				maxScroll = 0;
			}

			scrollTarget = 0;
			scrollPos = 0;
			pendingButton = null;
			if (main.screen.popupOpen) {
				main.screen.closePopup();
			}

			pendingAction = null;
			viewMaxX = height;
		}
	}

	private void activateSelected() {
		this.scrolling = false;
		this.active = false;
		((Button) this.items.elementAt(selectedIndex)).action.execute();
	}

	public final void update() {
		++tickCount;
		boolean keyMoved = false;
		if (main.screen.isKeyPressed(2) || main.screen.isKeyPressed(4)) {
			keyMoved = true;
			--selectedIndex;
			if (selectedIndex < 0) {
				selectedIndex = itemCount - 1;
			}

			super.hideSelection = false;
		} else if (main.screen.isKeyPressed(8) || main.screen.isKeyPressed(6)) {
			keyMoved = true;
			++selectedIndex;
			if (selectedIndex > itemCount - 1) {
				selectedIndex = 0;
			}

			super.hideSelection = false;
		}

		if (main.screen.pointerPressed && main.screen.isPointerIn(left - 2, baseY - 7, width + 4, height + 15)) {
			main.screen.pointerPressed = false;
			dragStart = scrollPos;
			dragging = true;
			touchDelay = System.currentTimeMillis() / 10L;
		}

		if (this.dragging) {
			int dragAmount = main.screen.dragY();
			if (scrolling) {
				dragAmount = main.screen.dragX();
			}

			long elapsed = System.currentTimeMillis() / 10L - touchDelay;
			if (main.screen.pointerDragged) {
				// sample the pointer every third frame to measure the fling speed
				if (main.screen.frameCount % 3 == 0) {
					touchPointer = main.screen.pointerY;
					touchPointerTick = tickCount;
				}

				flingSpeed = 0;
				if (Math.abs(dragAmount) < 20 * scale) {
					int index = (scrollTarget + main.screen.pointerY - baseY) / itemHeight;
					if (scrolling) {
						index = (scrollTarget + main.screen.pointerX - left) / itemHeight;
					}

					selectedIndex = index;
					clampSelection();
				}

				if (MathUtil.abs(dragAmount) >= 20 * scale) {
					super.hideSelection = true;
				} else if (elapsed > 10L && elapsed < 20L) {
					super.hideSelection = false;
				}

				scrollTarget = dragStart + dragAmount;
				if (scrollTarget < 0 || scrollTarget > maxScroll) {
					scrollTarget = dragStart + dragAmount / 3;
				}

				scrollPos = scrollTarget;
			}

			if (main.screen.pointerReleased && main.screen.isPointerIn(left - 2, baseY - 7, width + 4, height + 15)) {
				int ticks = (int) (tickCount - touchPointerTick);
				int distance = this.touchPointer - main.screen.pointerY;
				if (MathUtil.abs(distance) > 40 && ticks < 10 && scrollTarget > 0 && scrollTarget < maxScroll) {
					flingSpeed = distance / ticks * 10;
				}

				touchPointerTick = -1L;
				if (Math.abs(dragAmount) < 20 * scale) {
					if (elapsed <= 10L) {
						super.hideSelection = false;
					}

					if (!super.hideSelection) {
						selectedIndex = (scrollTarget + main.screen.pointerY - baseY) / itemHeight;
						if (scrolling) {
							selectedIndex = (scrollTarget + main.screen.pointerX - left) / itemHeight;
						}

						clampSelection();
						activateSelected();
					}
				}
			}
		}

		if (main.screen.pointerReleased) {
			this.dragging = false;
		}

		if (keyMoved) {
			scrollTarget = selectedIndex * itemHeight - width / 2 + itemHeight / 2;
			if (scrollTarget > maxScroll) {
				scrollTarget = maxScroll;
			} else if (scrollTarget < 0) {
				scrollTarget = 0;
			}
		}

		super.updateButtons();
	}

	public final void paint2(Graphics g) {
		g.translate(0, this.offsetY);
		if (scrolling) {
			main.screen.resetClip(g);
			main.screen.skin.drawFrame(g, left, top, width, height);
			g.translate(left + borderSize + 2, top + borderSize + 2);
			g.setClip(0, 0, width - (borderSize << 1) - 4, height - (borderSize << 1) - 4);
			g.translate(-scrollPos, 0);
			int first = scrollPos / itemHeight;
			if (first < 0) {
				first = 0;
			}

			int last = first + width / itemHeight + 2;
			if (last > itemCount) {
				last = itemCount;
			}

			if (!super.hideSelection) {
				Utils.drawFrame(g, selectedIndex * itemHeight, 0, itemHeight, itemHeight);
			}

			for (int index = first; index < last; ++index) {
				Button button = (Button) this.items.elementAt(index);
				button.draw(g, index * itemHeight + itemHeight / 2, itemHeight / 2);
			}

			if (selectedIndex >= 0 && selectedIndex < items.size()) {
				Button selected = (Button) this.items.elementAt(selectedIndex);
				g.setClip(scrollPos - 50, -100, scrollPos + main.screen.screenWidth + 100, height + 200);
				int labelX = selectedIndex * itemHeight + itemHeight / 2;
				// keep the label of the selected item inside the screen
				if (itemCount * itemHeight + (borderSize << 1) + 10 > main.screen.screenWidth) {
					int halfWidth = main.screen.labelFont.stringWidth(selected.label) / 2;
					if (labelX - halfWidth < scrollPos) {
						labelX = scrollPos + halfWidth;
					} else if (labelX + halfWidth > main.screen.screenWidth + scrollPos - 15) {
						labelX = main.screen.screenWidth + scrollPos - halfWidth - 15;
					}
				}

				main.screen.labelFont.drawString(g, selected.label, labelX, -labelHeight - borderSize - 6, 2);
			}

			main.screen.resetClip(g);

		} else {
			if (itemCount != 0) {
				g.translate(-g.getTranslateX(), -g.getTranslateY());
				main.screen.resetClip(g);
				main.screen.skin.drawFrame(g, left - 2, baseY - 7, width + 4, height + 15);
				g.setClip(left, baseY, width, height);
				g.translate(left + 3, baseY + 1);
				g.translate(0, -scrollPos);
				int baseX = (itemHeight - textHeight) / 2;

				for (int j = 0; j < itemCount; ++j) {
					g.setColor(0);
					if (!super.hideSelection && j == selectedIndex) {
						main.screen.skin.drawHighlight(g, 0, j * itemHeight, width - 6, itemHeight);
					}

					short iconWidth = 0;
					if (iconIndices != null && j < iconIndices.length && iconIndices[j] != -1 && ImageUtil.get(iconIndices[j]) != null) {
						iconWidth = ImageUtil.get(iconIndices[j]).width;
						ImageUtil.draw(g, iconIndices[j], 3, j * itemHeight + baseX + 1, 0);
					}

					main.screen.skin.drawText(g, ((Button) items.elementAt(j)).label, iconWidth + 5, j * itemHeight + baseX, 0);
				}

			}
		}
		super.paintButtons(g);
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
				if (flingSpeed / 10 <= 1) {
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

		if (baseY > top) {
			int step = baseY - top >> 2;
			if (step < 1) {
				step = 1;
			}

			baseY -= step;
		}

		baseY = top;
	}

	static void activate(bxm menu) {
		menu.activateSelected();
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
