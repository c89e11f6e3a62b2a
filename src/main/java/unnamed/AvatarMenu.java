/*
 * Settings overlay drawn on top of the screen that was current on entry. Each row holds 0 or 1,
 * and row 2 also steps a number id through 0 to 100 in tens. Entering lays out the panel, keeps
 * that screen in last and loads the stored record; leaving saves the record and re-enters last.
 * The record is one byte of id followed by one byte per option. Saving and loading both reapply
 * shared settings and set the Achievements level to id / 10, and update and painting run last
 * first so this panel slides up over it.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class AvatarMenu extends BaseScreen
{

	private int frame;
	private int selected;
	private int optionCount;
	public int bag[];
	/**
	 * Kept in 0..100 in steps of 10 by changeValue; for example 70 gives Achievements level 7.
	 */
	private int id;
	private int slideOffset;
	private int rowSpacing;
	private BaseScreen last;
	public static boolean reload;
	public static boolean flag;
	private boolean visible[];

	public static AvatarMenu instance()
	{
		if(singleton == null)
			singleton = new AvatarMenu();
		return singleton;
	}

	public final void enterFullScreen()
	{
		layout();
		last = main.MessageStatusTwo.currentScreen;
		super.enterFullScreen();
		load();
	}

	public AvatarMenu()
	{
		frame = 0;
		selected = 0;
		optionCount = 5;
		id = 0;
		rightCommand = new MenuItem2(Strings.back, new ScreenCallback(this));
		leftCommand = new MenuItem2(Strings.presetLabel, Achievements.instance);
		middleCommand = new MenuItem2(Strings.accountLabel, new OpenSetupDialogAction(this));
		if(main.MessageStatusTwo.uiMode > 0)
			optionCount++;
		visible = new boolean[optionCount];
	}

	/**
	 * Panel height is the header plus twice the margin plus one rowSpacing per visible row; width
	 * is the screen width capped at 176, times the scale.
	 */
	public final void layout()
	{
		rowSpacing = BaseScreen.spacing;
		slideOffset = main.MessageStatusTwo.screenHeight;
		int i = Hud.headerHeight + (Layout.margin << 1);
		if(visible == null)
			return;
		for(int j = 0; j < visible.length; j++)
		{
			if(visible[j])
				i += rowSpacing;
		}

		int line = 176;
		if(main.MessageStatusTwo.screenWidth < line)
			line = main.MessageStatusTwo.screenWidth;
		Hud.getInstance().open(Strings.settingsTitle, line * Layout.scale, i, 1);
		// While this menu is showing, rows and values stay as they are; otherwise visibility is
		// rebuilt and bag is zeroed, which load then fills.
		if(main.MessageStatusTwo.currentScreen == this)
			return;
		for(int k = 0; k < 3; k++)
			visible[k] = true;

		if(main.MessageStatusTwo.flagOption)
			visible[3] = true;
		if(main.MessageStatusTwo.uiMode > 0)
			visible[4] = true;
		bag = new int[optionCount];
	}

	protected final void onExit()
	{
		saveAvatar(id);
		last.enterFullScreen();
	}

	/**
	 * Failures in writing or storing are only printed; apply and the level update run either way.
	 */
	public final void saveAvatar(int i)
	{
		id = i;
		ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
		DataOutputStream dataoutputstream = new DataOutputStream(bytearrayoutputstream);
		try
		{
			dataoutputstream.writeByte(i);
			for(int j = 0; j < optionCount; j++)
				dataoutputstream.writeByte(bag[j]);

		}
		catch(IOException ioexception)
		{
			ioexception.printStackTrace();
		}
		try
		{
			MathUtil3.saveRecord("avatarShowName", bytearrayoutputstream.toByteArray());
			dataoutputstream.close();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		apply();
		Achievements.instance.setLevel(i / 10);
	}

	public final void load()
	{
		layout();
		DataInputStream datainputstream = Assets.loadRecord("avatarShowName");
		reload = false;
		if(datainputstream == null)
			return;
		try
		{
			id = datainputstream.readByte();
			bag = new int[optionCount];
			for(int i = 0; i < optionCount; i++)
			{
				bag[i] = datainputstream.readByte();
				// Stored values above 1 become 0; a read error deletes the record, and apply keeps
				// whatever was read before it.
				if(bag[i] > 1)
					bag[i] = 0;
			}

			datainputstream.close();
		}
		catch(Exception exception)
		{
			Assets.deleteRecord("avatarShowName");
		}
		apply();
		Achievements.instance.setLevel(id / 10);
	}

	private void apply()
	{
		if(main.MessageStatusTwo.flagOption)
			flag = bag[3] == 1;
		main.MessageStatusTwo.applySettings();
	}

	public final void handleInput()
	{
		if(main.MessageStatusTwo.isKeyPressed(2))
			moveSelection(-1);
		else
		if(main.MessageStatusTwo.isKeyPressed(8))
			moveSelection(1);
		else
		if(main.MessageStatusTwo.isKeyPressed(4))
			changeValue(-1);
		else
		if(main.MessageStatusTwo.isKeyPressed(6))
			changeValue(1);
		if(main.MessageStatusTwo.pointerDown && main.MessageStatusTwo.inRect(Hud.getInstance().x, Hud.getInstance().y, Hud.getInstance().width, Hud.getInstance().height))
		{
			main.MessageStatusTwo.pointerDown = false;
			if(main.MessageStatusTwo.inRect(Hud.getInstance().x, Hud.getInstance().y, Hud.getInstance().width, Hud.getInstance().height))
			{
				// Row index is the distance below the first row divided by rowSpacing, so a tap
				// 2.5 rows down gives 2, plus one for each hidden row up to it.
				int i = (main.MessageStatusTwo.pointerY - (Hud.getInstance().y + Hud.headerHeight + Layout.margin)) / rowSpacing;
				// Skip the hidden rows above the tapped one
				for(int j = i; j >= 0; j--)
					if(!visible[j])
						i++;

				// Tapping the row already selected changes it: a value of 1 steps down, anything
				// else steps up.
				if(i == selected)
					if(bag[selected] == 1)
						changeValue(-1);
					else
						changeValue(1);
				if(i >= optionCount)
					i = optionCount - 1;
				selected = i;
			}
		}
		super.handleInput();
	}

	private void moveSelection(int i)
	{
		// The loops act as single wrap checks; landing on a hidden row repeats the step by one in
		// the same direction, so with row 3 hidden, moving up from 4 lands on 2.
		for(selected += i; selected < 0; selected = optionCount - 1);
		for(; selected >= optionCount; selected = 0);
		if(!visible[selected])
			moveSelection(i / MathUtil3.abs(i));
	}

	private void changeValue(int i)
	{
		// id wraps: 0 minus 10 gives 100 and 100 plus 10 gives 0; every other row flips between 0
		// and 1 whatever the sign.
		if(selected == 2)
		{
			id += i * 10;
			if(id < 0)
				id = 100;
			if(id > 100)
				id = 0;
		} else
		if(bag[selected] == 0)
			bag[selected] = 1;
		else
			bag[selected] = 0;
	}

	public final void update()
	{
		last.update();
		if(slideOffset != 0)
		{
			// Halves towards 0, for example 320, 160, 80 ... 1, then 0, since (0 - 1) >> 1 is -1.
			slideOffset += (0 - slideOffset) >> 1;
			if(slideOffset < 0)
				slideOffset = 0;
		}
	}

	public final void paintOverlay(Graphics g)
	{
		last.paintExtra(g);
		paintExtra(g);
		super.paintOverlay(g);
	}

	public final void paintExtra(Graphics g)
	{
		g.translate(-g.getTranslateX(), -g.getTranslateY());
		g.translate(0, slideOffset);
		Hud.getInstance().paint(g);
		g.translate(main.MessageStatusTwo.centerX - 65, Hud.getInstance().y + Hud.headerHeight + Layout.margin);
		if(frame >= 4)
			frame = 0;
		int y = 0;
		int y1 = (0 - Layout.fontHeight / 2) + rowSpacing / 2;
		for(int i = 0; i < optionCount; i++)
		{
			if(!visible[i])
				continue;
			main.MessageStatusTwo.font.drawString(g, Strings.optionLabels[i][2], -50 * (Layout.scale - 1), y1 + y, 0);
			main.MessageStatusTwo.font.drawString(g, Strings.optionLabels[i][bag[i]], 52 + 50 * Layout.scale, (y1 + y) - 1, 2);
			int j = 0;
			int k = 0;
			// Button width is the text width plus 10 plus 15 per uiMode step, at least 25 times
			// the scale; text 30 wide at uiMode 0 and scale 1 gives 55.
			int l = (main.MessageStatusTwo.font.stringWidth(Strings.optionLabels[i][bag[i]]) + 10) + 15 * (main.MessageStatusTwo.uiMode + 1);
			if(l < 25 * Layout.scale)
				l = 25 * Layout.scale;
			if(i == selected)
				j = 1;
			k = (y1 + y) + Layout.fontHeight / 2 - Hud.button.frameHeight / 2;
			Hud.button.drawTransformed(j, (52 + 50 * Layout.scale) - l / 2, k, 0, g);
			Hud.button.drawTransformed(j, ((52 + 50 * Layout.scale) + l / 2) - Hud.button.frameWidth, k, 2, g);
			y += rowSpacing;
		}

		// Printed on row 2's line, a fixed position that holds because rows 0 and 1 are always
		// visible.
		main.MessageStatusTwo.font.drawString(g, (new StringBuffer()).append(id).toString(), 52 + 50 * Layout.scale, 2 * rowSpacing + y1, 2);
		frame++;
	}

	public static AvatarMenu singleton;

	static 
	{
		CalraRel.classLoaded("yr");
		reload = false;
		flag = false;
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("yr");
		reload = false;
		flag = false;
	}

	public static void staticSuperCleaningRoutine()
	{
		singleton = null;
		reload = false;
		flag = false;
	}

}
