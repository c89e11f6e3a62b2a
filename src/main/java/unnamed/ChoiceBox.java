package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ChoiceBox extends Container {

    private Vector lines;
    private String text;
    private Vector options;
    private int selectedIndex;
    private int boxWidth;
    private int boxHeight;
    private int boxX;
    private int boxY;
    private boolean expanded;
    private int animFrame;
    private int optionCount;
    private int lineHeight;
    private int buttonHeight;
    private int leftArrowTimer;
    private int rightArrowTimer;
    public static SpriteSheet2 arrowIcon;
    private long lastTick;
    private long holdDelay;
    private long expandTime;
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
        this.lineHeight = Constants.LINE_HEIGHT;
    }

    public final void open(String text, Button button, Vector options) {
        this.expanded = false;
        this.text = text;
        this.target = button;
        this.selectedIndex = 0;
        if (options != null) {
            this.options = options;
            button.action = ((Button) options.elementAt(this.selectedIndex)).action;
            this.maxTextWidth = 0;

            for (int i = 0; i < options.size(); ++i) {
                Button option = (Button) options.elementAt(i);
                if (main.screen.font.stringWidth(option.label) > this.maxTextWidth) {
                    this.maxTextWidth = main.screen.font.stringWidth(option.label) + (main.screen.largeLayout ? this.boxWidth / 3 : 0);
                }
            }
        } else {
            this.options.removeAllElements();
        }

        this.optionCount = this.options.size();
        this.animFrame = 0;
        this.lastTick = -1L;
        this.relayout();
    }

    public final void startHold(int direction) {
        this.holdDelay = 20L;
        this.lastTick = System.currentTimeMillis() / 100L;
    }

    public final void relayout() {
        this.boxWidth = main.screen.screenWidth - 80;
        if (main.screen.screenWidth < 200) {
            this.boxWidth = main.screen.screenWidth - 40;
            if (main.screen.screenWidth <= 128) {
                this.boxWidth = main.screen.screenWidth - 10;
            }
        }

        this.lines = main.screen.textRenderer.wrapText(this.text, this.boxWidth - 16);
        this.boxHeight = this.lines.size() * this.lineHeight + 20;
        this.buttonHeight = 0;
        if (this.target != null) {
            this.boxHeight += BaseScreen.counterS + 15 * Constants.SCALE;
            this.buttonHeight += BaseScreen.counterS + 15 * Constants.SCALE;
        }

        if (this.boxHeight < BaseScreen.counterS * 3 + (Constants.SCALE - 1) * 15) {
            this.boxHeight = BaseScreen.counterS * 3 + (Constants.SCALE - 1) * 15;
        }

        this.boxX = main.screen.centerX - this.boxWidth / 2;
        this.boxY = main.screen.screenHeight - main.screen.bottomBarHeight - this.boxHeight - 10;
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
        this.boxHeight = this.lines.size() * this.lineHeight + 20;
        if (this.expanded) {
            this.boxHeight += 25 * Constants.SCALE + 4;
            this.buttonHeight += 25 * Constants.SCALE + 4;
        }

        int minHeight = BaseScreen.counterS * 3 + (Constants.SCALE - 1) * 15;
        if (this.boxHeight < minHeight) {
            this.boxHeight = minHeight;
        }

        this.boxY = main.screen.screenHeight - main.screen.bottomBarHeight - this.boxHeight - 10;
        this.expandTime = main.screen.nowMillis();
    }

    public final void paint(Graphics g) {
        main.screen.paint(g);
        main.screen.listRenderer.draw(g, this.boxX, this.boxY, this.boxWidth, this.boxHeight, ListBox.colors[0], ListBox.colors[1], 0);
        if (this.target != null) {
            ListBox.fillRectColor(this.boxX + 1, this.boxY + this.boxHeight - (BaseScreen.counterS + 15 * Constants.SCALE - 4), this.boxWidth - 2, BaseScreen.counterS, 15530985, g);
        }

        if (this.expanded) {
            final int startY = 4 + (this.boxHeight - this.buttonHeight) / 2 + this.lines.size() * Constants.LINE_HEIGHT / 2;
            final int endY = 4 + (this.boxHeight - this.buttonHeight) / 2 + this.lines.size() * Constants.LINE_HEIGHT / 2;
            arrowIcon.drawFrame(this.animFrame, this.boxX + this.boxWidth / 2, this.boxY + startY + (this.boxHeight - endY) / 2, 0, 3, g);
        }

        if (this.optionCount > 0) {
            final Button selectedOption = (Button) this.options.elementAt(this.selectedIndex);
            main.screen.font.drawString(g, selectedOption.label, main.screen.centerX, this.boxY + this.boxHeight - (BaseScreen.counterS + 15 * Constants.SCALE - 4) + BaseScreen.counterS / 2 - Constants.FONT_HEIGHT / 2, 2);
            if (this.optionCount > 1) {
                main.screen.listRenderer.drawLabel(g, 0, main.screen.centerX - this.maxTextWidth / 2 - 11, this.boxY + this.boxHeight - (BaseScreen.counterS + 15 * Constants.SCALE - 4) + BaseScreen.counterS / 2 + 1 + (main.screen.zoomLevel == 1 ? -7 : 0) + (main.screen.zoomLevel == 0 ? -3 : 0), 17 + this.maxTextWidth);
            }
        } else if (this.target != null) {
            main.screen.font.drawString(g, this.target.label, main.screen.centerX, this.boxY + this.boxHeight - (BaseScreen.counterS + 15 * Constants.SCALE - 4) + BaseScreen.counterS / 2 - Constants.FONT_HEIGHT / 2, 2);
        }

        for (int i = 0; i < this.lines.size(); ++i) {
            main.screen.textRenderer.drawString(g, (String) this.lines.elementAt(i), main.screen.centerX, this.boxY + 4 + (this.boxHeight - this.buttonHeight) / 2 - this.lines.size() * Constants.LINE_HEIGHT / 2 + i * Constants.LINE_HEIGHT, 2);
        }

    }

    private void moveSelection(int direction) {
        if (this.optionCount > 0) {
            this.selectedIndex += direction;
            if (this.selectedIndex < 0) {
                this.selectedIndex = this.optionCount - 1;
            }

            if (this.selectedIndex >= this.optionCount) {
                this.selectedIndex = 0;
            }

            Button option = (Button) this.options.elementAt(this.selectedIndex);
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

            if (main.screen.nowMillis() - this.expandTime > 30L) {
                String fullText = "";

                for (y = 0; y < this.lines.size(); ++y) {
                    fullText = fullText + (String) this.lines.elementAt(y) + " ";
                }

                main.screen.showMessage(fullText, new ScrollTask(this));
            }
        }

        if (this.lastTick != -1L && System.currentTimeMillis() / 100L - this.lastTick > this.holdDelay) {
            main.screen.keys[5] = true;
        }

        if (this.leftArrowTimer > 0) {
            --this.leftArrowTimer;
        }

        if (this.rightArrowTimer > 0) {
            --this.rightArrowTimer;
        }

        if (main.screen.isKeyDown(4)) {
            this.moveSelection(-1);
            this.leftArrowTimer = 5;
        } else if (main.screen.isKeyDown(6)) {
            this.moveSelection(1);
            this.rightArrowTimer = 5;
        }

        if (main.screen.pointerPressed) {
            int minWidth = 0;
            if (this.options != null && this.options.size() > 0) {
                Button currentOption = (Button) this.options.elementAt(this.selectedIndex);
                minWidth = main.screen.font.stringWidth(currentOption.label) + 20;
            } else if (this.target != null) {
                minWidth = main.screen.font.stringWidth(this.target.label) + 20;
            }

            minWidth *= Constants.SCALE;
            if (this.target != null && main.screen.isTouchIn(main.screen.centerX - minWidth / 2, this.boxY + this.boxHeight - (BaseScreen.counterS + 18 * Constants.SCALE - 4), minWidth, BaseScreen.counterS)) {
                main.screen.clearTouch();
                this.target.action.execute();
                main.screen.pointerPressed = false;
            } else if (main.screen.isTouchIn(this.boxX + 1, this.boxY + this.boxHeight - (BaseScreen.counterS + 18 * Constants.SCALE - 4), this.boxWidth - 2, BaseScreen.counterS)) {
                if ((y = main.screen.centerX - main.screen.pointerX) > minWidth / 2) {
                    this.moveSelection(-1);
                    this.leftArrowTimer = 5;
                } else if (y < -minWidth / 2) {
                    this.moveSelection(1);
                    this.rightArrowTimer = 5;
                }

                main.screen.pointerPressed = false;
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
