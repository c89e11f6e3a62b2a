/*
 * Lets the player pick one item in each of four categories for their character, shown inside a Hud
 * panel. rebuildItemLists sorts the templates from Assets into four lists by their flags value
 * (50, 30, 20, 10), keeping those whose variant matches the current mode or is 0. refreshSlots
 * then rewrites the player's slots to the chosen entry of each slot's category. Touch and key
 * input either move the selected section (0 to 4) or step the choice within it, and section 0
 * toggles mode between 1 and 2, which rebuilds all lists. paintMenu draws the title, arrows,
 * character, current choice, coins and level.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ItemPickerScreen2 extends BaseScreen {
    private static ItemPickerScreen2 instance;
    /**
     * Template variant that is kept, either 1 or 2; it is also copied into player.mode on every
     * rebuild.
     */
    private byte mode = 1;
    private int animFrame = 0;
    /**
     * Selected row: 0 is the mode switch, and 1 to 4 select the lists for flags 50, 30, 20 and 10
     * in that order.
     */
    private int section = 0;
    private int indexList50 = 0;
    private int indexList20 = 0;
    private int indexList10;
    private int indexList30;
    private Vector itemsType50;
    private Vector itemsType20;
    private Vector itemsType10;
    private Vector itemsType30;
    private int frameCounter = 0;

    static {
	CalraRel.classLoaded("bbt");
    }

    public static ItemPickerScreen2 getInstance() {
	if (instance == null)
	    instance = new ItemPickerScreen2();
	return instance;
    }

    /**
     * rebuildItemLists must run first, since the lists it builds are read below; each of the three
     * random picks and the one for flags 50 require a non-empty list, because Random.nextInt
     * throws for a bound of 0.
     */
    public final void enterFullScreen() {
	main.MidletRef.player.tickCounter = 0;
	rebuildItemLists();
	rightCommand = new MenuItem2(Strings.pickerBackLabel, new BackAction(this));

	ItemSlot slot;
        slot = new ItemSlot();
        slot.itemId = ((MonsterTemplate)itemsType10.elementAt(
                MathUtil3.random.nextInt(itemsType10.size()))).frameId;
        main.MidletRef.player.addSlot(slot);
        
        slot = new ItemSlot();
        slot.itemId = ((MonsterTemplate)itemsType20.elementAt(
                MathUtil3.random.nextInt(itemsType20.size()))).frameId;
        main.MidletRef.player.addSlot(slot);
        
        slot = new ItemSlot();
        slot.itemId = ((MonsterTemplate)itemsType30.elementAt(
                MathUtil3.random.nextInt(itemsType30.size()))).frameId;
        main.MidletRef.player.addSlot(slot);
        
        // The fourth slot uses the fixed item id 4 instead of a random pick.
        slot = new ItemSlot();
        slot.itemId = 4;
        main.MidletRef.player.addSlot(slot);
        
        slot = new ItemSlot();
        slot.itemId = ((MonsterTemplate)itemsType50.elementAt(
                MathUtil3.random.nextInt(itemsType50.size()))).frameId;
        main.MidletRef.player.addSlot(slot);

	Hud.getInstance().open(Strings.pickerMessage,
		150 * Layout.stage, 170 * Layout.stage, 1);
	super.enterFullScreen();
    }

    private void rebuildItemLists() {
	// Lists are rebuilt from scratch, so every index is set back to 0 and the player's slots are
	// refreshed to the first entry of each category.
	main.MidletRef.player.mode = mode;
	if (itemsType50 != null) {
	    itemsType50.removeAllElements();
	    itemsType20.removeAllElements();
	    itemsType10.removeAllElements();
	    itemsType30.removeAllElements();
	}
	itemsType50 = new Vector();
	itemsType20 = new Vector();
	itemsType10 = new Vector();
	itemsType30 = new Vector();
	for (int i = 0; i < Assets.entries.length; i++) {
	    MonsterTemplate t;
	    if (!(Assets.entries[i] instanceof MonsterTemplate))
		continue;
	    t = (MonsterTemplate) Assets.entries[i];
	    if (t != null && (t.variant == mode || t.variant == 0)
		    && t.state == 0) {
		// Templates with any other flags value go into no list and cannot be picked here.
		if (t.flags == 50) {
		    itemsType50.addElement(t);
		} else if (t.flags == 20) {
		    itemsType20.addElement(t);
		} else if (t.flags == 10) {
		    itemsType10.addElement(t);
		} else if (t.flags == 30) {
		    itemsType30.addElement(t);
		}
	    }
	}
	indexList50 = indexList10 = indexList20 = indexList30 = 0;
	refreshSlots();

	// Phase 10 is left untouched here and in update; any other phase is set to 1.
	if (main.MidletRef.player.phase != 10)
	    main.MidletRef.player.setPhase((byte) 1);
    }

    public final void update() {
	// frameCounter goes from 1 to 51 before resetting, so about every 51st call the phase is set
	// to 1 with chance one in three and to 0 otherwise; the player ticks on every call.
	frameCounter++;
	if (frameCounter > 50) {
	    frameCounter = 0;
	    int t = MathUtil3.random.nextInt(3);
	    if (main.MidletRef.player.phase != 10) {
		if (t == 0)
		    main.MidletRef.player.setPhase((byte) 1);
		else
		    main.MidletRef.player.setPhase((byte) 0);
	    }
	}
	main.MidletRef.player.tick();
    }

    private void cycleSection(int inc) {
	// Wraps across the five rows: from 4, +1 gives 5 and becomes 0; from 0, -1 gives -1 and
	// becomes 4.
	section += inc;
	if (section < 0)
	    section = 4;
	if (section > 4)
	    section = 0;
    }

    private void cycleSelection(int inc) {
	// Each case wraps its index within its list: at index 0, -1 jumps to size-1, and past size-1
	// it returns to 0; with an empty list the index can settle at -1, which refreshSlots and
	// paintMenu never read because they check the size first.
	switch (section) {
	    case 0:
		if (mode == 1)
		    mode = 2;
		else
		    mode = 1;
		rebuildItemLists();
		break;
	    case 1:
		indexList50 += inc;
		if (indexList50 < 0)
		    indexList50 = itemsType50.size() - 1;
		if (indexList50 > itemsType50.size() - 1)
		    indexList50 = 0;
		break;
	    case 2:
		indexList30 += inc;
		if (indexList30 < 0)
		    indexList30 = itemsType30.size() - 1;
		if (indexList30 > itemsType30.size() - 1)
		    indexList30 = 0;
		break;
	    case 3:
		indexList20 += inc;
		if (indexList20 < 0)
		    indexList20 = itemsType20.size() - 1;
		if (indexList20 >= itemsType20.size())
		    indexList20 = 0;
		break;
	    case 4:
		indexList10 += inc;
		if (indexList10 < 0)
		    indexList10 = itemsType10.size() - 1;
		if (indexList10 >= itemsType10.size())
		    indexList10 = 0;
		break;
	}
	refreshSlots();
    }

    public final void handleInput() {
	// Touch areas, relative to the Hud and scaled by Layout.stage: a 40x30 box above the character
	// (previous section), one lower down (next section), and 40-wide, 105-tall columns left and
	// right of centre (previous or next choice).
	if (main.MessageStatusTwo.pointerDown) {
	    if (main.MessageStatusTwo.inRect(
		    Hud.getInstance().x + Hud.getInstance().width / 2
			    - 20 * Layout.stage,
		    Hud.getInstance().y + Hud.headerHeight + 15
			    * Layout.stage, 40 * Layout.stage, 30
			    * Layout.stage)) {
		cycleSection(-1);
	    } else if (main.MessageStatusTwo.inRect(
		    Hud.getInstance().x + Hud.getInstance().width / 2
			    - 20 * Layout.stage,
		    Hud.getInstance().y + Hud.headerHeight + 75
			    * Layout.stage, 40 * Layout.stage, 30
			    * Layout.stage)) {
		cycleSection(1);
	    } else if (main.MessageStatusTwo.inRect(
		    Hud.getInstance().x + Hud.getInstance().width / 2
			    - 60 * Layout.stage, Hud.getInstance().y
			    + Hud.headerHeight, 40 * Layout.stage,
		    105 * Layout.stage)) {
		cycleSelection(-1);
	    } else if (main.MessageStatusTwo.inRect(
		    Hud.getInstance().x + Hud.getInstance().width / 2
			    + 20 * Layout.stage, Hud.getInstance().y
			    + Hud.headerHeight, 40 * Layout.stage,
		    105 * Layout.stage)) {
		cycleSelection(1);
	    }
	}
	// Key codes 2 and 8 move between sections, while 4 and 6 step the choice; only the first
	// matching key is handled in each call.
	if (main.MessageStatusTwo.isKeyPressed(2)) {
	    cycleSection(-1);
	} else if (main.MessageStatusTwo.isKeyPressed(4)) {
	    cycleSelection(-1);
	} else if (main.MessageStatusTwo.isKeyPressed(6)) {
	    cycleSelection(1);
	} else if (main.MessageStatusTwo.isKeyPressed(8)) {
	    cycleSection(1);
	}
	super.handleInput();
    }

    private void refreshSlots() {
	// A slot's category comes from its current template's flags, so a slot whose template has none
	// of the four values keeps its item id.
	for (int i = 0; i < main.MidletRef.player.slots.size(); i++) {
	    ItemSlot slot;
	    MonsterTemplate t;
	    slot = (ItemSlot) main.MidletRef.player.slots.elementAt(i);
	    t = (MonsterTemplate) Assets.findById(slot.itemId);
	    if (t.flags == 50 && itemsType50.size() != 0)
		slot.itemId = ((MonsterTemplate) itemsType50
			.elementAt(indexList50)).frameId;
	    if (t.flags == 20 && itemsType20.size() != 0)
		slot.itemId = ((MonsterTemplate) itemsType20
			.elementAt(indexList20)).frameId;
	    if (t.flags == 10 && itemsType10.size() != 0)
		slot.itemId = ((MonsterTemplate) itemsType10
			.elementAt(indexList10)).frameId;
	    if (t.flags == 30 && itemsType30.size() != 0)
		slot.itemId = ((MonsterTemplate) itemsType30
			.elementAt(indexList30)).frameId;
	}
    }

    public final void paintOverlay(Graphics g) {
	main.MessageStatusTwo.backdrop.paint(g);
	main.MessageStatusTwo.backdrop.paintFrame(g);
	main.MessageStatusTwo.paintStatus(g);
	Hud.getInstance().paint(g);
	// The translation to the Hud origin lets paintMenu use coordinates relative to the panel.
	g.translate(Hud.getInstance().x, Hud.getInstance().y);
	paintMenu(g, this);
	super.paintOverlay(g);
    }

    private void paintMenu(Graphics g, ItemPickerScreen2 screen) {
	String t;
	// animFrame counts from 0 to 5 and wraps on each paint.
	animFrame++;
	if (screen.animFrame >= 6) {
	    screen.animFrame = 0;
	}

	main.MessageStatusTwo.font.drawString(g,
		screen.mode == 1 ? Strings.modeTitles[0] : Strings.modeTitles[1],
		Hud.getInstance().width / 2, Hud.headerHeight + 5
			* Layout.stage, 2);

	// vertical shift of the side arrows for the selected section
	int offset = 0;
	// Example: with section 2 and Layout.stage 1 the arrows move down by (20 + 20) * 1 = 40
	// pixels; section 0 leaves them at the mode title.
	if (screen.section > 0)
	    offset = (20 + screen.section * 10) * Layout.stage;

	Hud.sprites.drawFrame(0, Hud.getInstance().width / 2
		- 30 * Layout.stage, Hud.headerHeight + 13 * Layout.stage + offset,
		4, 3, g);
	Hud.sprites.drawFrame(0, Hud.getInstance().width / 2
		+ 30 * Layout.stage, Hud.headerHeight + 12 * Layout.stage + offset,
		7, 3, g);

	Hud.sprites.drawFrame(0, Hud.getInstance().width / 2, Hud.headerHeight
		+ 30 * Layout.stage, 2, 3, g);
	Hud.sprites.drawFrame(0, Hud.getInstance().width / 2, Hud.headerHeight
		+ 90 * Layout.stage, 1, 3, g);
	main.MidletRef.player.drawCharacter(g, Hud.getInstance().width / 2 + 1,
		Hud.headerHeight + 75 * Layout.stage, false);

	// Section 0 has no item label, so an empty string is drawn; an empty list also leaves it
	// empty.
	t = "";
	switch (screen.section) {
	    case 1:
		if (screen.itemsType50.size() != 0)
		    t = Strings.type50Prefix
			    + ((MonsterTemplate) screen.itemsType50
				    .elementAt(screen.indexList50)).label;
		break;
	    case 2:
		if (screen.itemsType30.size() != 0)
		    t = Strings.type30Prefix
			    + ((MonsterTemplate) screen.itemsType30
				    .elementAt(screen.indexList30)).label;
		break;
	    case 3:
		if (screen.itemsType20.size() != 0)
		    t = Strings.type20Prefix
			    + ((MonsterTemplate) screen.itemsType20
				    .elementAt(screen.indexList20)).label;
		break;
	    case 4:
		if (screen.itemsType10.size() != 0)
		    t = Strings.type10Prefix
			    + ((MonsterTemplate) screen.itemsType10
				    .elementAt(screen.indexList10)).label;
		break;
	    default:
		break;
	}
	main.MessageStatusTwo.font
		.drawString(g, t, Hud.getInstance().width / 2, Hud.headerHeight
			+ 95 * Layout.stage, 2);

	main.MessageStatusTwo.font.drawString(g, Strings.coinsPrefix
		+ main.MidletRef.player.resources[0], Hud.getInstance().width / 2,
		Hud.headerHeight + 110 * Layout.stage, 2);
	main.MessageStatusTwo.font.drawString(g, Strings.levelPrefix
		+ main.MidletRef.player.level, Hud.getInstance().width / 2,
		Hud.headerHeight + 125 * Layout.stage, 2);
    }

    public static void staticClinitSuperClone() {
	CalraRel.classLoaded("bbt");
    }

    public static void staticSuperCleaningRoutine() {
	instance = null;
    }
}
