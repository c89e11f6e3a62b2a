package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ItemGridPanel extends BaseScreen {

	static {
		CalraRel.classLoaded("btp");
	}
	
	// Vars
	public static ItemGridPanel instance;
	private static String[] labels;
	private static int itemCount;
	private static int gridOriginX;
	public static int gridOriginY;
	public static int panelWidth;
	private static int panelHeight;
	public static int cellSize;
	private static int columns = 5;
	private static int rows;
	private static int visibleRows = 5;
	private static int lineSpacing;
	public static int selectedTab;

	public Vector[] itemLists;
	private Vector fallbackItems;
	private Command2[] slotButtons;

	public static int selectedIndex = 0;
	private int scrollTarget;
	public static boolean inSelectMode = false;
	private int lastTickTime = 0;
	public boolean hasRequestedRefresh = false;
	private static int quantity = 0;
	private static int scrollOffset = 0;
	private static Vector messages = new Vector();
	public static BaseScreen parentScreen;
	public static boolean needsRedraw = false;
	private static int tooltipWidth = 0;
	private static int tooltipHeight;
	private static String quantityText = "";
	private int plusHighlight;
	private int minusHighlight;
	private boolean touchPressed = false;
	private boolean paused = false;

	// Singleton access
	public static ItemGridPanel getInstance() {
		if (instance == null) {
			instance = new ItemGridPanel();
		}
		return instance;
	}

	// Core
	public final void enterFullScreen() {
		parentScreen = main.screen.previousScreen;
		scrollTarget = main.screen.height + 50;
		lastTickTime = main.screen.getTime();
		needsRedraw = true;

		tooltipWidth = 86;
		if (main.screen.sizeClass != 0) {
			tooltipWidth = 86 + 40 * main.screen.sizeClass;
		}

		createButtons();
		super.enterFullScreen();
	}

	public final void createButtons() {
		softKeyLeft = new Command2(Strings2.select, new ResumeTask2(this));
		softKeyRight = new Command2(Strings2.back, new BackAction(this));
	}

	private int tooltipMaxWidth = 80 * Display.scale;

	public ItemGridPanel() {
		lineSpacing = Display.lineHeight + 2;
		cellSize = 24 * Display.scale;
		if (main.screen.sizeClass == 1) {
			cellSize = 35;
		}
		panelWidth = 5 * cellSize + 11 + Display.padding + 2;
		panelHeight = 6 * cellSize + 10 + Display.padding;
		layoutGrid();
		createButtons();
		tooltipHeight =  25 * (2 - Display.scale) + 40 * (main.screen.sizeClass + 1) + (Display.scale - 1) * 10;
	}

	public static void layoutGrid() {
		gridOriginX = main.screen.centerX - cellSize * 5 / 2;
		gridOriginY = (main.screen.height - BaseScreen.overlayDuration) / 2 - panelHeight / 2;
	}

	// Getters & Setters
	public static int getQuantity() {
		return quantity;
	}

	public static void enableSelectMode() {
		inSelectMode = true;
		updateTooltip();
	}

	public static boolean isSelectMode() {
		return inSelectMode;
	}

	public static void addMessage(String text) {
		if (text != null) {
			messages.addElement(new CounterSprite(text, main.screen.font.stringWidth(text)));
		}
	}

	public final void setItems(String[] labels, Vector[] itemLists, Vector fallbackItems) {
		selectedTab = 0;
		this.itemLists = itemLists;
		this.slotButtons = new Command2[itemLists.length];
		this.fallbackItems = fallbackItems;
		ItemGridPanel.labels = labels;
		itemCount = this.itemLists.length;
		inSelectMode = false;
		Highlight.getInstance().init(labels[selectedTab], panelWidth, panelHeight, itemCount);
		refreshSelection();
	}

	public final void refreshSelection() {
		selectedIndex = 0;

		// Calculate the number of rows if it has items assigned
		if (itemLists[selectedTab] != null) {
			rows = itemLists[selectedTab].size() / 5;
			if (rows >= 3 && !this.hasRequestedRefresh) {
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

		main.screen.listScroller.setup(gridOriginX + 5, Highlight.getInstance().y + Highlight.rowPadding + Display.padding, cellSize, cellSize, cellSize * 5, cellSize * rows, cellSize * 5, visibleRows * cellSize - scrollOffset, count);
		updateCurrentButton();
		Highlight.getInstance().setSelected(labels[selectedTab], selectedTab);
	}

	// Update
	public final void update() {
		parentScreen.update();

		// Ease the slide-in offset toward zero
		if (scrollTarget != 0) {
			scrollTarget += -scrollTarget >> 1;
		}
		if (scrollTarget == -1) {
			scrollTarget = 0;
		}

		// Update buttons
		if (itemLists[selectedTab] != null) {
			int size = itemLists[selectedTab].size();
			for (int i = 0; i < size; ++i) {
				((Command2) itemLists[selectedTab].elementAt(i)).update();
			}
		}
		if (slotButtons[selectedTab] != null) {
			focusedCommand = slotButtons[selectedTab];
		} else {
			focusedCommand = null;
		}
	}

	// Set current page's slot button
	public final void setSlotButton(Command2 button, int index) {
		slotButtons[index] = button;
	}

	// Handle input
	public final void handleInput() {
		if (inSelectMode) {
			// Select amount
			boolean isPtrInside;
			if (main.screen.isKeyPressed(4)) {
				changeQuantity(-1);
				plusHighlight = 5;
			} else if (main.screen.isKeyPressed(6)) {
				changeQuantity(+1);
				minusHighlight = 5;
			}
			
			// Prevent clicks from going through in "select amount"
			if (main.screen.isPointerInside(0, 0, main.screen.width, main.screen.height - main.screen.bottomBarHeight)) {
				main.screen.pointerPressed = false;
			}
			
			// Calculate if a plus or minus button was clicked
			if (main.screen.pointerReleased) {
				int ttOffset1 = cellSize * (selectedIndex % columns);
				int ttOffset2 = cellSize * (1 + selectedIndex / columns);
				int x = ttOffset1;
				int y = ttOffset2;
				if (x + cellSize / 2 - tooltipWidth / 2 + gridOriginX + 5 < 0) {
					x = (cellSize / -2 + tooltipWidth / 2 - 5 - gridOriginX);
				} else if (x + cellSize / 2 - tooltipWidth / 2 + tooltipWidth > main.screen.width) {
					x = main.screen.width - tooltipWidth - cellSize / 2 + tooltipWidth / 2;
				}
				x += gridOriginX;
				y = y + gridOriginY + Highlight.rowPadding + Display.padding;
				int height = (tooltipHeight - (Display.padding << 1)) / 4;
				y += Display.padding + 8;

				// Handle clicks
				int buttonX = x + cellSize / 2 - ((1 + main.screen.sizeClass) * 35) / 2 - 2;
				int buttonY = y + height / 2 + height - 15 * Display.scale;
				buttonX -= 10 + 10 * Display.scale;
				isPtrInside = main.screen.isPointerInside(buttonX, buttonY, 20 + 20 * Display.scale, 30 * Display.scale);
				if (isPtrInside) {
					changeQuantity(-1);
					plusHighlight = 5;
				} else {
					buttonX += 35 * (1 + main.screen.sizeClass);
					isPtrInside = main.screen.isPointerInside(buttonX, buttonY, 20 + 20 * Display.scale, 30 * Display.scale);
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
			if (main.screen.isKeyPressed(2)) {
				if (itemLists[selectedTab] != null && itemLists[selectedTab].size() > 0) {
					if (selectedIndex / columns > 0) {
						selectedIndex -= columns;
					}
				}
				main.screen.listScroller.setCursor(selectedIndex);
				updateCurrentButton();
			} else if (main.screen.isKeyPressed(4)) {
				if (selectedIndex % columns == 0 || columns == 1) {
					moveSelection(-1);
				} else {
					selectedIndex -= 1;
				}
				updateCurrentButton();
			} else if (main.screen.isKeyPressed(6)) {
				if (selectedIndex % columns == 4 || columns == 1) {
					moveSelection(1);
				} else {
					selectedIndex += 1;
				}
				updateCurrentButton();
			} else if (main.screen.isKeyPressed(8)) {
				if (columns == 5 && (1 + selectedIndex / 5) < rows) {
					selectedIndex += columns;
				}
				main.screen.listScroller.setCursor(selectedIndex);
				updateCurrentButton();
			}
			
			// Calculate if the tab bar was clicked
			if (main.screen.pointerPressed && main.screen.isPointerInside(0, Highlight.getInstance().y, main.screen.width, Highlight.rowPadding)) {
				touchPressed = true;
			}
			
			// Switch tab depending on which side of the current label was tapped
			if (main.screen.pointerReleased && touchPressed) {
				touchPressed = false;

				int labelTextWidth = 5 + main.screen.font.stringWidth(labels[selectedTab]) + 5;
				int offsetY = gridOriginX + 5 + selectedTab * Highlight.getInstance().itemHeight + labelTextWidth / 2;
				int distance = main.screen.pointerX - offsetY;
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
		if (inSelectMode) {
			return;
		}
		if (!main.screen.pointerReleased && selectedIndex == index) {
			if (softKeyRight != null && navigate) {
				softKeyRight.action.run();
			}
		}
		selectedIndex = index;
		updateCurrentButton();
	}

	// Helpers
	private static void updateTooltip() {
		if (selectedTab == 1) {
			SpriteData sprite = (SpriteData) ImageBank.spriteList.elementAt(selectedIndex);
			quantityText = main.screen.formatPair(sprite.unitX * quantity, sprite.unitY * quantity, true);
		} else {
			quantityText = main.screen.formatPair(ImageBank.spriteData[selectedIndex].units[0] * quantity, ImageBank.spriteData[selectedIndex].units[1] * quantity, true);
		}

		tooltipWidth = 16 + 30 * main.screen.sizeClass + main.screen.font.stringWidth(quantityText);
		if (tooltipWidth < 86 * Display.scale) {
			tooltipWidth = 86 * Display.scale;
		}
		if (main.screen.sizeClass != 0) {
			tooltipWidth = 86 + 40 * main.screen.sizeClass;
		}
	}

	public final void moveSelection(int direction) {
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
		if (itemLists[selectedTab] != null && selectedIndex < itemLists[selectedTab].size()) {
			softKeyRight = (Command2) itemLists[selectedTab].elementAt(selectedIndex);
		} else if (fallbackItems != null && selectedTab < fallbackItems.size()) {
			Command2 fallbackButton = (Command2) fallbackItems.elementAt(selectedTab);
			if (fallbackButton != null) {
				softKeyRight = fallbackButton;
			}
		} else {
			softKeyRight = null;
		}
		needsRedraw = true;
		lastTickTime = main.screen.getTime();
	}

	public final void setBusy(boolean paused) {
		this.paused = paused;
	}

	// Render
	public final void paint(Graphics g) {
		parentScreen.paintOverlay(g);
		main.screen.paint(g);
		Highlight.getInstance().paint(g);
		g.setColor(0);
		g.translate(gridOriginX, Highlight.getInstance().y + Highlight.rowPadding + Display.padding);

		// Draw item list
		if (itemLists[selectedTab] != null) {
			// Clip and scroll to the grid
			g.setClip(0, 0, columns * cellSize, visibleRows * cellSize - scrollOffset);
			g.translate(0, -ListScroller.scrollX);

			// Draw a border for each cell
			for (int i = 0; i < rows * 5; ++i) {
				Highlight.drawFrame(g, i % 5 * cellSize, i / 5 * cellSize, cellSize, cellSize);
			}

			// Highlight the selected item
			int cursorColor = 0x22FF77;
			if (!paused) {
				Highlight.fillRectColor(3 + selectedIndex % columns * cellSize, 3 + selectedIndex / columns * cellSize, cellSize - 5, cellSize - 5, cursorColor, g);
			}

			int boundaryCounter = 0;
			int itemCount = itemLists[selectedTab].size();

			// Calculate the range of items visible in the list
			int visibleStartIndex = ListScroller.scrollX / cellSize * 5;
			if (visibleStartIndex < 0) {
				visibleStartIndex = 0;
			}
			int visibleEndIndex = ListScroller.scrollX / cellSize * 5 + (visibleRows + 1) * 5;
			if (visibleEndIndex > itemLists[selectedTab].size()) {
				visibleEndIndex = itemLists[selectedTab].size();
			}

			// Render each button
			for (int i = visibleStartIndex; i < visibleEndIndex && i < itemCount; ++i) {
				((Command2) itemLists[selectedTab].elementAt(i)).paint(g, i % 5 * cellSize, i / 5 * cellSize);
			}

			g.translate(0, ListScroller.scrollX - scrollOffset);
			g.setClip(0, 0, panelWidth - 9, panelHeight);

			// Render tooltip
			if (visibleRows == 2) {
				// Small panel (tooltip in a line)
				if (messages != null && selectedIndex < itemLists[selectedTab].size()) {
					for (int i = 0; i < messages.size(); ++i) {
						CounterSprite message = (CounterSprite) messages.elementAt(i);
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

						main.screen.messageFont.drawString(g, message.label, (2 - boundaryCounter), visibleRows * cellSize + i * lineSpacing, 0);
					}
				}
			} else {
				// Big panel (floating tooltip next to the cursor)
				if ((main.screen.getTime() - lastTickTime) >= 1 && !inSelectMode && messages != null && selectedIndex < itemLists[selectedTab].size()) {
					// Calculate a proper position for the tooltip
					int tooltipX = selectedIndex % columns * cellSize - tooltipMaxWidth / 2 + cellSize / 2;
					int tooltipY = (1 + selectedIndex / columns) * cellSize - ListScroller.scrollX + 5;
					int tooltipHeight = messages.size() * Display.lineHeight + (Display.padding << 1) + 8;

					if (tooltipY + tooltipHeight + gridOriginY + 12 > main.screen.height) {
						tooltipY -= tooltipHeight + cellSize + 10;
					}
					if (tooltipY + gridOriginY < 0) {
						tooltipY = -gridOriginY;
					}

					if (tooltipX + gridOriginX + 5 + tooltipMaxWidth > main.screen.width) {
						tooltipX = main.screen.width - (5 + gridOriginX + tooltipMaxWidth);
					} else if (tooltipX + gridOriginX < 0) {
						tooltipX = -gridOriginX;
					}

					// Draw the tooltip panel
					g.setClip(tooltipX, tooltipY, tooltipMaxWidth, tooltipHeight * Display.scale);
					main.screen.renderer.drawPanel(g, tooltipX, tooltipY, tooltipMaxWidth, tooltipHeight, Highlight.colors[2], Highlight.colors[3], 1);
					tooltipX += Display.padding;
					tooltipY += Display.padding - Display.lineHeight / 2;
					
					// Render each item description
					for (int i = 0; i < messages.size(); ++i) {
						CounterSprite message = (CounterSprite) messages.elementAt(i);
						boundaryCounter = 0;
						if (message.limit > tooltipMaxWidth + 5) {
							message.advance(tooltipMaxWidth);
							if (message.counter >= 0) {
								boundaryCounter = message.counter;
							}
						} else {
							boundaryCounter = 0;
						}
						main.screen.messageFont.drawString(g, message.label, tooltipX - boundaryCounter, tooltipY + 5 + i * lineSpacing, 0);
					}
				}
			}

			// Draw the selector panel
			if (inSelectMode) {
				main.screen.renderer.drawSelector(g, selectedIndex, columns, cellSize, tooltipWidth, gridOriginX, tooltipHeight, selectedTab, quantity, quantityText, plusHighlight, minusHighlight);
			}
		} else {
			// Render only the fallback item when the tab has no list
			g.setClip(0, 0, panelWidth - 15, panelHeight);
			((Command2) fallbackItems.elementAt(selectedTab)).paint(g, 0, 0);
		}

		super.paint(g);
		main.screen.paint(g);
	}

	public static void resetMessages() {
		needsRedraw = false;
		messages.removeAllElements();
		if (inSelectMode) {
			updateTooltip();
		}
	}

	static void activateCurrent(ItemGridPanel p) {
		if (selectedIndex < p.itemLists[selectedTab].size()) {
			((Command2)p.itemLists[selectedTab].elementAt(selectedIndex)).action.run();
			p.updateCurrentButton();
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("btp");
		columns = 5;
		visibleRows = 5;
		selectedIndex = 0;
		inSelectMode = false;
		quantity = 0;
		scrollOffset = 0;
		messages = new Vector();
		needsRedraw = false;
		tooltipWidth = 0;
		quantityText = "";
	}

	public static void staticSuperCleaningRoutine() {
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
		inSelectMode = false;
		quantity = 0;
		scrollOffset = 0;
		messages = null;
		parentScreen = null;
		needsRedraw = false;
		tooltipWidth = 0;
		tooltipHeight = 0;
		quantityText = null;
	}
}
