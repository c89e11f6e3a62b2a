/*
 * A map object whose kind picks what paint draws at its grid position scaled by BaseSprite.scale:
 * overlay markers, sound or music toggles with an extra active frame, a corner image, a selection
 * animation or one fixed image. Negative kinds are skipped when they are horizontally off camera,
 * and kinds without a case draw nothing.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * An object on the map that draws itself according to its kind.
 */
public class MapObject extends BaseSprite
{

	public int kind;
	public short size;

	public MapObject()
	{
		super();
		this.direction = 1;

	}

	/**
	 * posX and posY are stored in width and height, which paint treats as grid coordinates; size
	 * is the horizontal span used for culling.
	 */
	public MapObject(int kind, int posX, int posY, int size)
	{
		this.direction = 1;
		this.kind = kind;
		this.width = posX;
		this.height = posY;
		this.size = (short)size;

	}

	/**
	 * Ignores its arguments and places the object at 10000, 10000.
	 */
	public MapObject(int posX, int posY)
	{
		this.direction = 1;
		this.width = 10000;
		this.height = 10000;
	}

	/**
	 * Paints this on the screen.
	 */
	public void paint(Graphics g)
	{

		// Skip special objects that lie outside the visible area
		if (kind < 0 && ((width * BaseSprite.scale) + (size / 2) < Camera.getInstance().x || (width * BaseSprite.scale) - (size / 2) > Camera.getInstance().x + main.screen.width))
		{
			// Example: width 10 at scale 2 with size 8 spans 16 to 24, so it is skipped if 24 is
			// left of the camera x or 16 is right of camera x plus the screen width.
			return;
		}

		int tileX = width * BaseSprite.scale;
		int tileY = height * BaseSprite.scale;

		switch (kind)
		{
			case -8:
				drawOverlays(g, tileX, tileY, ArmyScreen.markerList);
				return;


			case -7:
				drawOverlays(g, tileX, tileY, ArmyScreen.secondaryMarkerList);
				return;



			case -6:
				ArmyScreen.soundIcon.drawFrame(0, tileX, tileY, 0, 3, g);
				if (AudioState.currentId != -1)
				{
					ArmyScreen.soundIcon.drawFrame(1, tileX, tileY, 0, 3, g);
				}
				return;


			case -5:
				ArmyScreen.musicIcon.drawFrame(0, tileX, tileY, 0, 3, g);
				if (MusicState.currentId != -1)
				{
					ArmyScreen.musicIcon.drawFrame(2, tileX, tileY, 0, 3, g);
				}
				return;


			case -3:
				// Anchor 40 is RIGHT | BOTTOM, so the image ends at the point.
				g.drawImage(ArmyScreen.cornerImage, tileX, tileY, 40);
				return;


			case -2:
				if (ArmyScreen.selectedIndex != -1)
				{
					ArmyScreen.selectionAnim.drawFrame(ArmyScreen.selectedFrame, tileX, tileY, main.game.player.direction == Actor2.leftDirection ? 2 : 0, 3, g);
				}
				return;


			case 0:
				ImageUtil.drawImage(g, 243, tileX, tileY, 33);
				return;

		}

	}

	/**
	 * Draws the icon of each marker at this position. It also draws the marker's active icon when
	 * a building of the marker's type has an amount above zero. The first such match ends the
	 * whole method, so later markers at the same spot are not drawn.
	 */
	private static void drawOverlays(Graphics g, int tileX, int tileY, Vector items)
	{

		for (int i = 0; i < items.size(); i++)
		{
			Point3 pos = (Point3)items.elementAt(i);
			if (pos.x * BaseSprite.scale == tileX && pos.y * BaseSprite.scale == tileY)
			{

				PlayerData data = ImageBank.getData(pos.z);
				if (data.iconId != -1)
				{
					ImageUtil.drawImage(g, data.iconId, tileX, tileY, 3);
				}

				for (int j = 0; j < ArmyScreen.buildings.size(); j++)
				{
					Building building = (Building)ArmyScreen.buildings.elementAt(j);
					if (building.typeId == pos.z && building.amount > 0)
					{
						ImageUtil.drawImage(g, data.activeIconId, tileX, tileY, 3);
						return;
					}
				}
			}
		}

	}

	static
	{
		CalraRel.classLoaded("bia");
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bia");
	}

	public static void staticSuperCleaningRoutine()
	{
	}

}
