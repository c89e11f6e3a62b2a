/*
 * Shows a settings panel on top of the screen that opened it. The player moves a cursor over
 * option rows and either toggles an option or steps a 0 to 100 level. enterFullScreen runs
 * loadOptions, remembers the parent screen and then runs readSettings, which fills values and
 * level from a stored record and applies them. Keys and taps go through moveCursor and
 * changeOption. onBack writes everything back with saveSettings and hands control to the parent.
 * The values, level and unlocked arrays are shared by input handling, storage and painting, and
 * option 3 also sets the static nameVisible flag.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class Sound extends GameCanvasBase
{

	public static Sound instance;

	private int frame;

	/**
	 * Index of the highlighted option. moveCursor keeps it on an unlocked row and wraps it at both
	 * ends.
	 */
	private int selectedIndex;

	private int optionCount;

	/**
	 * One entry per option, each 0 or 1 after readSettings. The entry is also the column used to
	 * look up the value label in Texts.settingsOptions.
	 */
	public int[] values;

	/**
	 * Shown on option row 2. It stays between 0 and 100 in steps of 10 and is stored as the first
	 * byte of the record.
	 */
	private int level;

	/**
	 * Vertical slide offset for the panel. It starts at the canvas bottom offset and update halves
	 * it toward zero.
	 */
	private int offsetY;

	private int rowHeight;

	/**
	 * The screen underneath. It keeps updating and painting while this panel is open, and onBack
	 * returns control to it.
	 */
	private GameCanvasBase parentScreen;

	public static boolean pending;

	public static boolean nameVisible;

	/**
	 * Which option rows are shown. The cursor, the tap-to-row mapping and painting all skip hidden
	 * rows.
	 */
	private boolean[] unlocked;

	static
	{
		CalraRel.classLoaded("bqa");
		pending = false;
		nameVisible = false;
	}

	public static Sound getInstance()
	{
		if (instance == null)
			instance = new Sound();
		return instance;
	}

	@Override
	public final void enterFullScreen()
	{
		loadOptions();
		// Read before the superclass call, so the screen that was current when this panel opened
		// is the one onBack returns to.
		parentScreen = main.canvas.currentScreen;
		super.enterFullScreen();
		readSettings();
	}

	public Sound()
	{
		frame = 0;
		selectedIndex = 0;
		optionCount = 5;
		level = 0;
		softButton = new Button(Texts.settingsAction, new RefreshAction4(this));
		// Higher tiers get a sixth option, so the unlocked and values arrays hold six entries.
		if (main.canvas.tier > 0)
		{
			optionCount = 6;
		}
		unlocked = new boolean[optionCount];
	}

	public final void loadOptions()
	{
		rowHeight = counterS;
		offsetY = main.canvas.bottomOffset;
		// The height counts the flags as they are before this call unlocks any rows. On a fresh
		// instance the first call from enterFullScreen counts none, and the second call from
		// readSettings counts the rows unlocked here.
		int y = ListBox.rowPadding + (Constants.pendingCount << 1);
		if (unlocked != null)
		{
			for (int idx = 0; idx < unlocked.length; ++idx)
			{
				if (unlocked[idx])
				{
					y += rowHeight;
				}
			}
			// The box width is the smaller of 176 and the canvas width, and is then scaled by
			// Constants.phase.
			int width = 176;
			if (main.canvas.width < width)
			{
				width = main.canvas.width;
			}
			ListBox.getInstance().init(Texts.settingsTitle, width * Constants.phase, y, 1);
			// Rows are unlocked and values is rebuilt only while another screen is current.
			// Reopening therefore starts from all zeros until readSettings fills the array.
			if (main.canvas.currentScreen != this)
			{
				for (int idx = 0; idx < 3; ++idx)
				{
					unlocked[idx] = true;
				}
				if (main.canvas.hasSecondSlot)
				{
					unlocked[3] = true;
				}
				if (main.canvas.tier > 0)
				{
					unlocked[4] = true;
				}
				values = new int[optionCount];
			}
		}
	}

	@Override
	protected final void onBack()
	{
		// Saving also reapplies the settings before the parent screen takes over.
		saveSettings(level);
		parentScreen.enterFullScreen();
	}

	public final void saveSettings(int level)
	{
		this.level = level;
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		DataOutputStream stream1 = new DataOutputStream(stream);
		try
		{
			// Record layout is one level byte followed by one byte per option in index order.
			// readSettings reads the bytes back in the same order.
			stream1.writeByte(level);
			for (int idx = 0; idx < optionCount; ++idx)
			{
				stream1.writeByte(values[idx]);
			}
		} catch (IOException e)
		{

			e.printStackTrace();
		}
		try
		{
			MathUtil.saveRecord("avatarShowName", stream.toByteArray());
			stream1.close();
		} catch (Exception e)
		{

			e.printStackTrace();
		}
		applyAndRefresh();
		// The effects level is a tenth of the stored level, so 70 gives 7 and 100 gives 10.
		Effects.instance.setLevel(this.level / 10);
	}

	public final void readSettings()
	{
		loadOptions();
		DataInputStream stream = ImageUtil.loadStream("avatarShowName");
		// If no record exists, values stays as loadOptions left it, and nothing is applied.
		pending = false;
		if (stream == null)
			return;
		try
		{
			level = stream.readByte();
			values = new int[optionCount];
			for (int idx = 0; idx < optionCount; ++idx)
			{
				values[idx] = stream.readByte();
				// Values above 1 fall back to 0, so the label lookup never reaches column 2, which
				// holds the option name.
				if (values[idx] > 1)
				{
					values[idx] = 0;
				}
			}
			stream.close();
		} catch (Exception e)
		{
			// An unreadable or short record is deleted. Values read before the failure stay in
			// place and are still applied below.
			ImageUtil.deleteRecord("avatarShowName");
		}
		applyAndRefresh();
		Effects.instance.setLevel(level / 10);
	}

	private void applyAndRefresh()
	{
		if (main.canvas.hasSecondSlot)
		{
			// Option 3 sets nameVisible only on canvases with a second slot. Otherwise the flag
			// keeps its previous value.
			nameVisible = values[3] == 1;
		}
		main.canvas.flush();
	}

	@Override
	public final void handleKeys()
	{
		// Keys 2 and 8 move the cursor and keys 4 and 6 change the selected option. Only one key
		// acts per call.
		if (main.canvas.isKeyDown(2))
			moveCursor(-1);
		else if (main.canvas.isKeyDown(8))
			moveCursor(1);
		else if (main.canvas.isKeyDown(4))
			changeOption(-1);
		else if (main.canvas.isKeyDown(6))
		{
			changeOption(1);
		}
		if ((main.canvas.pointerPressed) && (main.canvas.isPointerIn(ListBox.getInstance().x,
				ListBox.getInstance().y, ListBox.getInstance().width, ListBox.getInstance().height)))
		{
			// The press flag is cleared so the same tap is handled only once.
			main.canvas.pointerPressed = false;
			if (main.canvas.isPointerIn(ListBox.getInstance().x, ListBox.getInstance().y,
					ListBox.getInstance().width, ListBox.getInstance().height))
			{
				// Map the touched row to an option index, skipping hidden options.
				int row;
				// Walks from the touched index down to 0, and each hidden option it passes pushes
				// the result one row further. Example: with row 3 hidden, a tap on the fourth
				// visible row gives 3, and hidden index 3 moves it to option 4.
				for (int idx = row = (main.canvas.pointerY - (ListBox.getInstance().y
						+ ListBox.rowPadding + Constants.pendingCount))
						/ rowHeight; idx >= 0; --idx)
				{
					if (!unlocked[idx])
					{
						++row;
					}
				}
				// Tapping the row that is already selected toggles it, the same as a key press.
				if (row == selectedIndex)
				{
					if (values[selectedIndex] == 1)
					{
						changeOption(-1);
					} else
					{
						changeOption(1);
					}
				}
				// Taps below the last row select the last option.
				if (row >= optionCount)
				{
					row = optionCount - 1;
				}
				selectedIndex = row;
			}
		}
		super.handleKeys();
	}

	private void moveCursor(int dir)
	{
		// The index wraps past either end, then the method recurses one step in the same direction
		// (dir divided by its absolute value is 1 or -1) until it reaches an unlocked row.
		selectedIndex += dir;
		if (selectedIndex < 0)
		{
			selectedIndex = optionCount - 1;
		}
		if (selectedIndex >= optionCount)
		{
			selectedIndex = 0;
		}
		if (!unlocked[selectedIndex])
		{
			moveCursor(dir / MathUtil.absolute(dir));
		}
	}

	// Option 2 holds a 0..100 level in steps of 10; the others toggle between 0 and 1.
	private void changeOption(int dir)
	{
		if (selectedIndex == 2)
		{
			// The level wraps: one step down from 0 gives 100 and one step up from 100 gives 0.
			// values[2] is never changed here.
			level += (dir * 10);
			if (level < 0)
			{
				level = 100;
			}
			if (level > 100)
			{
				level = 0;
				return;
			}
		} else
		{
			if (values[selectedIndex] == 0)
			{
				values[selectedIndex] = 1;
				return;
			}
			values[selectedIndex] = 0;
		}
	}

	@Override
	public final void update()
	{
		parentScreen.update();
		if (offsetY != 0)
		{
			// Each tick removes half the remaining offset, rounding the removed part up: 40 goes
			// to 20, 10, 5, 2, 1 and then 0. A negative result is clamped to 0.
			offsetY += -offsetY >> 1;
			if (offsetY < 0)
			{
				offsetY = 0;
			}
		}
	}

	@Override
	public final void paint(Graphics graphics)
	{
		// The parent's overlay is drawn first so this panel appears on top of it.
		parentScreen.paintOverlay(graphics);
		paintOverlay(graphics);
		super.paint(graphics);
	}

	public final void paintOverlay(Graphics graphics)
	{
		// Clears any translation left by earlier drawing, then applies only the slide offset.
		graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
		graphics.translate(0, offsetY);
		ListBox.getInstance().paint(graphics);
		graphics.translate(main.canvas.scrollX - 65,
				ListBox.getInstance().y + ListBox.rowPadding + Constants.pendingCount);
		if (frame >= 4)
		{
			frame = 0;
		}
		int rowCount = 0;
		// Offset that centres a span of Constants.lastKeyC inside each row.
		int baseY = -Constants.lastKeyC / 2 + rowHeight / 2;
		int rowY = 0;
		for (int idx = 0; idx < optionCount; ++idx)
		{
			if (unlocked[idx])
			{
				main.canvas.textPainter.drawText(graphics, Texts.settingsOptions[idx][2], -50 * (Constants.phase - 1),
						rowY + baseY, 0);
				main.canvas.textPainter.drawText(graphics, Texts.settingsOptions[idx][values[idx]], 52 + 50
						* Constants.phase, rowY + baseY - 1, 2);
				int highlight = 0;
				int pad = 0;
				int boxW;
				// The value box is the label width plus padding that grows with tier, and never
				// narrower than 25 * phase. Its two end frames sit at either edge around the label
				// centre.
				if ((boxW = main.canvas.textPainter.textWidth(Texts.settingsOptions[idx][values[idx]]) + 10
						+ 15 * (main.canvas.tier + 1)) < 25 * Constants.phase)
				{
					boxW = 25 * Constants.phase;
				}
				if (idx == selectedIndex)
				{
					highlight = 1;
				}
				int boxY = rowY + baseY + Constants.lastKeyC / 2 - ListBox.fontSmall.height
						/ 2;
				ListBox.fontSmall.drawFrame(highlight, 52 + 50 * Constants.phase - boxW / 2, boxY, 0, graphics);
				ListBox.fontSmall.drawFrame(highlight, 52 + 50 * Constants.phase + boxW / 2
						- ListBox.fontSmall.width, boxY, 2, graphics);
				// rowY advances only for drawn rows, so hidden options leave no gap.
				rowY += rowHeight;
			}
		}
		// The level is always drawn at the third row position, whichever rows are hidden.
		main.canvas.textPainter.drawText(graphics, new StringBuffer(String.valueOf(level)).toString(), 52 + 50
				* Constants.phase, 2 * rowHeight + baseY, 2);
		++frame;
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bqa");
		pending = false;
		nameVisible = false;
	}

	public static void staticSuperCleaningRoutine()
	{
		// Drops the singleton so the next getInstance builds a new screen.
		instance = null;
		pending = false;
		nameVisible = false;
	}
}
