/*
 * Modal message dialog: open wraps the text, builds close and confirm buttons and installs itself
 * as the screen's dialog. Keys go to an uneditable TextBox that moves its cursor, and update
 * promotes the panel's OK button to the centre button once the panel reports confirmation.
 * Painting draws the screen underneath, a background box ending 5 pixels above the first soft key,
 * the wrapped lines centred above the panel, then the panel and the container's buttons.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class MessageDialog extends Container {
    static {
        CalraRel.classLoaded("bmq");
    }

    public final void handleKey(int key) {
        this.panel.moveCursor(key);
    }

    public final void update() {
        this.panel.update();
        if (this.panel.isConfirmed()) {
            // Nothing here clears centerButton again, so it stays on the OK button after the first
            // confirmation.
            this.centerButton = this.panel.okButton;
        }

        super.update();
    }

    public final void layout() {
        this.panel.x = main.screen.centerX - this.panel.width / 2;
        // The box bottom is softKeys[0].y - 5, so this puts the panel's bottom edge 8 pixels above
        // the bottom of the box.
        this.panel.y = main.screen.height - (main.screen.height - main.screen.softKeys[0].y + 5) - this.panel.height - 8;
    }

    public final void open(String text, Action action, int selected) {
        this.panel.setText("");
        this.panel.setSelectedIndex(selected);
        // Text is wrapped 20 pixels narrower than the box; paint reads lines, so open must run
        // before the first paint.
        this.lines = main.screen.font.wrap(text, this.width - 20);
        this.confirmAction = action;
        // A new CloseAction2 is created on each open, bound to this dialog.
        this.backAction = new CloseAction2(this);
        this.leftButton = new Button(Strings2.close, this.backAction);
        this.rightButton = new Button(Strings2.confirm, this.confirmAction);
        MessageDialog dialog = this;
        main.screen.dialog = dialog;
    }

    public final String getText() {
        return this.panel.getText();
    }

    private String[] lines;
    private TextBox panel;
    private Action confirmAction;
    private Action backAction;
    private int width;
    private int height;

    public MessageDialog() {
        // At scale 2 the box is 220 by 140 pixels.
        this.width = 110 * Constants.scale;
        this.height = 70 * Constants.scale;
        this.panel = new TextBox();
        this.panel.editable = false;
        this.panel.width = this.width - 10;
        this.layout();
        this.panel.setFocused(true);
    }

    public final void paint(Graphics g) {
        main.screen.paint(g);
        main.screen.background.draw(g, main.screen.centerX - this.width / 2,
                main.screen.height - this.height - (main.screen.height - main.screen.softKeys[0].y + 5),
                this.width, this.height, 0);
        // Box top plus half the free space above the panel, then lifted by half the text block;
        // for 3 lines of height 10 that is (3 >> 1) * 10 + 5 = 15 pixels up.
        int top = main.screen.height - this.height - (main.screen.height - main.screen.softKeys[0].y + 5)
                + (this.height - this.panel.height - 8) / 2
                - (this.lines.length >> 1) * Constants.lineHeight
                - Constants.lineHeight / 2;

        int line = 0;
        int lineY = top;
        while (line < this.lines.length) {
            main.screen.font.drawString(g, this.lines[line], main.screen.centerX, lineY, 2);
            line++;
            lineY += Constants.lineHeight;
        }

        this.panel.paint(g);
        super.paint(g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bmq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
