/*
 * Singleton screen that paints a framed grid of cell values over another screen, inner, and sets
 * up the shared touch grid to match. setInner must come before paint or release, since both pass
 * straight to inner. setCells supplies the values and the touch layout, and onSelect turns a
 * repeat selection into the select command.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class InventoryGrid
	extends Screen
{
	static
	{
		CalraRel.classLoaded("oh");
	}

	public final void setInner(Screen screen1)
	{
		super.reset();
		inner = screen1;

		selectedIndex = 0;
	}

	public InventoryGrid()
	{
		centerCommand = new MenuItem(Text.back, new GridBackAction(this));
		rightCommand = new MenuItem(Text.select, new GridSelectAction(this));

		// Field initialisers have already set columns 5 and rows 7 when this runs. cellSize starts
		// at 20, becomes 30 times touchScale when touchScale is positive, and is forced to 15 on
		// screens narrower than 176.
		cellSize = 20;
		if (main.Engine.touchScale > 0)
		{
			cellSize = main.Engine.touchScale * 30;
		}
		if (main.Engine.width < 176)
		{
			cellSize = 15;
		}

		// Rows are capped to fit above the soft keys. Example: height 220, softkeyHeight 20,
		// cellSize 30 gives 210 > 200, so rows becomes 200 / 30 = 6.
		if (rows * cellSize > main.Engine.height - main.Engine.softkeyHeight)
		{
			rows = (main.Engine.height - main.Engine.softkeyHeight) / cellSize;
		}
	}

	public final void onSelect(int index, boolean flag)
	{
		// A confirming selection (flag true) of the index already selected runs the select command
		// before super.onSelect handles the selection.
		if (flag && selectedIndex == index && rightCommand != null)
		{
			rightCommand.action.perform();
		}
		super.onSelect(index, flag);
	}

	public final void setCells(int values[])
	{
		cells = values;

		// The frame is 10 pixels wider than the cells, and the touch area starts 4 pixels inside
		// it. Example: centerX 120 and cellSize 20 give x = 120 - 55 + 4 = 69. Content height uses
		// cells.length / columns whole rows, and visible height loses 30 pixels when touchScale is
		// 0.
		main.Engine.touchGrid.configure(main.Engine.centerX - (cellSize * columns + 10) / 2 + 4, main.Engine.centerY - cellSize * rows / 2, cellSize, cellSize, cellSize * columns, (cells.length / columns) * cellSize, cellSize * columns, cellSize * rows - (main.Engine.touchScale == 0 ? 30 : 0),
			values.length);
	}

	public final void handleInput()
	{
		super.handleInput();
	}

	public final void release()
	{
		inner.release();
	}

	public final void paint(Graphics g)
	{
		// Translation and clip are reset to the full screen so inner paints everything. Frame and
		// grid then go on top, followed by super.paint.
		g.translate(0, 0);
		g.setClip(0, 0, main.Engine.width, main.Engine.height);
		inner.paint(g);

		main.Engine.ui.drawFrame(g, main.Engine.centerX - (cellSize * columns + 10) / 2, main.Engine.centerY - cellSize * rows / 2, cellSize * columns + 10, cellSize * rows);
		main.Engine.ui.drawGrid(g, cellSize, columns, rows, dirty, selectedIndex, cells);

		super.paint(g);
	}

	private static InventoryGrid instance = null;

	public static InventoryGrid getInstance()
	{
		if (instance == null)
		{
			instance = new InventoryGrid();
		}
		return instance;
	}

	public int[] cells;
	Screen inner;

	private int columns = 5;
	private int cellSize;
	private int rows = 7;

	public static void staticSuperCleaningRoutine()
	{
		instance = null;
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("oh");
	}
}
