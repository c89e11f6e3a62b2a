/*
 * Scripted image that slides left across the ground. start places it 300 units right of sprite,
 * locks the camera and sets game state -1. Each update moves it left by remaining, and remaining
 * drops by one whenever timer reaches 20. At zero the game spawns at that spot and gets control
 * back, and remaining then grows again until the image passes the camera's left edge. phase,
 * direction and finished are static, so all instances share them.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.GameMidlet;

import calrarel.CalraRel;

public final class DropAnimation {

    static {
	CalraRel.classLoaded("gj");
	active = false;
	finished = false;
    }

    public void start(byte aim) {
	// Ignored while a run is active or the state is already -1.
	if (active || GameMidlet.game.state == -1) {
	    return;
	}
	ImageLoader.open(Texts.dropImagePack);
	this.image = ImageLoader.load("839");
	ImageLoader.close();

	this.direction = aim;

	if (this.direction == 1) {
	    // For direction 1, the camera and its target jump to 300 left of the sprite's scaled
	    // position minus centerX.
	    Camera.getInstance().x = (Camera.getInstance().targetX = ((DropAnimation.sprite.x * Layout.stateCode) - main.GameCanvas.centerX) - 300);
	}

	int cabinRange = main.GameCanvas.uiMode;
	int offset = 0;
	if (cabinRange != 0) {
	    offset = (main.GameCanvas.bottomOffset / Layout.stateCode);
	}
	// The ground line is groundRow * tileSize, lowered by the scaled bottom offset in nonzero UI
	// modes.
	this.originY = (TileMap.groundRow * TileMap.tileSize) + offset;
	this.originX = DropAnimation.sprite.x + 300;
	this.target = 15;
	this.remaining = this.target;
	this.timer = 0;
	this.phase = 1;
	this.active = true;

	GameMidlet.game.setState((byte) -1);
	Camera.locked = true;
	this.finished = false;

	if (this.direction == 1) {
	    GameMidlet.game.frozen = true;
	}
    }

    public void update() {

	// Only after the stop (phase -1) in direction -1: plays sound 8 and freezes the game once per
	// start, and finished guards against repeats.
	if (((this.phase == 1)
		&& (this.direction == 1))
		|| ((this.phase == -1)
		&& (this.direction == -1))) {
	    if ((this.direction == -1)
		    && (this.finished == false)) {
		AudioPlayer.getInstance().play(8);
		GameMidlet.game.frozen = true;
		this.finished = true;
	    }
	}
	this.originX -= this.remaining;
	// With target 15 and remaining 15 this adds 15 - 7 = 8 per frame, so remaining drops every
	// third frame.
	this.timer += MathUtil2.abs(
		this.target - (this.remaining / 2));
	if (this.timer >= 20) {
	    this.timer = 0;
	    this.remaining -= this.phase;
	    // phase turns -1, so remaining now grows by one per timer overflow and the image speeds up
	    // leftward.
	    if (this.remaining == 0) {
		this.phase = -1;
		this.target = 8;
		GameMidlet.game.spawnAt(this.originX, DropAnimation.sprite.y);
		GameMidlet.game.setState((byte) 0);
		Camera.locked = false;
		GameMidlet.game.frozen = false;
	    }
	}

	// Ends once the right edge, originX + 58 scaled, is left of the camera; for direction -1 it
	// also ends the transition.
	if ((this.originX + 58) * Layout.stateCode < Camera.getInstance().x) {
	    this.active = false;
	    if (this.direction == -1) {
		main.GameCanvas.finishTransition();
	    }
	}
    }

    public void paint(Graphics g) {
	int shakeAmount = 0;
	// Shakes one unit down on three of every six frames while it still moves faster than 1.
	if (this.remaining > 1) {
	    if (main.GameCanvas.frameCount % 6 < 3) {
		shakeAmount = 1;
	    }
	}
	// Anchor 17 is HCENTER | TOP; subtracting the height makes the image's bottom sit on originY.
	g.drawImage(this.image,
		(this.originX * Layout.stateCode),
		(this.originY + shakeAmount) * Layout.stateCode - this.image.getHeight(), 17);
    }
    private int originX;
    private int originY;
    private int remaining;
    private int target;
    private int timer;
    private static byte phase = 0;
    private static byte direction = 0;
    public static Point sprite = null;
    public static boolean active = false;
    private static boolean finished = false;
    private Image image;

    public static void staticClinitSuperClone() {
	CalraRel.classLoaded("gj");
	active = false;
	finished = false;
    }

    public static void staticSuperCleaningRoutine() {
	phase = 0;
	direction = 0;
	sprite = null;
	active = false;
	finished = false;
    }
}
