/*
 * Base for game screens that holds the static images, the tiled background and the back buffer,
 * and draws shared overlays after a screen paints. paint picks either the screen manager's painter
 * or the superclass, then adds one status item. That item is a fixed text when disconnected, the
 * host on the list and level map screens, or the toast while overlayTimer is positive; badges
 * follow in full-screen mode. buildBackBuffer reuses one image and redraws tiles and frames into
 * it, while staticSuperCleaningRoutine nulls every image and staticClinitSuperClone restores the
 * initial values.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public abstract class GameCanvasBase extends Constants {

	public static int tileSize;
	public static Image splashImage;
	public static Image backBuffer;
	public static Image bannerImage;
	public static Image tileImage;
	public static Image iconImage;
	public static Image badgeImage;
	public static Image badgeImageSmall;
	public int mode = 0;
	public static int overlayTimer;
	public static int overlayDuration;
	public static int bottomInset;
	public static int counterS;
	/**
	 * Two-colour palettes stored as 0xRRGGBB values.
	 */
	public static int[] colorsA;
	public static int[] colorsB;

	static {
		CalraRel.classLoaded("bue");
		tileSize = 20;
		overlayTimer = 0;
		overlayDuration = 20;
		colorsA = new int[] { 0x494949, 0x2F2F2F };
		colorsB = new int[] { 0xDBBA90, 0xC1A076 };
	}

	public void setMode(int mode, boolean reset) {
		this.mode = mode;

	}

	public void setBusy(boolean busy) {
		this.busy = busy;
	}

	/**
	 * Refreshes the screen manager, makes this the current screen and switches the canvas to
	 * full-screen mode.
	 */
	public void enterFullScreen() {
		main.screen.refresh();
		main.screen.current = this;
		((Canvas) main.screen.canvas).setFullScreenMode(true);
	}

	public void paint(Graphics g) {
		if (main.screen.inputPanel.visible || main.screen.popup != null || main.screen.menu != null || GameSession.active) {
			main.screen.paint(g);
		} else {
			super.paint(g);
		}

		if (!NetworkClient.getInstance().isConnected()) {
			main.screen.textRenderer.drawString(g, "1.9.1", main.screen.textPos.x, main.screen.textPos.y,
					main.screen.textPos.anchor);
		} else if (main.screen.current == ListScreen.instance || main.screen.current == LevelMapScreen.instance) {
			main.screen.textRenderer.drawString(g, new StringBuffer(String.valueOf(NetworkClient.getInstance().host)).toString(),
					main.screen.textPos.x, main.screen.textPos.y, main.screen.textPos.anchor);
		} else if (overlayTimer > 0 && main.screen.current != ItemGridPanel.getInstance()
				&& main.screen.current != MenuPanel.instance && main.screen.current != StatusPanel.instance
				&& main.screen.current != DialogPanel.instance) {
			main.screen.toast.paint(g);
		}

		if (badgeImage != null && main.screen.isFullScreen()) {
			// Anchor 3 is HCENTER|VCENTER, so the badge is centred on (43, 30); the small badge is
			// added at (113, 30) only in game mode 9.
			g.drawImage(badgeImage, 43, 30, 3);
			if (main.game.mode == 9) {
				g.drawImage(badgeImageSmall, 113, 30, 3);
			}
		}

	}

	public void paintContent(Graphics g) {
	}

	public abstract void tick();

	public static void drawBackBuffer(Graphics g) {
		if (backBuffer == null) {
			buildBackBuffer();
		}
		g.drawImage(backBuffer, 0, 0, 0);
	}

	public static void buildBackBuffer() {
		// The height adds bottomInset to the screen height; an existing buffer is reused at
		// whatever size it was created with.
		int height = main.screen.height + main.screen.bottomInset;
		if (backBuffer == null) {
			backBuffer = Image.createImage(main.screen.width, height);
		}
		Graphics g = backBuffer.getGraphics();
		drawTiles(g);
		int spacing;
		// concentric frames around the screen centre
		if (main.screen.current instanceof LobbyScreen || main.screen.current instanceof ShopScreen) {
			// spacing is a tenth of the larger side and also the frame count. For 240x320 it is
			// 32, so frame i is a square of side 64*i centred on (centerX, 160).
			if (main.screen.width < height) {
				spacing = height / 10;
			} else {
				spacing = main.screen.width / 10;
			}
			for (int i = 0; i < spacing; i++) {
				int centerY = height / 2;
				// Each frame is drawn twice in two colours, the second one pixel right of and one
				// pixel below the first.
				g.setColor(0x652A04);
				g.drawRect(main.screen.centerX - i * spacing - 1, centerY - i * spacing, i * 2 * spacing,
						i * 2 * spacing);
				g.setColor(0xCC760F);
				g.drawRect(main.screen.centerX - i * spacing, centerY - i * spacing + 1, i * 2 * spacing,
						i * 2 * spacing);
			}
		}
	}

	public static void drawTiles(Graphics g) {
		if (tileImage == null) {
			return;
		}
		// Rows and columns divide before scaling and add one to cover the remainder: a 240x320
		// canvas at scale 1 gets 14 rows of 24 pixels and 4 columns of 64.
		for (int row = 0; row < ((Displayable) main.screen.canvas).getHeight() / 24 * Constants.scale + 1; row++) {
			for (int col = 0; col < main.screen.width / 64 * Constants.scale + 1; col++) {
				g.drawImage(tileImage, col * 64 * Constants.scale, row * 24 * Constants.scale, 0);
			}
		}
	}



	public void onEvent(int event) {
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bue");
		tileSize = 20;
		overlayTimer = 0;
		overlayDuration = 20;
		colorsA = new int[] { 0x494949, 0x2F2F2F };
		colorsB = new int[] { 0xDBBA90, 0xC1A076 };
	}

	public static void staticSuperCleaningRoutine() {
		tileSize = 0;
		splashImage = null;
		backBuffer = null;
		bannerImage = null;
		tileImage = null;
		iconImage = null;
		badgeImage = null;
		badgeImageSmall = null;
		overlayTimer = 0;
		overlayDuration = 0;
		bottomInset = 0;
		counterS = 0;
	}
}
