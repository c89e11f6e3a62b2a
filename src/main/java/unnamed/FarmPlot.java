/*
 * Map object for a land plot. paint draws the building sprite, then status icons while
 * remainingTime is in range and completionPercent is below 100. For the selected cell it also
 * draws a panel with two bars and a time label. Positions are in map units multiplied by
 * Component.scale, and limits come from the building's SpriteFrame rows and cols, counted at 60
 * each.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class FarmPlot extends MapObject2 {
	public int tileX;
	public int tileY;
	public int buildingId;
	public short remainingTime;
	public long startTime;
	public boolean flagged;
	public boolean hasLeft;
	public boolean hasRight;
	public byte completionPercent;
	public byte buildProgress;
	public byte level;
	public int spriteIndex;

	static {
		CalraRel.classLoaded("bar");
	}

	public final void paint(Graphics graphics) {
		// Draws nothing when buildingId is -1 or the plot lies outside the camera's horizontal
		// view, allowing a 10 pixel margin on each side.
		if(this.buildingId != -1 && this.x * Component.scale >= ScrollCamera.getInstance().scrollX - 10 && this.tileX * Component.scale <= ScrollCamera.getInstance().scrollX + main.MessageStatusTwo.screenWidth + 10) {
			SpriteFrame frame;
			(frame = BuildingTable.findBuilding(this.buildingId)).drawFrame(graphics, this.spriteIndex, this.x * Component.scale, this.y * Component.scale, 33);
			// Upper limit for remainingTime: rows and cols each count 60, so rows 2 and cols 1
			// give 180.
			int totalTime = frame.rows * 60 + frame.cols * 60;
			if(this.remainingTime <= totalTime && this.completionPercent != 100 && this.remainingTime >= 0) {
				if(this.hasRight) {
					graphics.drawImage(GameCanvas.icons[1], (this.x + 5) * Component.scale, (this.y - 2) * Component.scale, 3);
				}

				if(this.hasLeft) {
					graphics.drawImage(GameCanvas.icons[0], (this.x - 7) * Component.scale, this.y * Component.scale, 3);
				}

				int cellX = GameCanvas.selectedCell.x;
				int cellY = GameCanvas.selectedCell.y;
				if(this.tileX == cellX && this.tileY == cellY) {
					// Cells are 24 map units square, so cell (3, 2) at scale 2 anchors the panel
					// at (144, 96).
					int left = cellX * 24 * Component.scale;
					int top = cellY * 24 * Component.scale;
					frame.drawFrame(graphics, 7, left - 3, top - 40 * Component.scale, 33);
					graphics.setColor(1);
					graphics.fillRect(left - 4 * Component.scale, top - 38 * Component.scale, 31 * Component.scale, 5 * Component.scale);
					graphics.setColor(65280);
					// The green bar shows buildProgress as a share of 30 units. Integer division
					// truncates, so 50 gives 15.
					graphics.fillRect(left - 3 * Component.scale, top - 37 * Component.scale, this.buildProgress * 30 / 100 * Component.scale, 3 * Component.scale);
					graphics.setColor(2512938);
					graphics.drawRect(left - 4 * Component.scale, top - 38 * Component.scale, 31 * Component.scale, 4 * Component.scale);
					// Time left is rows * 3600 minus startTime, clamped at 0 and shown as
					// hours:minutes without padding. For example, rows 2 and startTime 3000 leave
					// 4200, shown as 1:10.
					long timeDiff = frame.rows * 60 * 60 - this.startTime;
					long totalDiff = frame.rows * 60 - this.remainingTime;
					if(timeDiff < 0L) {
						timeDiff = 0L;
					}

					long hours = timeDiff / 60L / 60L;
					long minutes = timeDiff / 60L % 60L;
					String text = "" + hours + ":" + minutes;
					// Once remainingTime reaches rows * 60, the label switches to the time-up
					// text, or to the completed text if completionPercent is above 0.
					if(totalDiff <= 0L) {
						text = Strings.timeUpText;
						if(this.completionPercent > 0) {
							text = Strings.completedText;
						}
					}

					main.MessageStatusTwo.smallFont.drawString(graphics, text, left + 5 * Component.scale, top - 49 * Component.scale, 0);
					int percent;
					int barWidth;
					// The yellow bar shows remainingTime as a percent of rows * 60, scaled to 30
					// and kept between 1 and 29. It fills to 30 once remainingTime exceeds rows *
					// 60. For example, rows 2 and remainingTime 60 give 50 percent and a width of
					// 15.
					if((barWidth = (percent = this.remainingTime * 100 / (frame.rows * 60)) * 30 / 100) == 0) {
						barWidth = 1;
					}

					if(barWidth >= 30) {
						barWidth = 29;
					}

					if(frame.rows * 60 - this.remainingTime < 0) {
						barWidth = 30;
					}

					graphics.setColor(1);
					graphics.fillRect(left - 4 * Component.scale, top - 32 * Component.scale, 31 * Component.scale, 5 * Component.scale);
					graphics.setColor(255, 255, 0);
					graphics.fillRect(left - 3 * Component.scale, top - 31 * Component.scale, barWidth * Component.scale, 3 * Component.scale);
					graphics.setColor(2512938);
					graphics.drawRect(left - 4 * Component.scale, top - 32 * Component.scale, 31 * Component.scale, 4 * Component.scale);
					// When both icons show, the right one moves 6 units right and the left one 6
					// units left, so they sit side by side instead of overlapping.
					int shift = 0;
					if(this.hasRight) {
						shift = 1;
						GameCanvas.wgSprite.drawTransformed(1, left + (5 + (this.hasLeft ? 6 : 0)) * Component.scale, top - 22 * Component.scale, 0, graphics);
					}

					if(this.hasLeft) {
						GameCanvas.wgSprite.drawTransformed(0, left + (4 - shift * 6) * Component.scale, top - 22 * Component.scale, 0, graphics);
					}
				}
			}
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bar");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
