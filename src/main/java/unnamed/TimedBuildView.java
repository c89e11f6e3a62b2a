/*
 * Map object that draws a building's animation frame. While its timer is running, it also draws
 * status icons. When its target tile is the one selected in ArmyScreen, it draws a green progress
 * bar, a countdown or finished text, a yellow time bar and digits for the icons. The fields are
 * plain public data set elsewhere. paint only reads them, and all sizes are multiplied by
 * BaseSprite.scale.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Map object for a building under construction
 * When its tile is selected it shows progress bars, a timer and status icons
 */
public final class TimedBuildView extends MapObject {
	
	public int targetX;
	public int targetY;
	public int buildingType;
	public short finishTime;
	public long startTime;
	public boolean isUpgrading;
	public boolean showLeftIcon;
	public boolean showRightIcon;
	public byte level;
	public byte progress;
	public byte speedUp;
	public int imageId;

	static {
		CalraRel.classLoaded("bsa");
	}
	
	public final void paint(Graphics g) {
		// Nothing is drawn for buildingType -1, or when the object is more than 10 scaled units
		// outside the camera's horizontal view.
		if((buildingType == -1) || (((tileX * BaseSprite.scale) + 10) < Camera.getInstance().x) || (((this.targetX * BaseSprite.scale) - 10) > (Camera.getInstance().x + main.screen.width))) {
			return;
		}
		SpriteAnimation animation = ImageBank.get(buildingType);
		// Anchor 33 is the MIDP bottom plus horizontal-centre anchor, so the frame stands on its
		// tile point.
		animation.draw(g, imageId, tileX * BaseSprite.scale, tileY * BaseSprite.scale, 33);
		// The extras appear only while finishTime is between 0 and the animation's x plus y times
		// 60, and level is not 100.
		if(finishTime <= (animation.x * 60) + (animation.y * 60) && this.level != 100 && finishTime >=0){
		if(showRightIcon) {
		g.drawImage(ArmyScreen.icons[1], (tileX + 5) * BaseSprite.scale, ((tileY)-2) * BaseSprite.scale, 3);
		}
		if (showLeftIcon) {
        g.drawImage(ArmyScreen.icons[0], (tileX - 7) * BaseSprite.scale, tileY * BaseSprite.scale, 3);
		}
		// These locals hide the fields of the same name and hold the selected tile. Below they are
		// turned into pixels at 24 units per tile, times the scale.
		int tileX = ArmyScreen.selectedTile.x;
		int tileY = ArmyScreen.selectedTile.y;
		if (targetX == tileX && targetY == tileY) {
			tileX *= 24 * BaseSprite.scale;
			tileY *= 24 * BaseSprite.scale;
			animation.draw(g, 7, tileX - 3, tileY - 40 * BaseSprite.scale, 33);
			g.setColor(1);
			g.fillRect(tileX - 4 * BaseSprite.scale, tileY - 38 * BaseSprite.scale, 31 * BaseSprite.scale, 5 * BaseSprite.scale);
			g.setColor(65280);
			// The green fill is 30 * progress / 100 units wide inside a 31-unit frame. Example:
			// progress 50 gives 15 units.
			g.fillRect(tileX - 3 * BaseSprite.scale, tileY - 37 * BaseSprite.scale,(int) ((int)((int)(30 * progress) / 100) * BaseSprite.scale) , 3 * BaseSprite.scale);
			g.setColor(2512938);
			g.drawRect(tileX - 4 * BaseSprite.scale, tileY - 38 * BaseSprite.scale, 31 * BaseSprite.scale, 4 * BaseSprite.scale);
			// Time left is x hours in seconds minus startTime, clamped at 0. Example: 5400 prints
			// as 1:30. Minutes are not zero-padded, so 3660 prints 1:1.
			long timeRemaining = animation.x * 60 * 60 - startTime;
			int totalDuration = animation.x * 60 - finishTime;
			if (timeRemaining < 0L) {
				timeRemaining = 0L;
			}
			String timeText = ""+ timeRemaining / 60L / 60L + ":"+ timeRemaining / 60L % 60L;
			// Once finishTime reaches x * 60, the timer text is replaced by the finished text, or
			// by the upgrade-finished text for levels above 0.
			if (totalDuration <= 0) {
				timeText = Strings2.buildDoneText;
				if (this.level > 0) {
					timeText = Strings2.upgradeDoneText;
				}
			}
			main.screen.labelRenderer.drawText(g, timeText,tileX + 5 * BaseSprite.scale,tileY - 49 * BaseSprite.scale,0);
			// Example: x 10 and finishTime 300 give 50 percent, which makes a bar 15 units wide.
			// The result is kept between 1 and 29 until finishTime passes x * 60, and then the bar
			// is full at 30.
			int valueTimePercent = (finishTime * 100) / (animation.x * 60); 
			int speedUpBar = ((valueTimePercent*30)/100);
			if(speedUpBar == 0){ speedUpBar = 1;} if (speedUpBar >= 30) { speedUpBar = 29;}
			// full bar once the time is over
			if((animation.x*60)-finishTime <0) { speedUpBar=30;}
			g.setColor(1);
			g.fillRect(tileX - 4 * BaseSprite.scale, tileY - 32 * BaseSprite.scale, 31 * BaseSprite.scale, 5 * BaseSprite.scale);
			g.setColor(255, 255, 0);
			g.fillRect(tileX - 3 * BaseSprite.scale, tileY - 31 * BaseSprite.scale,(int)speedUpBar*BaseSprite.scale, 3 * BaseSprite.scale);
			g.setColor(2512938);
			g.drawRect(tileX - 4 * BaseSprite.scale, (tileY - 32 * BaseSprite.scale), 31 * BaseSprite.scale, 4 * BaseSprite.scale);
			// With both icons shown, digit 1 sits at offset 11 and digit 0 at offset -2. With only
			// one icon, its digit sits at 5 or 4.
			int leftOffset = 0;
			if (showRightIcon) {
				leftOffset = 1;
                 ArmyScreen.digits.drawDigit(1, tileX + (5 + (this.showLeftIcon ? 6 : 0)) * BaseSprite.scale, tileY - 22 * BaseSprite.scale, 0, g);
			}
			if (this.showLeftIcon) {
                ArmyScreen.digits.drawDigit(0, tileX + (4 - leftOffset * 6) * BaseSprite.scale, tileY - 22 * BaseSprite.scale, 0, g);
			}
		}
	}
	}
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bsa");
	}
	
	public static void staticSuperCleaningRoutine() {
		
	}

}
