/*
 * Shows a tabbed grid of MenuItem2 cells over the screen that was current when it opened. setTabs
 * supplies one item list per tab, or null for a tab that shows only its fallback item;
 * refreshSelection sizes the rows and sets up the shared scroller; handleInput moves selectedIndex
 * over five columns or changes tab, and updateCurrentButton puts the item under the cursor on
 * rightCommand. While ignoreNext is set, a quantity selector takes the keys and pointer instead,
 * and updateTooltip prices the amount. update and paintOverlay run listener first, then draw the
 * Hud header, grid, tooltips and selector; most state is static and shared through getInstance.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class InfoPanel extends BaseScreen {

	static {
		CalraRel.classLoaded("btp");
	}
	
	// Vars
	public static InfoPanel instance;
	/**
	 * Tab titles indexed by selectedTab and handed to Hud; it needs at least as many entries as
	 * itemLists.
	 */
	private static String[] labels;
	private static int itemCount;
	private static int gridOriginX;
	public static int gridOriginY;
	public static int panelWidth;
	private static int panelHeight;
	public static int cellSize;
	/**
	 * 5 while the tab has an item list and 1 while it shows only its fallback item; all row and
	 * column math on selectedIndex divides by it.
	 */
	private static int columns = 5;
	/**
	 * Total grid rows for the current tab, padded up to visibleRows so that empty cells still get
	 * frames.
	 */
	private static int rows;
	/**
	 * Rows shown at once: 5 for the large panel with a floating tooltip, 2 for the small panel
	 * whose messages are listed under the grid.
	 */
	private static int visibleRows = 5;
	private static int lineSpacing;
	public static int selectedTab;

	/**
	 * One Vector of MenuItem2 per tab; a null entry makes that tab show
	 * fallbackItems.elementAt(tab) instead of a grid.
	 */
	public Vector[] itemLists;
	private Vector fallbackItems;
	private MenuItem2[] slotButtons;

	public static int selectedIndex = 0;
	/**
	 * Slide-in offset that starts below the screen and is halved toward 0 on each update.
	 */
	private int scrollTarget;
	/**
	 * True while the quantity selector is open; handleInput then changes quantity instead of
	 * moving the cursor, and setMode does nothing.
	 */
	public static boolean ignoreNext = false;
	/**
	 * Time of the last cursor change; the floating tooltip is drawn only once currentTime has
	 * moved on from it by at least 1.
	 */
	private int lastTickTime = 0;
	public boolean waiting = false;
	private static int quantity = 0;
	/**
	 * Extra clip height below the grid. On the small panel it is -cellSize/2, so with cellSize 24
	 * the clip is 2*24+12 = 60 pixels; on the large panel it is 0.
	 */
	private static int scrollOffset = 0;
	private static Vector messages = new Vector();
	/**
	 * The screen that was current at open; update and paintOverlay run it first, so it keeps
	 * moving and stays under the panel.
	 */
	public static BaseScreen listener;
	/** The character panel shown in a tab, whose text scrolls. */
	public CharacterItem itemView;
	public static boolean visible = false;
	private static int tooltipWidth = 0;
	private static int tooltipHeight;
	private static String quantityText = "";
	/**
	 * Frame counters set to 5 by a quantity change and counted down in handleInput; drawSelector
	 * receives both to highlight its buttons.
	 */
	private int plusHighlight;
	private int minusHighlight;
	/**
	 * Set when the pointer goes down on the tab header, so only a tap that began there can switch
	 * tabs.
	 */
	private boolean touchPressed = false;
	private boolean paused = false;

	// Singleton access
	public static InfoPanel getInstance() {
		// Created on first use. The constructor reads Layout and screen sizes, so those must
		// already be set.
		if (instance == null) {
			instance = new InfoPanel();
		}
		return instance;
	}

	// Core
	public final void enterFullScreen() {
		listener = main.MessageStatusTwo.currentScreen;
		scrollTarget = main.MessageStatusTwo.screenHeight + 50;
		lastTickTime = main.MessageStatusTwo.currentTime();
		visible = true;

		// The selector width is 86, or 86 plus 40 per size class; for example, sizeClass 1 gives
		// 126.
		tooltipWidth = 86;
		if (main.MessageStatusTwo.sizeClass != 0) {
			tooltipWidth = 86 + 40 * main.MessageStatusTwo.sizeClass;
		}

		createButtons();
		super.enterFullScreen();
	}

	/** Opens the grid over the current screen after its tabs are set (the home storage): the chosen cell's command is on the soft key. */
	public final void show() {
		enterFullScreen();
		// Runs after enterFullScreen because createButtons has just put Back on rightCommand; this
		// replaces it with the item under the cursor.
		updateCurrentButton();
	}

	/** Shows the grid again, over the screen it was opened from. */
	public final void resume() {
		// Unlike show, this skips createButtons and the listener capture, so the commands and the
		// covered screen stay as they were.
		super.enterFullScreen();
	}

	public final void createButtons() {
		leftCommand = new MenuItem2(Strings.selectLabel, new ResumeInputTask(this));
		rightCommand = new MenuItem2(Strings.backLabel, new BackAction(this));
	}

	/**
	 * Fixed width of the floating tooltip, 80 pixels per Layout.scale; the field initializer sets
	 * it before the constructor body runs.
	 */
	private int tooltipMaxWidth = 80 * Layout.scale;

	public InfoPanel() {
		lineSpacing = Layout.fontHeight + 2;
		cellSize = 24 * Layout.scale;
		if (main.MessageStatusTwo.sizeClass == 1) {
			cellSize = 35;
		}
		// The panel is five cells plus borders and margin across, and six cells plus padding down;
		// with cellSize 24 and margin 4 that is 137 by 158.
		panelWidth = 5 * cellSize + 11 + Layout.margin + 2;
		panelHeight = 6 * cellSize + 10 + Layout.margin;
		layoutGrid();
		createButtons();
		// Height of the quantity selector: with scale 1 and sizeClass 0 it is 25 + 40 + 0 = 65;
		// with scale 2 and sizeClass 0 it is 0 + 40 + 10 = 50.
		tooltipHeight =  25 * (2 - Layout.scale) + 40 * (main.MessageStatusTwo.sizeClass + 1) + (Layout.scale - 1) * 10;
	}

	public static void layoutGrid() {
		// Centres the five columns on centerX and the panel in the space above the bottom bar; for
		// example, screenHeight 320, barHeight 40 and panelHeight 158 give gridOriginY 140 - 79 =
		// 61.
		gridOriginX = main.MessageStatusTwo.centerX - cellSize * 5 / 2;
		gridOriginY = (main.MessageStatusTwo.screenHeight - main.MessageStatusTwo.barHeight) / 2 - panelHeight / 2;
	}

	// Getters & Setters
	public static int getQuantity() {
		return quantity;
	}

	public static void enableSelectMode() {
		ignoreNext = true;
		updateTooltip();
	}

	public static boolean isSelectMode() {
		return ignoreNext;
	}

	public static void addLine(String text) {
		// Null lines are dropped; the width measured with smallFont later decides whether the line
		// scrolls.
		if (text != null) {
			messages.addElement(new ScrollingText(text, main.MessageStatusTwo.smallFont.stringWidth(text)));
		}
	}

	public final void setTabs(String[] labels, Vector[] itemLists, Vector fallbackItems) {
		// Always returns to the first tab and leaves select mode. slotButtons is replaced here, so
		// setTabButton must be called after this.
		selectedTab = 0;
		this.itemLists = itemLists;
		this.slotButtons = new MenuItem2[itemLists.length];
		this.fallbackItems = fallbackItems;
		InfoPanel.labels = labels;
		itemCount = this.itemLists.length;
		ignoreNext = false;
		Hud.getInstance().open(labels[selectedTab], panelWidth, panelHeight, itemCount);
		refreshSelection();
	}

	public final void refreshSelection() {
		selectedIndex = 0;

		// Calculate the number of rows if it has items assigned
		if (itemLists[selectedTab] != null) {
			// For example, 12 items give 2 full rows, so the small 2-row panel is used and the 2
			// leftover items raise rows to 3. 17 items give 3 full rows, the 5-row panel unless
			// waiting, and rows 4 raised to 5. visibleRows depends on full rows only, so 14 items
			// still get the small panel.
			rows = itemLists[selectedTab].size() / 5;
			if (rows >= 3 && !this.waiting) {
				visibleRows = 5;
			} else {
				visibleRows = 2;
			}
			if (itemLists[selectedTab].size() % 5 != 0) {
				rows += 1;
			}
			if (rows < visibleRows) {
				rows = visibleRows;
			}
		}

		int count = 1;
		// A null tab shows one fallback item, so the scroller gets one entry and one column; rows
		// and visibleRows keep the previous tab's values.
		if (itemLists[selectedTab] == null) {
			columns = 1;
		} else {
			count = itemLists[selectedTab].size();
			columns = 5;
		}

		scrollOffset = -cellSize / 2;
		if (visibleRows > 2) {
			scrollOffset = 0;
		}

		// The viewport height given here matches the clip that paintOverlay sets, so scrolling and
		// drawing agree.
		main.MessageStatusTwo.scroller.setup(gridOriginX + 5, Hud.getInstance().y + Hud.headerHeight + Layout.margin, cellSize, cellSize, cellSize * 5, cellSize * rows, cellSize * 5, visibleRows * cellSize - scrollOffset, count);
		// the grid moves its own cursor: the canvas does not drive the scroller for it
		main.MessageStatusTwo.scroller.active = false;
		updateCurrentButton();
		Hud.getInstance().setSelected(labels[selectedTab], selectedTab);
	}

	// Update
	public final void update() {
		listener.update();

		// Ease the slide-in offset toward zero
		if (scrollTarget != 0) {
			// An arithmetic shift rounds down, so a positive offset reaches 0 (370, 185, 92, 46,
			// 23, 11, 5, 2, 1, 0) while a negative one would stop at -1; the next check snaps that
			// to 0.
			scrollTarget += -scrollTarget >> 1;
		}
		if (scrollTarget == -1) {
			scrollTarget = 0;
		}

		// Update buttons
		if (itemLists[selectedTab] != null) {
			// Every item of the current tab gets onSelect each frame, not only the one under the
			// cursor.
			int size = itemLists[selectedTab].size();
			for (int i = 0; i < size; ++i) {
				((MenuItem2) itemLists[selectedTab].elementAt(i)).onSelect();
			}
		}
		if (slotButtons[selectedTab] != null) {
			middleCommand = slotButtons[selectedTab];
		} else {
			middleCommand = null;
		}
	}

	// Set current page's slot button
	public final void setTabButton(MenuItem2 button, int index) {
		slotButtons[index] = button;
	}

	// Handle input
	public final void handleInput() {
		if (ignoreNext) {
			// Select amount
			boolean isPtrInside;
			// In the selector, key 4 lowers the quantity by one and key 6 raises it by one,
			// wrapping.
			if (main.MessageStatusTwo.isKeyPressed(4)) {
				changeQuantity(-1);
				plusHighlight = 5;
			} else if (main.MessageStatusTwo.isKeyPressed(6)) {
				changeQuantity(+1);
				minusHighlight = 5;
			}
			
			// Prevent clicks from going through in "select amount"
			if (main.MessageStatusTwo.inRect(0, 0, main.MessageStatusTwo.screenWidth, main.MessageStatusTwo.screenHeight - main.MessageStatusTwo.barHeight)) {
				main.MessageStatusTwo.pointerDown = false;
			}
			
			// Calculate if a plus or minus button was clicked
			if (main.MessageStatusTwo.tapPending) {
				// Places the selector from the selected cell, pulled in when the box centred on
				// the cell would leave the screen. For example, cellSize 24, tooltipWidth 86,
				// column 0 and gridOriginX 10 give 0 + 12 - 43 + 10 + 5 = -16, so x becomes -12 +
				// 43 - 5 - 10 = 16 and the box's left edge lands on 0.
				int ttOffset1 = cellSize * (selectedIndex % columns);
				int ttOffset2 = cellSize * (1 + selectedIndex / columns);
				int x = ttOffset1;
				int y = ttOffset2;
				if (x + cellSize / 2 - tooltipWidth / 2 + gridOriginX + 5 < 0) {
					x = (cellSize / -2 + tooltipWidth / 2 - 5 - gridOriginX);
				} else if (x + cellSize / 2 - tooltipWidth / 2 + tooltipWidth > main.MessageStatusTwo.screenWidth) {
					x = main.MessageStatusTwo.screenWidth - tooltipWidth - cellSize / 2 + tooltipWidth / 2;
				}
				x += gridOriginX;
				y = y + gridOriginY + Hud.headerHeight + Layout.margin;
				int height = (tooltipHeight - (Layout.margin << 1)) / 4;
				y += Layout.margin + 8;

				// Handle clicks
				int buttonX = x + cellSize / 2 - ((1 + main.MessageStatusTwo.sizeClass) * 35) / 2 - 2;
				int buttonY = y + height / 2 + height - 15 * Layout.scale;
				buttonX -= 10 + 10 * Layout.scale;
				isPtrInside = main.MessageStatusTwo.inRect(buttonX, buttonY, 20 + 20 * Layout.scale, 30 * Layout.scale);
				if (isPtrInside) {
					changeQuantity(-1);
					plusHighlight = 5;
				} else {
					buttonX += 35 * (1 + main.MessageStatusTwo.sizeClass);
					isPtrInside = main.MessageStatusTwo.inRect(buttonX, buttonY, 20 + 20 * Layout.scale, 30 * Layout.scale);
					if (isPtrInside) {
						changeQuantity(+1);
						minusHighlight = 5;
					}
				}
			}
			
			if (plusHighlight > 0) {
				plusHighlight--;
			}
			if (minusHighlight > 0) {
				minusHighlight--;
			}

		} else {
			// Navigate
			if (main.MessageStatusTwo.isKeyPressed(2)) {
				// Up moves the cursor only when the tab has items and the cursor is below the
				// first row; the scroller cursor is then synced.
				if (itemLists[selectedTab] != null && itemLists[selectedTab].size() > 0) {
					if (selectedIndex / columns > 0) {
						selectedIndex -= columns;
					}
				}
				main.MessageStatusTwo.scroller.setCursor(selectedIndex);
				updateCurrentButton();
			} else if (main.MessageStatusTwo.isKeyPressed(4)) {
				// At the left edge of a row, or on a single-column fallback tab, left switches to
				// the previous tab instead, and refreshSelection puts the cursor on cell 0.
				if (selectedIndex % columns == 0 || columns == 1) {
					moveSelection(-1);
				} else {
					selectedIndex -= 1;
				}
				updateCurrentButton();
			} else if (main.MessageStatusTwo.isKeyPressed(6)) {
				// Column 4 is the right edge. Within a row the cursor can move onto an empty cell
				// past the last item; updateCurrentButton then uses the fallback item or clears
				// rightCommand.
				if (selectedIndex % columns == 4 || columns == 1) {
					moveSelection(1);
				} else {
					selectedIndex += 1;
				}
				updateCurrentButton();
			} else if (main.MessageStatusTwo.isKeyPressed(8)) {
				// Down works only on five-column tabs and stops at the last row, which counts
				// padded empty rows. With 12 items and rows 3, index 7 moves to 12, but 12 does
				// not move further.
				if (columns == 5 && (1 + selectedIndex / 5) < rows) {
					selectedIndex += columns;
				}
				main.MessageStatusTwo.scroller.setCursor(selectedIndex);
				updateCurrentButton();
			}
			
			// Calculate if the tab bar was clicked
			if (main.MessageStatusTwo.pointerDown && main.MessageStatusTwo.inRect(0, Hud.getInstance().y, main.MessageStatusTwo.screenWidth, Hud.headerHeight)) {
				touchPressed = true;
			}
			
			// Switch tab depending on which side of the current label was tapped
			if (main.MessageStatusTwo.tapPending && touchPressed) {
				touchPressed = false;

				// The label width gets 5 pixels of padding on each side, and offsetY is the
				// label's horizontal centre. A tap more than half that width left of the centre
				// goes to the previous tab and one more than half right goes to the next; a
				// 50-pixel label tapped 30 pixels left of centre gives -30 < -25.
				int labelTextWidth = 5 + main.MessageStatusTwo.font.stringWidth(labels[selectedTab]) + 5;
				int offsetY = gridOriginX + 5 + selectedTab * Hud.getInstance().itemHeight + labelTextWidth / 2;
				int distance = main.MessageStatusTwo.pointerX - offsetY;
				if (distance < -(labelTextWidth / 2)) {
					moveSelection(-1);
				} else if (distance > (labelTextWidth / 2)) {
					moveSelection(1);
				}
			}
		}
		super.handleInput();
	}

	// Change quantity
	private void changeQuantity(int amount) {
		// Wraps both ways: 0 - 1 gives 99 and 99 + 1 gives 0. The button and the price text are
		// then refreshed.
		quantity += amount;
		if (quantity < 0) {
			quantity = 99;
		}
		if (quantity > 99) {
			quantity = 0;
		}
		updateCurrentButton();
		updateTooltip();
	}

	public final void setMode(int index, boolean navigate) {
		if (ignoreNext) {
			return;
		}
		// Choosing the cell that is already selected, other than by a pending tap, runs the
		// current item's action when navigate is true.
		if (!main.MessageStatusTwo.tapPending && selectedIndex == index) {
			if (rightCommand != null && navigate) {
				rightCommand.action.run();
			}
		}
		selectedIndex = index;
		updateCurrentButton();
	}

	// Helpers
	private static void updateTooltip() {
		if (selectedTab == 1) {
			// Tab 1 prices the sprite's width and height times quantity; other tabs use a
			// building's first two prices times quantity. selectedIndex must be a valid index into
			// those tables.
			SpriteEntry sprite = (SpriteEntry) BuildingTable.sprites.elementAt(selectedIndex);
			quantityText = main.MessageStatusTwo.formatCoords(sprite.width * quantity, sprite.height * quantity, true);
		} else {
			quantityText = main.MessageStatusTwo.formatCoords(BuildingTable.getBuilding(selectedIndex).prices[0] * quantity, BuildingTable.getBuilding(selectedIndex).prices[1] * quantity, true);
		}

		// The width grows with the price text but never drops below 86*scale, and any nonzero size
		// class replaces it with 86 + 40*sizeClass. For example, sizeClass 0, scale 1 and a
		// 50-pixel text give 66, which is raised to 86.
		tooltipWidth = 16 + 30 * main.MessageStatusTwo.sizeClass + main.MessageStatusTwo.font.stringWidth(quantityText);
		if (tooltipWidth < 86 * Layout.scale) {
			tooltipWidth = 86 * Layout.scale;
		}
		if (main.MessageStatusTwo.sizeClass != 0) {
			tooltipWidth = 86 + 40 * main.MessageStatusTwo.sizeClass;
		}
	}

	public final void moveSelection(int direction) {
		// Wraps for steps of one: itemCount becomes 0 and -1 becomes the last tab.
		selectedTab += direction;
		if (selectedTab == itemCount) {
			selectedTab = 0;
		}
		if (selectedTab < 0) {
			selectedTab = itemCount - 1;
		}
		refreshSelection();
	}

	public final void updateCurrentButton() {
		// Uses the item under the cursor, else the tab's fallback item. A null fallback entry
		// leaves rightCommand as it was, and a tab with no fallback entry clears it.
		if (itemLists[selectedTab] != null && selectedIndex < itemLists[selectedTab].size()) {
			rightCommand = (MenuItem2) itemLists[selectedTab].elementAt(selectedIndex);
		} else if (fallbackItems != null && selectedTab < fallbackItems.size()) {
			MenuItem2 fallbackButton = (MenuItem2) fallbackItems.elementAt(selectedTab);
			if (fallbackButton != null) {
				rightCommand = fallbackButton;
			}
		} else {
			rightCommand = null;
		}
		visible = true;
		// Restarting lastTickTime hides the floating tooltip until the delay passes again.
		lastTickTime = main.MessageStatusTwo.currentTime();
	}

	public final void setBusy(boolean paused) {
		this.paused = paused;
	}

	// Render
	public final void paintOverlay(Graphics g) {
		listener.paintOverlay(g);
		main.MessageStatusTwo.resetGraphics(g);
		Hud.getInstance().paint(g);
		g.setColor(0);
		// Moves the origin to the grid's top left under the Hud header; the drawing that follows
		// uses grid coordinates.
		g.translate(gridOriginX, Hud.getInstance().y + Hud.headerHeight + Layout.margin);

		// Draw item list
		if (itemLists[selectedTab] != null) {
			// Clip and scroll to the grid
			g.setClip(0, 0, columns * cellSize, visibleRows * cellSize - scrollOffset);
			g.translate(0, -ScrollState.scrollY);

			// Draw a border for each cell
			for (int i = 0; i < rows * 5; ++i) {
				Hud.drawFrame(g, i % 5 * cellSize, i / 5 * cellSize, cellSize, cellSize);
			}

			// Highlight the selected item
			int cursorColor = 0x22FF77;
			if (!paused) {
				Hud.fillBox(3 + selectedIndex % columns * cellSize, 3 + selectedIndex / columns * cellSize, cellSize - 5, cellSize - 5, cursorColor, g);
			}

			int boundaryCounter = 0;
			int itemCount = itemLists[selectedTab].size();

			// Calculate the range of items visible in the list
			int visibleStartIndex = ScrollState.scrollY / cellSize * 5;
			if (visibleStartIndex < 0) {
				visibleStartIndex = 0;
			}
			int visibleEndIndex = ScrollState.scrollY / cellSize * 5 + (visibleRows + 1) * 5;
			if (visibleEndIndex > itemLists[selectedTab].size()) {
				visibleEndIndex = itemLists[selectedTab].size();
			}

			// Render each button
			for (int i = visibleStartIndex; i < visibleEndIndex && i < itemCount; ++i) {
				((MenuItem2) itemLists[selectedTab].elementAt(i)).paint(g, i % 5 * cellSize, i / 5 * cellSize);
			}

			// Undoes the scroll, moves down by half a cell on the small panel, then clips to the
			// whole panel so the text below the grid can show.
			g.translate(0, ScrollState.scrollY - scrollOffset);
			g.setClip(0, 0, panelWidth - 9, panelHeight);

			// Render tooltip
			if (visibleRows == 2) {
				// Small panel (tooltip in a line)
				if (messages != null && selectedIndex < itemLists[selectedTab].size()) {
					for (int i = 0; i < messages.size(); ++i) {
						ScrollingText message = (ScrollingText) messages.elementAt(i);
						boundaryCounter = 0;

						// Scroll text that is wider than the panel
						if (message.limit > panelWidth + 5) {
							message.advance(panelWidth + 5);
							if (message.counter >= 0) {
								boundaryCounter = message.counter;
							}
						} else {
							boundaryCounter = 0;
						}

						main.MessageStatusTwo.smallFont.drawString(g, message.label, (2 - boundaryCounter), visibleRows * cellSize + i * lineSpacing, 0);
					}
				}
			} else {
				// Big panel (floating tooltip next to the cursor)
				if ((main.MessageStatusTwo.currentTime() - lastTickTime) >= 1 && !ignoreNext && messages != null && selectedIndex < itemLists[selectedTab].size()) {
					// Calculate a proper position for the tooltip
					int tooltipX = selectedIndex % columns * cellSize - tooltipMaxWidth / 2 + cellSize / 2;
					int tooltipY = (1 + selectedIndex / columns) * cellSize - ScrollState.scrollY + 5;
					// This local height, lines times fontHeight plus two margins and 8, shadows
					// the static selector height used further down.
					int tooltipHeight = messages.size() * Layout.fontHeight + (Layout.margin << 1) + 8;

					// If the tooltip would run off the bottom, it flips above the cell by its own
					// height, one cell and 10 pixels, and is then kept from going above the top of
					// the screen.
					if (tooltipY + tooltipHeight + gridOriginY + 12 > main.MessageStatusTwo.screenHeight) {
						tooltipY -= tooltipHeight + cellSize + 10;
					}
					if (tooltipY + gridOriginY < 0) {
						tooltipY = -gridOriginY;
					}

					if (tooltipX + gridOriginX + 5 + tooltipMaxWidth > main.MessageStatusTwo.screenWidth) {
						tooltipX = main.MessageStatusTwo.screenWidth - (5 + gridOriginX + tooltipMaxWidth);
					} else if (tooltipX + gridOriginX < 0) {
						tooltipX = -gridOriginX;
					}

					// Draw the tooltip panel
					g.setClip(tooltipX, tooltipY, tooltipMaxWidth, tooltipHeight * Layout.scale);
					main.MessageStatusTwo.boxRenderer.drawPanel(g, tooltipX, tooltipY, tooltipMaxWidth, tooltipHeight, Hud.colors[2], Hud.colors[3], 1);
					tooltipX += Layout.margin;
					tooltipY += Layout.margin - Layout.fontHeight / 2;
					
					// Render each item description
					for (int i = 0; i < messages.size(); ++i) {
						ScrollingText message = (ScrollingText) messages.elementAt(i);
						boundaryCounter = 0;
						if (message.limit > tooltipMaxWidth + 5) {
							message.advance(tooltipMaxWidth);
							if (message.counter >= 0) {
								boundaryCounter = message.counter;
							}
						} else {
							boundaryCounter = 0;
						}
						main.MessageStatusTwo.smallFont.drawString(g, message.label, tooltipX - boundaryCounter, tooltipY + 5 + i * lineSpacing, 0);
					}
				}
			}

			// Draw the selector panel
			if (ignoreNext) {
				// Drawn last so the selector covers the grid and tooltips; it receives the static
				// selector height, not the tooltip height.
				main.MessageStatusTwo.boxRenderer.drawSelector(g, selectedIndex, columns, cellSize, tooltipWidth, gridOriginX, tooltipHeight, selectedTab, quantity, quantityText, plusHighlight, minusHighlight);
			}
		} else {
			// Render only the fallback item when the tab has no list
			g.setClip(0, 0, panelWidth - 15, panelHeight);
			((MenuItem2) fallbackItems.elementAt(selectedTab)).paint(g, 0, 0);
		}

		super.paintOverlay(g);
		// Resets graphics after the base class paints, so the translation and clip do not carry
		// over to later drawing.
		main.MessageStatusTwo.resetGraphics(g);
	}

	public static void clear() {
		visible = false;
		messages.removeAllElements();
		// An open selector gets its price text recomputed after the lines are dropped.
		if (ignoreNext) {
			updateTooltip();
		}
	}

	static void activateCurrent(InfoPanel p) {
		// Runs the action only for a cell that holds an item, then refreshes rightCommand from the
		// list the action may have changed.
		if (selectedIndex < p.itemLists[selectedTab].size()) {
			((MenuItem2)p.itemLists[selectedTab].elementAt(selectedIndex)).action.run();
			p.updateCurrentButton();
		}
	}

	public static void staticClinitSuperClone() {
		// Puts the statics that have initializers back to those values and repeats the static
		// block's call; the other statics keep their values.
		CalraRel.classLoaded("btp");
		columns = 5;
		visibleRows = 5;
		selectedIndex = 0;
		ignoreNext = false;
		quantity = 0;
		scrollOffset = 0;
		messages = new Vector();
		visible = false;
		tooltipWidth = 0;
		quantityText = "";
	}

	public static void staticSuperCleaningRoutine() {
		// Clears every static, including instance, so the next getInstance builds a new panel.
		// messages stays null until staticClinitSuperClone runs, and both addLine and clear need
		// it.
		instance = null;
		labels = null;
		itemCount = 0;
		gridOriginX = 0;
		gridOriginY = 0;
		panelWidth = 0;
		panelHeight = 0;
		cellSize = 0;
		columns = 0;
		rows = 0;
		visibleRows = 0;
		lineSpacing = 0;
		selectedTab = 0;
		selectedIndex = 0;
		ignoreNext = false;
		quantity = 0;
		scrollOffset = 0;
		messages = null;
		listener = null;
		visible = false;
		tooltipWidth = 0;
		tooltipHeight = 0;
		quantityText = null;
	}
}
