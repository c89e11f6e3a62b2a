/*
 * Singleton options screen drawn on top of the screen it was opened from. enter lays out the
 * frame, remembers that screen as parent and loads the saved values. Input moves a selection over
 * the visible rows and flips each row between 0 and 1, except row 2, which steps avatarId from 0
 * to 100 in tens. tick writes the values to a record, applies them, sets the sound volume to
 * avatarId / 10 and re-enters the parent. layout decides which rows are visible and sizes the
 * frame to them.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class AvatarMenu2 extends Screen {

    public static AvatarMenu2 getInstance() {
	if (AvatarMenu2.instance == null) {
	    AvatarMenu2.instance = new AvatarMenu2();
	}
	return AvatarMenu2.instance;
    }

    @Override
    public final void enter() {
	layout();
	// Taken before super.enter, so parentMenu is whatever screen was current when this one was
	// entered; tick, updateMenu and paintMenu all delegate to it.
	this.parentMenu = main.GameCanvas.currentScreen;
	super.enter();
	loadAvatar();
    }

    public AvatarMenu2() {
	this.softKey = new MenuItem(Texts.avatarMenuCommand, new AvatarMenuAction(this));

	// Six rows when uiMode is positive, five otherwise; slotUnlocked matches that size and starts
	// all false.
	this.slotCount = (main.GameCanvas.uiMode > 0) ? 6 : 5;
	this.slotUnlocked = new boolean[this.slotCount];
    }

    public final void layout() {
	this.slotHeight = Screen.itemHeight;
	this.offsetY = main.GameCanvas.slideOffset;

	// The frame height is the title, padding and one slotHeight per visible row. The count uses
	// the visibility left by the previous call, and enter calls layout twice (directly and through
	// loadAvatar), so the second call counts the rows the first one set.
	int boxY = FrameBox.titleHeight + (Layout.modeCode << 1);
	if (slotUnlocked != null) {
	    for (int i = 0; i < slotUnlocked.length; i++) {
		if (slotUnlocked[i]) {
		    boxY += slotHeight;
		}
	    }
	    // Frame width is 176, or the screen width if narrower, scaled by stateCode.
	    int boxL = 176;
	    if (main.GameCanvas.width < 176) {
		boxL = main.GameCanvas.width;
	    }
	    FrameBox.getInstance().setup(Texts.avatarMenuTitle, boxL * Layout.stateCode, boxY, 1);

	    // Rows 0 to 2 are always shown, row 3 only with the name option, and row 4 only when
	    // uiMode is positive. The slot values restart as a fresh zeroed array.
	    if (main.GameCanvas.currentScreen != this) {
		for (int i = 0; i < 3; i++) {
		    this.slotUnlocked[i] = true;
		}
		if (main.GameCanvas.nameOptionEnabled) {
		    this.slotUnlocked[3] = true;
		}
		if (main.GameCanvas.uiMode > 0) {
		    this.slotUnlocked[4] = true;
		}
		this.slots = new int[this.slotCount];
	    }
	}
    }

    @Override
    protected final void tick() {
	saveAvatar(avatarId);
	this.parentMenu.enter();
    }

    /**
     * The record holds avatarId as one byte, then one byte per slot in index order; loadAvatar
     * reads back the same order. Values stay within 0 to 100, so each fits in a byte.
     */
    public final void saveAvatar(int id) {
	this.avatarId = id;
	ByteArrayOutputStream bout = new ByteArrayOutputStream();
	DataOutputStream out = new DataOutputStream(bout);
	try {
	    out.writeByte(this.avatarId);
	    for (int i = 0; i < slotCount; i++) {
		out.writeByte(this.slots[i]);
	    }
	} catch (IOException e) {
	    e.printStackTrace();
	}
	try {
	    MathUtil2.saveRecord(AvatarMenu2.AVATAR_RECORD_NAME,
		    bout.toByteArray());
	    out.close();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	applyOptions();
	// avatarId steps by ten, so the volume gets 0 to 10.
	SoundManager.instance.setVolume(avatarId / 10);
    }

    public final void loadAvatar() {
	layout();

	DataInputStream in = Storage.load(AvatarMenu2.AVATAR_RECORD_NAME);
	AvatarMenu2.hasAvatarLoaded = false;
	// No stored record: the current values stay and nothing is applied.
	if (in == null) {
	    return;
	}
	try {
	    this.avatarId = in.readByte();
	    this.slots = new int[slotCount];
	    for (int i = 0; i < slotCount; i++) {
		this.slots[i] = in.readByte();
		// Each row has only two states, so a stored value above 1 falls back to 0.
		if (this.slots[i] > 1) {
		    this.slots[i] = 0;
		}
	    }
	    in.close();
	} catch (Exception e) {
	    // A broken record is deleted; any values read before the failure remain.
	    Storage.delete(AvatarMenu2.AVATAR_RECORD_NAME);
	}
	applyOptions();
	SoundManager.instance.setVolume(avatarId / 10);
    }

    private void applyOptions() {
	if (main.GameCanvas.nameOptionEnabled) {
	    // Slot 3 holds the show-name toggle, with 1 meaning shown.
	    AvatarMenu2.showName = this.slots[3] == 1;
	}
	main.GameCanvas.applySettings();
    }

    @Override
    public final void handleInput() {
	if (main.GameCanvas.isKeyPressed(2)) {
	    moveSelection(-1);
	} else if (main.GameCanvas.isKeyPressed(8)) {
	    moveSelection(1);
	} else if (main.GameCanvas.isKeyPressed(4)) {
	    changeValue(-1);
	} else if (main.GameCanvas.isKeyPressed(6)) {
	    changeValue(1);
	}

	if (main.GameCanvas.pointerPressed && main.GameCanvas.isPointerInside(
		FrameBox.getInstance().x,
		FrameBox.getInstance().y,
		FrameBox.getInstance().width,
		FrameBox.getInstance().height)) {
	    main.GameCanvas.pointerPressed = false;
	    if (main.GameCanvas.isPointerInside(
		    FrameBox.getInstance().x,
		    FrameBox.getInstance().y,
		    FrameBox.getInstance().width,
		    FrameBox.getInstance().height)) {
		// Counts visible rows from the top of the first row. For example, a pointer 2.5 rows down
		// gives 2. The loop below then adds one for each hidden slot at or before that position,
		// to turn the count into a slot index.
		int temp = (main.GameCanvas.pointerY - (FrameBox.getInstance().y + FrameBox.titleHeight + (Layout.modeCode << 0))) / this.slotHeight;
		// Skip over the hidden slots that precede the touched row
		for (int i = temp; i >= 0; i--) {
		    if (!slotUnlocked[i]) {
			temp++;
		    }
		}
		// Tapping the row already selected toggles it; tapping another row only selects it.
		if (temp == this.selected) {
		    if (this.slots[selected] == 1) {
			changeValue(-1);
		    } else {
			changeValue(1);
		    }
		}
		if (temp >= this.slotCount) {
		    temp = this.slotCount - 1;
		}
		this.selected = temp;
	    }
	}

	super.handleInput();
    }

    /**
     * Wraps at both ends. If it lands on a hidden row, it recurses with a unit step in the same
     * direction until it finds a visible one. delta must be nonzero, because it is divided by its
     * own absolute value.
     */
    private void moveSelection(int delta) {
	this.selected += delta;
	if (this.selected < 0) {
	    this.selected = this.slotCount - 1;
	}
	if (this.selected >= this.slotCount) {
	    this.selected = 0;
	}
	if (!this.slotUnlocked[this.selected]) {
	    moveSelection(delta / MathUtil2.abs(delta));
	}
    }

    private void changeValue(int delta) {
	if (this.selected == 2) {
	    // Wraps instead of clamping: 100 + 10 becomes 0, and 0 - 10 becomes 100.
	    this.avatarId += 10 * delta;
	    if (this.avatarId < 0) {
		this.avatarId = 100;
	    }
	    if (this.avatarId > 100) {
		this.avatarId = 0;
	    }
	    return;
	}
	// Other rows flip between 0 and 1 whatever the sign of delta.
	if (this.slots[this.selected] == 0) {
	    this.slots[this.selected] = 1;
	} else {
	    this.slots[this.selected] = 0;
	}
    }

    @Override
    public final void updateMenu() {
	this.parentMenu.updateMenu();
	if (this.offsetY != 0) {
	    // Halves toward zero with an arithmetic shift: 40, 20, 10, 5, 2, 1, 0. A negative offset
	    // overshoots past zero and is clamped to 0 at once.
	    this.offsetY += -this.offsetY >> 1;
	    if (this.offsetY < 0) {
		this.offsetY = 0;
	    }
	}
    }

    @Override
    public final void paintMenu(Graphics g) {
	// The parent is drawn first so this frame covers it.
	this.parentMenu.paintSlots(g);
	paintSlots(g);
	super.paintMenu(g);
    }

    public final void paintSlots(Graphics g) {

	// Clears any translation left by the parent, then applies the slide offset.
	g.translate(-g.getTranslateX(), -g.getTranslateY());
	g.translate(0, this.offsetY);

	FrameBox.getInstance().paint(g);

	int w = 52;
	g.translate(main.GameCanvas.centerX - 65, FrameBox.getInstance().y + FrameBox.titleHeight + (Layout.modeCode << 0));

	if (this.frame >= 4) {
	    this.frame = 0;
	}

	int yOff = 0;
	// Centers a band of Layout.turnByte height inside each row.
	int ySin = (-Layout.turnByte / 2 + this.slotHeight / 2);
	for (int i = 0; i < this.slotCount; i++) {
	    if (this.slotUnlocked[i]) {
		// Column 2 of avatarOptionNames is the row label; columns 0 and 1 are the texts for each
		// slot value.
		String name = Texts.avatarOptionNames[i][2];
		main.GameCanvas.font.drawString(g, name, -50 * (Layout.stateCode - 1), yOff + ySin, 0);
		name = Texts.avatarOptionNames[i][this.slots[i]];
		main.GameCanvas.font.drawString(g, name, w + (50 * Layout.stateCode), yOff + ySin - 1, 2);

		// Arrow spacing is the value width plus padding, at least 25 * stateCode. For example,
		// width 30 with uiMode 0 and stateCode 1 gives 55, so the left arrow starts at 102 - 27 = 75.
		int len = main.GameCanvas.font.stringWidth(name) + 10 + (15 * (main.GameCanvas.uiMode + 1));
		if (len < Layout.stateCode * 25) {
		    len = Layout.stateCode * 25;
		}

		int sel = (i == this.selected) ? 1 : 0;
		int yRec = (yOff + ySin) + (Layout.turnByte / 2) - (FrameBox.arrow.height / 2);
		FrameBox.arrow.draw(sel, w + (50 * Layout.stateCode) - len / 2, yRec, 0,g);
		FrameBox.arrow.draw(sel, (w + (50 * Layout.stateCode) + len / 2) - FrameBox.arrow.width, yRec, 2,g);
		yOff += slotHeight;
	    }
	}
	// avatarId is drawn at the third row's position in the value column; rows 0 to 2 are always
	// visible, so that row is always there.
	main.GameCanvas.font.drawString(g, new StringBuffer(String.valueOf(this.avatarId)).toString(), w + (50 * Layout.stateCode), (2 * this.slotHeight) + ySin, 2);
	this.frame++;
    }
    private static AvatarMenu2 instance;
    private static final String AVATAR_RECORD_NAME = "avatarShowName";
    public static boolean hasAvatarLoaded = false;
    public static boolean showName = false;
    private int frame = 0;
    private int selected = 0;
    private int slotCount = 5;
    public int[] slots;
    private boolean[] slotUnlocked;
    private Screen parentMenu;
    private int avatarId = 0;
    private int offsetY;
    private int slotHeight;

    static {
	CalraRel.classLoaded("gg");
	hasAvatarLoaded = false;
	showName = false;
    }

    public static void staticClinitSuperClone() {
	CalraRel.classLoaded("gg");
	hasAvatarLoaded = false;
	showName = false;
    }

    public static void staticSuperCleaningRoutine() {
	// Drops the singleton so the next getInstance builds a fresh screen.
	instance = null;
	hasAvatarLoaded = false;
	showName = false;
    }
}
