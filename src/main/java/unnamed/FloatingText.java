/*
 * Shows a short-lived number or text label that waits out its delay, rises for two ticks, then
 * sinks each tick, and removes itself from main.screen.floatingTexts once age passes 40. The first
 * constructor builds a signed number with an optional icon. The second constructor takes a string
 * and a font style.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class FloatingText
{


	private String text;
	private int posX;
	private int posY;
	private int age;
	private int delay;
	private byte style;
	private boolean isText;
	private Image icon;
	private byte speed;

	/**
	 * Parameters act by position: the fourth sets speed and the last sets the start delay. A
	 * damage of 5 becomes "+5", -3 stays "-3" and 0 gives an empty string.
	 */
	public FloatingText(int x, int y, int damage, int delay, Image icon, int timer)
	{
		text = "";
		style = -1;
		isText = false;

		this.delay = timer;

		speed = (byte)delay;
		this.posX = x;
		this.posY = y;

		if (damage > 0)
		{
			text = "+";
		}

		text = (new StringBuffer(String.valueOf(text))).append(damage).toString();
		if (damage == 0)
		{
			text = "";
		}

		this.icon = icon;
		isText = false;
		style = -1;
	}

	/**
	 * Here the fourth argument sets speed, the fifth the style and the sixth the start delay;
	 * style 0 draws with the plain font, any other style with the highlight font.
	 */
	public FloatingText(int x, int y, String txt, int timer, int delay, int offset)
	{
		text = "";
		style = -1;
		isText = false;

		this.delay = offset;

		speed = (byte)timer;
		this.posX = x;
		this.posY = y;
		text = txt;

		age = 0;

		isText = true;
		style = (byte)delay;
	}

	public final void update()
	{
		if (delay > 0)
		{
			delay--;
			return;
		}
		age++;
		if (age > 40)
		{
			icon = null;
			main.screen.floatingTexts.removeElement(this);
		}

		// age is raised before this test, so the upward steps of 2 * speed fall on ages 1 and 2.
		if (this.age < 3)
			this.posY += -2 * this.speed;

		else
			this.posY += this.speed;
	}

	public final void render(Graphics g)
	{
		if (delay > 0){
			return;
		}

		int scale = Constants.pixelScale;
		if (main.screen.screenMode == Config.unscaledMode && (Config.unscaledPrimary || Config.unscaledSecondary))
		{
			scale = 1;
		}

		if (isText){
			if (style == 0){
				main.screen.plainFont.drawString(g, text, posX * scale, posY * scale, 2);
			} else{
				main.screen.highlightFont.drawString(g, text, posX * scale, posY * scale, 2);
			}
		} else{
			main.screen.numberFont.drawString(g, text, posX * scale, posY * scale, 2);
			if (icon != null){
				// Anchor 33 is HCENTER | BOTTOM, so the icon sits centered with its bottom edge on
				// the point.
				g.drawImage(icon, posX * scale, posY * scale, 33);
			}
		}

	}

	static
	{
		CalraRel.classLoaded("bhv");
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bhv");
	}

	public static void staticSuperCleaningRoutine()
	{
	}

}
