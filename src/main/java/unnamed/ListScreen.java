/*
 * Lists sections read from menu text files and lets the user pick a section or, once it is
 * expanded, one of its entries. loadMenuData fills main.game.menuTitles, menuKeys and menuValues;
 * layoutList sizes the ListBox and the scroll limit; paint draws every section heading with the
 * expanded section's entries beneath it. index is the highlighted section and mode the entry
 * within it, where 0 means the heading. update2 turns keys and pointer drags, taps and swipes into
 * moves and selections, and update runs swipe momentum with overshoot at the ends while easing the
 * drawn offset toward its target.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class ListScreen extends GameCanvasBase
{
	public static ListScreen instance;
	
	public int index;
	
	private Image image;
	private boolean isSub = false;
	
	/**
	 * Target scroll offset; scrollOffs is the offset actually drawn, and update eases it toward
	 * this one.
	 */
	private static int scrollPos;
	private static int scrollOffs;
	/**
	 * Spring state for that easing; scrollVel keeps only its low four bits between frames.
	 */
	private static int scrollVel;
	private static int scrollAccel;
	
	private static int maxScrollY;
	
	private static int listH;
	private static int listX;
	private static int listY;
	
	/**
	 * The menu file loadMenuData tries next; reset to 0 on each entry.
	 */
	private int fileIndex = 0;
	
	/**
	 * Press time in 10-millisecond units, used to tell taps from drags.
	 */
	private long ptime;
	
	private int fspeed;
	
	private boolean isDrag;
	
	private int dragPos;
	
	/**
	 * frame counts update2 calls; dragFrame and dragY hold a pointer sample that measures a swipe
	 * at release.
	 */
	private long frame;
	
	private long dragFrame;
	
	private int dragY;

	static
	{
		CalraRel.classLoaded("blp");
	}
	
	public static ListScreen getInstance()
	{
		if (instance == null)
		{
			return (instance = new ListScreen());
		}
		return instance;
	}

	public final void enterFullScreen()
	{
		super.enterFullScreen();
		layoutList();
		fileIndex = 0;
		
		if (selectButton == null)
		{
			loadButtons();
		}
	}

	public ListScreen()
	{
		// The marker image for expanded entries is loaded from the list pack, which is closed
		// again right after.
		ImageLoader.openPack(Strings2.listPack);
		this.image = ImageLoader.load("tp");
		ImageLoader.closePack();
		
		loadButtons();
	}
	
	public final void loadButtons() {
		// The labels may not be loaded yet; enterFullScreen retries while selectButton is null.
		if (Strings2.selectLabel == null) {
			return;
		}
        selectButton = new Button(Strings2.selectLabel, new TownToggleAction(this));
        optionsButton = new Button(Strings2.optionsLabel, new TownRefreshAction(this));
        backButton = new Button(Strings2.backLabel, new TownResetAction(this));
    }
	
	public final void loadMenuData()
	{
		main.screen.showLoading(Strings2.loadingText);
		
		// Past the last file there is nothing to show, so the next call starts again from the
		// first file.
		if (fileIndex >= main.game.menuFiles.length)
		{
			main.screen.showMessage(Strings2.noDataText);
			fileIndex = 0;
			return;
		}
		
		String text;
		
		// An unreadable file is skipped by trying the next one recursively.
		if ((text = main.game.loadText(main.game.menuFiles[fileIndex])) == null)
		{
			fileIndex++;
			loadMenuData();
			return;
		}
		
		// Sections are separated by '*'; each section is a title line followed by "title:key:value" lines
		String[] s;
		// Text before the first '*' is ignored. A section split into 4 lines gives 3 titles (its
		// heading and 2 entries) plus 2 keys and 2 values, and its last line is not read. A
		// section of fewer than two lines fails on a negative array size.
		String[] data = main.screen.text.split(text, "*");
		main.game.menuValues = new int[data.length - 1][];
		main.game.menuKeys = new String[data.length - 1][];
		main.game.menuTitles = new String[data.length - 1][];
		String[] temp;
		for (int i = 1; i < data.length; i++)
		{
			s = main.screen.text.split(data[i], "\n");
			
			main.game.menuTitles[i - 1] = new String[s.length - 1];
			main.game.menuKeys[i - 1] = new String[s.length - 2];
			main.game.menuValues[i - 1] = new int[s.length - 2];
			
			main.game.menuTitles[i - 1][0] = s[0];
			for (int j = 1; j < s.length - 1; j++)
			{
				temp = main.screen.text.split(s[j], ":");
				
				main.game.menuTitles[i - 1][j] = temp[0];
				main.game.menuKeys[i - 1][j - 1] = temp[1];
				
				// The value field loses its last character before Integer.parseInt, which throws
				// on anything non-numeric.
				temp[2] = temp[2].substring(0, temp[2].length() - 1);
				main.game.menuValues[i - 1][j - 1] = Integer.parseInt(temp[2]);
			}
		}
		
		ImageUtil.refresh();
		
		main.screen.hideLoading();
		
		// New data changes the section count, so the list and the scroll limit are rebuilt.
		layoutList();
	}
	
	public final void layoutList()
	{
		int p = 176;
		if (176 > main.screen.baseWidth)
		{
			p = main.screen.baseWidth;
		}
		
		ListBox.getInstance().init(Strings2.listTitle, p * Constants.scale, GameCanvasBase.rowHeight * 6, 1);
		
		listX = ListBox.getInstance().x + 4;
		listY = ListBox.getInstance().y + ListBox.rowPadding + Constants.borderWidth;
		listH = ListBox.getInstance().height - (ListBox.rowPadding + Constants.borderWidth + Constants.borderWidth);
		// An expanded section adds its whole title array, heading included, to the height. For
		// example, 10 sections with rowHeight 20 and listH 100 give 200 - 100 = 100. The view is
		// reset to the top.
		maxScrollY = (main.game.menuTitles.length * GameCanvasBase.rowHeight) + (isSub ? (main.game.menuTitles[this.index].length * GameCanvasBase.rowHeight) : 0) - listH;
		
		ListScreen.scrollPos = 0;
		scrollOffs = 0;
		if (maxScrollY < 0)
		{
			maxScrollY = 0;
		}
	}
	
    public final void update()
	{
		if (fspeed != 0)
		{
			// Past either end the swipe loses a quarter of its speed each frame and moves at half
			// rate. It may overshoot by at most half the view before it stops and the target snaps
			// to that end.
			if (scrollOffs < 0 || scrollOffs > maxScrollY)
			{
				fspeed -= fspeed / 4;
				scrollOffs += fspeed / 20;
				if (fspeed / 10 <= 1)
				{
					fspeed = 0;
				}
			}
			
			if (scrollOffs < 0)
			{
				if (scrollOffs < -listH / 2)
				{
					scrollOffs = -listH / 2;
					scrollPos = 0;
					fspeed = 0;
				}
			}
			else if (scrollOffs > maxScrollY)
			{
				if (scrollOffs > maxScrollY + listH / 2)
				{
					scrollOffs = maxScrollY + listH / 2;
					scrollPos = maxScrollY;
					fspeed = 0;
				}
			}
			else
			{
				scrollOffs += fspeed / 10;
			}
			
			// During a swipe the target follows the drawn offset; friction then removes a tenth of
			// the speed each frame and stops it once it falls below 10 in size.
			scrollPos = scrollOffs;
            
			fspeed -= fspeed / 10;
			
			if (fspeed / 10 == 0)
			{
				fspeed = 0;
			}
		}
		else
		{
			// With no swipe running, an overshoot is pulled back by moving the target to the
			// nearest end.
			if (scrollOffs < 0)
			{
				scrollPos = 0;
			}
			else if (scrollOffs > maxScrollY)
			{
				scrollPos = maxScrollY;
			}
		}
        
		// Ease the drawn offset towards the target position
		if (scrollOffs != scrollPos)
		{
			// Closes a quarter of the gap per frame: a gap of 40 gives acceleration 160 and a step
			// of 10. The mask keeps the remainder below 16 for the next frame.
			scrollAccel = scrollPos - scrollOffs << 2;
			scrollVel += scrollAccel;
			scrollOffs += scrollVel >> 4;
			scrollVel &= 0xF;
		}
        
		main.screen.background.update();
	}
	
	private void setIndex(int index)
	{
		this.index = index;
		if (this.index >= main.game.menuTitles.length)
		{
			this.index = 0;
		}
		if (this.index < 0)
		{
			this.index = main.game.menuTitles.length - 1;
		}
	}
	
	public final void setMode(final int mode, final boolean b)
	{
		this.mode = mode;
		// Entry numbers run from 1 to length - 1. Anything else returns to 0, and with b set it
		// also collapses the section and rebuilds the list.
		if (this.mode >= main.game.menuTitles[this.index].length || this.mode <= 0) {
			this.mode = 0;
			if (b) {
				isSub = false;
				this.layoutList();
			}
		}
	}

	public final void update2()
	{
		++frame;
		
		boolean flag = false;
		if (main.screen.isKeyPressed(8))
		{
			flag = true;
			if (!isSub)
			{
				setIndex(this.index + 1);
			}
			else
			{
				setMode(mode + 1, true);
			}
		}
		else if (main.screen.isKeyPressed(2))
		{
			flag = true;
			if (!isSub)
			{
				setIndex(this.index - 1);
			}
			else
			{
				setMode(mode - 1, true);
			}
		}
		
		// A press inside the list starts a drag from the current drawn offset and consumes the
		// press.
		if (main.screen.pointerPressed && main.screen.isPointerIn(listX, listY, ListBox.getInstance().width, listH))
		{
			main.screen.pointerPressed = false;
			dragPos = scrollOffs;
			isDrag = true;
			ptime = System.currentTimeMillis() / 10L;
		}
 
		if (isDrag)
		{
			long n = System.currentTimeMillis() / 10L - ptime;
			int l = main.screen.getDragDeltaY();
			if (main.screen.pointerDragged)
			{
                if (main.screen.tick % 3 == 0)
				{
					dragY = main.screen.pointerY;
					dragFrame = frame;
				}
				fspeed = 0;
				
				// The row under the pointer is highlighted while dragging; inside an expanded
				// section, mode is set without a range check.
				int lly = (scrollPos + main.screen.pointerY - listY) / GameCanvasBase.rowHeight;
				if (isSub)
				{
					mode = lly - this.index;
				}
				else
				{
					if (lly >= 0 && lly < main.game.menuTitles.length)
					{
						this.index = lly;
					}
				}
				
				// Moving 20*scale pixels marks the gesture as a scroll, which hides the highlight
				// and blocks the tap at release.
				if (MathUtil.absolute(l) >= 20 * Constants.scale)
				{
					scrolling = true;
				}
				else
				{
					if (n > 10L && n < 20L)
					{
						scrolling = false;
					}
				}
				
				// Beyond either end the drag moves at half rate.
				if ((scrollPos = dragPos + l) < 0 || scrollPos > maxScrollY)
				{
					scrollPos = dragPos + l / 2;
				}
				
                scrollOffs = scrollPos;
			}
			
			if (main.screen.pointerReleased && main.screen.isPointerIn(listX, listY, ListBox.getInstance().width, listH))
			{
                int n3 = (int)(frame - dragFrame);
				int divideY;
				// A quick swipe starts a fling
				if (MathUtil.absolute(divideY = dragY - main.screen.pointerY) > 40 && n3 > 0 && n3 < 10 && scrollPos > 0 && scrollPos < maxScrollY)
				{
					fspeed = divideY / n3 * 10;
				}
				
				dragFrame = -1L;
				
				// A short press that did not scroll counts as a tap on the row under the pointer.
				if (Math.abs(l) < 20 * Constants.scale)
				{
					if (n <= 10L)
					{
						scrolling = false;
					}
					
					if (!scrolling)
					{
						final int y = (ListScreen.scrollPos + main.screen.pointerY - ListScreen.listY) / GameCanvasBase.rowHeight;
						if (isSub)
						{
							// With a section expanded, the rows after its heading are its entries;
							// tapping one selects it and runs selectButton's action.
							if (y - this.index > 0 && y - this.index < main.game.menuTitles[this.index].length)
							{
								mode = y - this.index;
                                selectButton.action.execute();
							}
							else
							{
								// A tap on the heading or above collapses the section and moves to
								// the tapped one. A tap below the entries maps back to section y -
								// length + 1; for example, index 2 with 3 entries and row 7 gives
								// section 4.
								if (y - this.index <= 0)
								{
									isSub = false;
									mode = 0;
									this.index = y;
									flag = true;
								}
								else if (y >= main.game.menuTitles[this.index].length - this.index && y < main.game.menuTitles[this.index].length - 1 + main.game.menuTitles.length)
								{
									isSub = false;
									mode = 0;
									this.index = y - main.game.menuTitles[this.index].length + 1;
									flag = true;
								}
							}
						}
						else if (y >= 0 && y < main.game.menuTitles.length)
						{
							this.index = y;
							selectButton.action.execute();
						}
					}
				}
			}
		}
        
		// Any release ends the drag, even outside the list.
		if (main.screen.pointerReleased)
		{
			isDrag = false;
		}
        
		// Key moves and collapses re-centre the view on the highlighted row.
		if (flag)
		{
			clampScroll();
		}
		super.update2();
	}
	
	private void clampScroll() {
		// Centres the highlighted row: row 5 with rowHeight 20 and listH 100 gives 100 - 50 + 10 =
		// 60, which is then clamped to 0..maxScrollY.
		ListScreen.scrollPos = (this.index + (isSub ? mode : 0)) * GameCanvasBase.rowHeight - ListScreen.listH / 2 + GameCanvasBase.rowHeight / 2;
		if (ListScreen.scrollPos < 0) {
			ListScreen.scrollPos = 0;
		}
		if (ListScreen.scrollPos > ListScreen.maxScrollY) {
			ListScreen.scrollPos = ListScreen.maxScrollY;
		}
	}
	
	public final void paint(final Graphics graphics) {
		main.screen.background.paint(graphics);
		main.screen.background.paintOverlay(graphics);
		main.screen.paintFrame(graphics);
		ListBox.getInstance().paint(graphics);
		graphics.translate(ListScreen.listX, ListScreen.listY);
		graphics.setClip(0, 0, ListBox.getInstance().width - 9, ListBox.getInstance().height - (ListBox.rowPadding + Constants.borderWidth + Constants.borderWidth));
		// Content is drawn at the eased offset, not at the target.
		graphics.translate(0, -ListScreen.scrollOffs);
		
		if (!scrolling) {
			main.screen.highlight.fillBar(graphics, 2 * Constants.scale, this.index * GameCanvasBase.rowHeight + (isSub ? (mode * GameCanvasBase.rowHeight) : 0), ListBox.getInstance().width - 8 - 2 * Constants.scale - 2 * Constants.scale, GameCanvasBase.rowHeight);
		}
		
		// Text is centred vertically in each row. Headings are drawn at 24*scale with a frame
		// marker, and the expanded section's entries at 36*scale with the image.
		int n = (GameCanvasBase.rowHeight - Constants.fontHeight) / 2;
		int k = 0;
		int i = 0;
		while (k < main.game.menuTitles.length) {
			main.screen.text.draw(graphics, main.game.menuTitles[k][0], 24 * Constants.scale, n, 0);
			ListBox.fontLarge.drawFrame(0, 14 * Constants.scale, n + Constants.fontHeight / 2, 5, 3, graphics);
			n += GameCanvasBase.rowHeight;
			if (isSub && this.index == k) {
				i = 1;
				while (i < main.game.menuTitles[k].length) {
					main.screen.text.draw(graphics, main.game.menuTitles[k][i], 36 * Constants.scale, n, 0);
					graphics.drawImage(this.image, 24 * Constants.scale, n + Constants.fontHeight / 2, 3);
					n += GameCanvasBase.rowHeight;
					++i;
				}
			}
			++k;
		}
		super.paint(graphics);
	}

	static boolean isInSubmenu(ListScreen list) {
		return list.isSub;
	}

	static void setInSubmenu(ListScreen list, boolean value) {
		list.isSub = value;
	}

	static void clampScrollOf(ListScreen list) {
		list.clampScroll();
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("blp");
	}

	public static void staticSuperCleaningRoutine()
	{
		// Clears the instance and the shared scroll state; the next getInstance loads the image
		// again.
		instance = null;
		scrollPos = 0;
		scrollOffs = 0;
		scrollVel = 0;
		scrollAccel = 0;
		maxScrollY = 0;
		listH = 0;
		listX = 0;
		listY = 0;
	}
}
