/*
 * Plays a one-shot slide-in of a single image along the bottom of the map. start loads the image
 * and freezes the camera and the room phase. update moves the image left, slowing it to a stop
 * where the room spawns at that point, then speeds it up until it leaves the view. The static
 * phase and direction are shared by every instance, and active blocks a second start until the
 * current one ends.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class SlideInBanner
{

	private int endX;

	private int baseY;

	/**
	 * Units moved left per update. It falls from 15 to 0 while phase is 1, then rises again while
	 * phase is -1.
	 */
	private int speed;

	private int timer;
	private int frameTimer;
	private static byte phase;
	private static byte direction;
	public static Point3 target;

	public static boolean active;

	private static boolean finished;

	private Image image;

	static
	{
		CalraRel.classLoaded("bqd");
		active = false;
		finished = false;
	}

	public final void start(byte direction)
	{
		// Ignored while a banner is running or when the room stage is -1.
		if (active || main.game.room.stage == -1)
			return;
		ImageLoader.unload(Texts.imageGroup);
		image = ImageLoader.load("839");
		ImageLoader.clearCache();
		SlideInBanner.direction = direction;
		if (direction == 1)
		{
			// For direction 1, the camera and its target jump to 300 scaled units left of the
			// target, minus the canvas scroll.
			Camera.getInstance().x = Camera.getInstance().targetX = target.x * Constants.phase
					- main.canvas.scrollX - 300;
		}
		baseY = Settings.mapHeight
				* Settings.tileSize
				+ (main.canvas.tier != 0 ? main.canvas.tierBonus : 0)
				/ Constants.phase;
		endX = target.x + 300;
		timer = 15;
		speed = timer;
		frameTimer = 0;
		phase = 1;
		active = true;
		main.game.room.setPhase((byte) -1);
		Camera.frozen = true;
		finished = false;
		if (SlideInBanner.direction == 1)
		{
			main.game.room.paused = true;
		}
	}

	public final void update()
	{
		if ((phase == 1 && direction == 1) || (phase == -1 && direction == -1))
		{
			// Only the direction -1 case acts here. It sends message 8 and pauses the room once
			// per start, after the stop.
			if (direction == -1 && !finished)
			{
				Network.getInstance().send(8);
				main.game.room.paused = true;
				finished = true;
			}
		}
		endX -= speed;
		// At the start |15 - 7| = 8 is added per tick, so speed drops by phase about every third
		// update.
		frameTimer += MathUtil.absolute(timer - speed / 2);
		if (frameTimer >= 20)
		{
			frameTimer = 0;
			speed -= phase;
			// At the stop the room spawns at the banner's position and the camera and room are
			// released. phase then flips, so speed builds up again.
			if (speed == 0)
			{
				phase = -1;
				timer = 8;
				main.game.room.spawnAt(endX, target.y);
				main.game.room.setPhase((byte) 0);
				Camera.frozen = false;
				main.game.room.paused = false;
			}
		}
		// Ends once the image's right side, 58 units past endX and scaled, is left of the camera.
		if ((endX + 58) * Constants.phase < Camera.getInstance().x)
		{
			active = false;
			if (direction == -1)
			{
				main.canvas.stopIntro();
			}
		}
	}

	public final void paint(Graphics graphics)
	{
		int bob = 0;
		if (speed > 1)
			bob = main.canvas.frameCounter % 6 < 3 ? 1 : 0;
		// Anchor 17 is HCENTER|TOP, and subtracting the image height puts the image's bottom edge
		// on baseY.
		graphics.drawImage(image, endX * Constants.phase, (baseY + bob) * Constants.phase - image.getHeight(),
				17);
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bqd");
		active = false;
		finished = false;
	}

	public static void staticSuperCleaningRoutine()
	{
		phase = 0;
		direction = 0;
		target = null;
		active = false;
		finished = false;
	}
}
