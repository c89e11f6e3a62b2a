package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

// Sprite that flies in across the screen towards a target point and away again.
public final class FlyingSprite {
	// Shared state of the current flight
	private static byte direction = 0;
	private static byte kind = 0;
	public static Point2 target = null;
	public static boolean active = false;
	private static boolean hit = false;

	private int x;
	private int y;
	private int phase;
	private int swing;
	private int tick;
	private Image image;

	public final void launch(byte type) {
		// Only one flight at a time, and not while the player is in mode -1.
		if(active || main.MidletRef.hero.moveState == -1)
			return;
		ImageLoader2.open(Strings.flightImages);
		this.image = ImageLoader2.loadImage("839");
		ImageLoader2.close();
		kind = type;
		if(type == 1) {
			// Move the camera to the target.
			(ScrollCamera.getInstance()).scrollX = (ScrollCamera.getInstance()).targetX = (target.x * Layout.scale) - main.MessageStatusTwo.centerX - 300;
		}
		this.y = GlobalState.mapHeight * GlobalState.tileSize + (main.MessageStatusTwo.uiMode != 0 ? main.MessageStatusTwo.barHeight : 0) / Layout.scale;
		this.x = target.x + 300;
		this.swing = this.phase = 15;
		this.tick = 0;
		direction = 1;
		active = true;
		main.MidletRef.hero.moveState = -1;
		// Lock the camera during the flight.
		ScrollCamera.freeScroll = true;
		hit = false;
		if(kind == 1)
			main.MidletRef.hero.frozen = true;
	}
	public final void update() {
		if((direction == 1 && kind == 1) || (direction == -1 && kind == -1)) {
			if(kind == -1 && !hit) {
				PacketSender4.getInstance().sendCommand(8);
				main.MidletRef.hero.frozen = true;
				hit = true;
			}
		}
		// Move along the path and slow down step by step
		this.x -= this.phase;
		this.tick += MathUtil3.abs((this.swing - this.phase / 2));
		if(this.tick >= 20) {
			this.tick = 0;
			this.phase -= direction;
			if(this.phase == 0) {
				direction = -1;
				this.swing = 8;
				main.MidletRef.hero.setTarget(this.x, target.y);
				main.MidletRef.hero.moveState = 0;
				ScrollCamera.freeScroll = false;
				main.MidletRef.hero.frozen = false;
			}
		}
		// Once past the left edge of the view the flight ends.
		if((this.x + 58) * Layout.scale < ScrollCamera.getInstance().scrollX) {
			active = false;
			if(kind == -1)
				ItemListScreen.openMainMenu();
		}
	}

	public final void paint(Graphics g) {
		int j = 0;
		if(this.phase > 1)
			j = main.MessageStatusTwo.frameCount % 6 < 3 ? 1 : 0;
		g.drawImage(this.image, this.x * Layout.scale, (this.y + j) * Layout.scale - this.image.getHeight(), 17);
	}

	static 
	{
		CalraRel.classLoaded("yu");
		active = false;
		hit = false;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yu");
		active = false;
		hit = false;
	}

	public static void staticSuperCleaningRoutine() {
		direction = 0;
		kind = 0;
		target = null;
		active = false;
		hit = false;
	}

}
