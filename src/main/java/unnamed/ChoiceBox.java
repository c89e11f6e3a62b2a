/*
 * Shows a prompt text wrapped into lines above a button row whose label can be cycled through a
 * list of options. open stores the text and options and copies the first option's action into the
 * button it is given. That button becomes both target and middleCommand, so firing runs whichever
 * option is shown. relayout and setExpanded size the box and stand it 10 px above the bottom bar.
 * update moves the selection with keys 4 and 6 or with taps either side of the centred label, and
 * a tap on the label runs the action. paint draws the result and then lets the superclass draw
 * over it.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/** The server's choice prompt: a text, and options picked with left and right; fire runs the option shown. */
public final class ChoiceBox extends BaseScreen3 {

    /**
     * Wrapped copy of text built by relayout; setExpanded, paint and update all read it, so
     * relayout must have run first.
     */
    private Vector lines;
    private String text;
    private Vector options;
    /**
     * Kept within 0 to optionCount-1 by the wrap-around in moveSelection.
     */
    private int selectedIndex;
    private int boxWidth;
    private int boxHeight;
    private int boxX;
    private int boxY;
    private boolean expanded;
    /**
     * Arrow icon frame, cycled 0 to 7 by update while expanded.
     */
    private int animFrame;
    /**
     * Cached options.size() from open; paint and moveSelection test it instead of the vector.
     */
    private int optionCount;
    private int lineHeight;
    private int buttonHeight;
    /**
     * Set to 5 on each move and counted down by one per update until 0, as is rightArrowTimer.
     */
    private int leftArrowTimer;
    private int rightArrowTimer;
    public static SpriteSheet4 arrowIcon;
    /**
     * Same object as middleCommand; its action is overwritten whenever the selection changes.
     */
    private MenuItem2 target;
    /**
     * Time in 100 ms units from startHold, or -1 when no hold is pending.
     */
    private long lastTick;
    private long holdDelay;
    private long expandTime;
    /**
     * Width of the widest option label, used to place the arrow markers so they stay put as the
     * label changes.
     */
    private int maxTextWidth;

    static {
        CalraRel.classLoaded("bpl");
    }

    public ChoiceBox() {
        this.text = "";
        this.options = new Vector();
        this.selectedIndex = 0;
        this.expanded = false;
        this.animFrame = 0;
        this.optionCount = 0;
        this.leftArrowTimer = 0;
        this.rightArrowTimer = 0;
        this.lastTick = -1L;
        this.maxTextWidth = 0;
        this.lineHeight = Layout.fontHeight;
    }

    /**
     * When options is non-null it must hold at least one element and button must be non-null,
     * because element 0's action is copied into the button at once.
     */
    public final void open(String text, MenuItem2 button, Vector options) {
        this.expanded = false;
        this.text = text;
        this.target = this.middleCommand = button;
        this.selectedIndex = 0;
        if (options != null) {
            this.options = options;
            // Preselects option 0, so firing before any move runs the first option.
            button.action = ((MenuItem2) options.elementAt(this.selectedIndex)).action;
            this.maxTextWidth = 0;

            for (int i = 0; i < options.size(); ++i) {
                MenuItem2 option = (MenuItem2) options.elementAt(i);
                // A later label must beat the already padded width. With scale 2 and boxWidth 150
                // the pad is 50: a 40 px label gives 90, and a following 60 px label leaves it at
                // 90. The boxWidth here comes from the previous layout, since relayout runs below.
                if (main.MessageStatusTwo.font.stringWidth(option.label) > this.maxTextWidth) {
                    this.maxTextWidth = main.MessageStatusTwo.font.stringWidth(option.label) + (Layout.scale > 1 ? this.boxWidth / 3 : 0);
                }
            }
        } else {
            // With no options, optionCount becomes 0 and paint shows the target's own label with
            // no arrows.
            this.options.removeAllElements();
        }

        this.optionCount = this.options.size();
        this.animFrame = 0;
        this.lastTick = -1L;
        this.relayout();
    }

    /**
     * Sets a 20-unit delay, 2 s in 100 ms ticks. Once it has passed, every update sets
     * keyStates[5].
     */
    public final void startHold(int direction) {
        this.holdDelay = 20L;
        this.lastTick = System.currentTimeMillis() / 100L;
    }

    /**
     * Width steps down on small screens. A 240 px screen gives 160, a 176 px screen gives 136, and
     * a 128 px screen gives 118.
     */
    public final void relayout() {
        this.boxWidth = main.MessageStatusTwo.screenWidth - 80;
        if (main.MessageStatusTwo.screenWidth < 200) {
            this.boxWidth = main.MessageStatusTwo.screenWidth - 40;
            if (main.MessageStatusTwo.screenWidth <= 128) {
                this.boxWidth = main.MessageStatusTwo.screenWidth - 10;
            }
        }

        this.lines = main.MessageStatusTwo.font.splitLines(this.text, this.boxWidth - 16);
        // Each text line plus 20 px; the button row and the minimum height can only add to this.
        this.boxHeight = this.lines.size() * this.lineHeight + 20;
        this.buttonHeight = 0;
        if (this.target != null) {
            this.boxHeight += BaseScreen.spacing + 15 * Layout.scale;
            this.buttonHeight += BaseScreen.spacing + 15 * Layout.scale;
        }

        if (this.boxHeight < BaseScreen.spacing * 3 + (Layout.scale - 1) * 15) {
            this.boxHeight = BaseScreen.spacing * 3 + (Layout.scale - 1) * 15;
        }

        this.boxX = main.MessageStatusTwo.centerX - this.boxWidth / 2;
        this.boxY = main.MessageStatusTwo.screenHeight - main.MessageStatusTwo.barHeight - this.boxHeight - 10;
    }

    /**
     * Repeats relayout's height sum without rewrapping or moving boxX, adding 25*scale+4 for the
     * arrow row when expanded. It also restarts the timer that update checks.
     */
    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
        this.boxHeight = this.lines.size() * this.lineHeight + 20;
        this.buttonHeight = 0;
        if (this.target != null) {
            this.boxHeight += BaseScreen.spacing + 15 * Layout.scale;
            this.buttonHeight += BaseScreen.spacing + 15 * Layout.scale;
        }
        if (this.expanded) {
            this.boxHeight += 25 * Layout.scale + 4;
            this.buttonHeight += 25 * Layout.scale + 4;
        }

        int minHeight = BaseScreen.spacing * 3 + (Layout.scale - 1) * 15;
        if (this.boxHeight < minHeight) {
            this.boxHeight = minHeight;
        }

        this.boxY = main.MessageStatusTwo.screenHeight - main.MessageStatusTwo.barHeight - this.boxHeight - 10;
        this.expandTime = System.currentTimeMillis();
    }

    public final void paint(Graphics g) {
        main.MessageStatusTwo.resetGraphics(g);
        main.MessageStatusTwo.boxRenderer.drawBox(g, this.boxX, this.boxY, this.boxWidth, this.boxHeight, 0);
        if (this.target != null) {
            // The bar's top sits spacing+15*scale-4 above the box bottom; the label rows below use
            // the same offset to centre text on it.
            main.MessageStatusTwo.highlight.drawBar(g, this.boxX + 1, this.boxY + this.boxHeight - (BaseScreen.spacing + 15 * Layout.scale - 4), this.boxWidth - 2, BaseScreen.spacing);
        }

        if (this.expanded) {
            final int startY = 4 + (this.boxHeight - this.buttonHeight) / 2 + this.lines.size() * Layout.fontHeight / 2;
            final int endY = 4 + (this.boxHeight - this.buttonHeight) / 2 + this.lines.size() * Layout.fontHeight / 2;
            // Needs arrowIcon set; staticSuperCleaningRoutine nulls it.
            arrowIcon.drawFrame(this.animFrame, this.boxX + this.boxWidth / 2, this.boxY + startY + (this.boxHeight - endY) / 2, 0, 3, g);
        }

        if (this.optionCount > 0) {
            final MenuItem2 selectedOption = (MenuItem2) this.options.elementAt(this.selectedIndex);
            main.MessageStatusTwo.font.drawString(g, selectedOption.label, main.MessageStatusTwo.centerX, this.boxY + this.boxHeight - (BaseScreen.spacing + 15 * Layout.scale - 4) + BaseScreen.spacing / 2 - Layout.fontHeight / 2, 2);
            if (this.optionCount > 1) {
                // The markers sit 11 px left and 6 px right of half the widest label, around the
                // centre.
                main.MessageStatusTwo.font.drawString(g, "<", main.MessageStatusTwo.centerX - this.maxTextWidth / 2 - 11, this.boxY + this.boxHeight - (BaseScreen.spacing + 15 * Layout.scale - 4) + BaseScreen.spacing / 2 - Layout.fontHeight / 2, 0);
                main.MessageStatusTwo.font.drawString(g, ">", main.MessageStatusTwo.centerX + this.maxTextWidth / 2 + 6, this.boxY + this.boxHeight - (BaseScreen.spacing + 15 * Layout.scale - 4) + BaseScreen.spacing / 2 - Layout.fontHeight / 2, 0);
            }
        } else if (this.target != null) {
            main.MessageStatusTwo.font.drawString(g, this.target.label, main.MessageStatusTwo.centerX, this.boxY + this.boxHeight - (BaseScreen.spacing + 15 * Layout.scale - 4) + BaseScreen.spacing / 2 - Layout.fontHeight / 2, 2);
        }

        for (int i = 0; i < this.lines.size(); ++i) {
            // Centres the block of lines vertically in the part of the box above the button row.
            main.MessageStatusTwo.font.drawString(g, (String) this.lines.elementAt(i), main.MessageStatusTwo.centerX, this.boxY + 4 + (this.boxHeight - this.buttonHeight) / 2 - this.lines.size() * Layout.fontHeight / 2 + i * Layout.fontHeight, 2);
        }
        super.paint(g);

    }

    /**
     * Wraps at both ends: with 3 options, -1 from 0 gives 2 and +1 from 2 gives 0. Needs target
     * non-null whenever options exist, as open ensures.
     */
    private void moveSelection(int direction) {
        if (this.optionCount > 0) {
            this.selectedIndex += direction;
            if (this.selectedIndex < 0) {
                this.selectedIndex = this.optionCount - 1;
            }

            if (this.selectedIndex >= this.optionCount) {
                this.selectedIndex = 0;
            }

            MenuItem2 option = (MenuItem2) this.options.elementAt(this.selectedIndex);
            this.target.action = option.action;
        }

    }

    public final void update() {
        int y;
        if (this.expanded) {
            ++this.animFrame;
            if (this.animFrame >= 8) {
                this.animFrame = 0;
            }

            // More than 30 ms after setExpanded, every update while expanded joins the lines with
            // spaces and passes them to showMessage.
            if (System.currentTimeMillis() - this.expandTime > 30L) {
                String fullText = "";

                for (y = 0; y < this.lines.size(); ++y) {
                    fullText = fullText + (String) this.lines.elementAt(y) + " ";
                }

                main.MessageStatusTwo.showMessage(fullText);
            }
        }

        if (this.lastTick != -1L && System.currentTimeMillis() / 100L - this.lastTick > this.holdDelay) {
            main.MessageStatusTwo.keyStates[5] = true;
        }

        if (this.leftArrowTimer > 0) {
            --this.leftArrowTimer;
        }

        if (this.rightArrowTimer > 0) {
            --this.rightArrowTimer;
        }

        // Key 4 moves back and key 6 forward; if both are down, only key 4 acts.
        if (main.MessageStatusTwo.isKeyPressed(4)) {
            this.moveSelection(-1);
            this.leftArrowTimer = 5;
        } else if (main.MessageStatusTwo.isKeyPressed(6)) {
            this.moveSelection(1);
            this.rightArrowTimer = 5;
        }

        if (main.MessageStatusTwo.pointerDown) {
            // Hit width is the shown label plus 20, times scale. A 40 px label at scale 2 gives
            // 120, so taps within 60 px of centre hit the label.
            int minWidth = 0;
            if (this.options != null && this.options.size() > 0) {
                MenuItem2 currentOption = (MenuItem2) this.options.elementAt(this.selectedIndex);
                minWidth = main.MessageStatusTwo.font.stringWidth(currentOption.label) + 20;
            } else if (this.target != null) {
                minWidth = main.MessageStatusTwo.font.stringWidth(this.target.label) + 20;
            }

            minWidth *= Layout.scale;
            if (this.target != null && main.MessageStatusTwo.inRect(main.MessageStatusTwo.centerX - minWidth / 2, this.boxY + this.boxHeight - (BaseScreen.spacing + 18 * Layout.scale - 4), minWidth, BaseScreen.spacing)) {
                // Input is reset before the action runs, and the pointer is cleared after, so one
                // tap fires once.
                main.MessageStatusTwo.resetInput();
                this.target.action.run();
                main.MessageStatusTwo.pointerDown = false;
            } else if (main.MessageStatusTwo.inRect(this.boxX + 1, this.boxY + this.boxHeight - (BaseScreen.spacing + 18 * Layout.scale - 4), this.boxWidth - 2, BaseScreen.spacing)) {
                // y is positive when the tap is left of centre. Taps beyond half the hit width
                // step back or forward, and taps inside it do nothing.
                if ((y = main.MessageStatusTwo.centerX - main.MessageStatusTwo.pointerX) > minWidth / 2) {
                    this.moveSelection(-1);
                    this.leftArrowTimer = 5;
                } else if (y < -minWidth / 2) {
                    this.moveSelection(1);
                    this.rightArrowTimer = 5;
                }

                main.MessageStatusTwo.pointerDown = false;
            }
        }

        super.update();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpl");
    }

    public static void staticSuperCleaningRoutine() {
        arrowIcon = null;
    }
}
