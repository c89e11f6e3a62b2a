/*
 * Modal text-input dialog. setup wraps a message into lines, clears and configures a borderless
 * TextBox2, installs Cancel and OK soft keys, and makes itself the current panel. paint draws the
 * background, a framed box above the soft-key bar, the centred lines, the text box and finally
 * Panel's own painting. Key presses go to the box, and tick adopts the box's nextScreen once the
 * box reports it is finished.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameView;

import calrarel.CalraRel;

public final class MessageDialog2 extends Panel
{

    private String lines[];
    private TextBox2 panel;
    private Action2 confirmAction;
    private Action2 closeAction;
    private int width;
    private int height;

    static
    {
        CalraRel.classLoaded("d");
    }

    public MessageDialog2()
    {
        // The frame is 110 by 70 units, scaled by Layout2.scale.
        width = 110 * Layout2.scale;
        height = 70 * Layout2.scale;
        panel = new TextBox2();
        panel.showBorder = false;
        // Leaves a 5-pixel margin on each side inside the frame.
        panel.width = width - 10;
        // layout centres on panel.width, so it must run after the width is set.
        layout();
        panel.setFocused(true);
    }

    public final String getText()
    {
        return panel.getText();
    }

    public final void layout()
    {
        panel.x = GameView.centerX - panel.width / 2;
        // the text box sits just above the soft key bar
        panel.y = GameView.screenHeight - (GameView.screenHeight - GameView.softKeys[0].y + 5) - panel.height - 8;
    }

    public final void setup(String text, Action2 action, int mode)
    {
        panel.setText("");
        panel.setInputMode(mode);
        // The message wraps 10 pixels narrower on each side than the frame.
        lines = GameView.font.wrap(text, width - 20);
        confirmAction = action;
        // Cancel gets a new CloseListener on each setup, while OK runs the caller's action
        // directly.
        closeAction = new CloseListener(this);
        leftItem = new MenuItem(Text.cancelLabel, closeAction);
        rightItem = new MenuItem(Text.okLabel, confirmAction);
        GameView.currentPanel = this;
    }

    public final void paint(Graphics g)
    {
        GameView.paintBackground(g);
        GameView.frame.draw(g, GameView.centerX - width / 2, GameView.screenHeight - height - (GameView.screenHeight - GameView.softKeys[0].y + 5), width, height, 0);
        int spacing = Layout2.lineHeight;
        // Starts at the frame's top edge, moves to the middle of the space above the text box,
        // then moves up by half the lines. For example, with 4 lines and a spacing of 12, it rises
        // 2*12 + 6 = 30 pixels.
        int y = (GameView.screenHeight - height) - (GameView.screenHeight - GameView.softKeys[0].y + 5) + (height - panel.height - 8) / 2 - (lines.length >> 1) * spacing - spacing / 2;
        for(int i = 0; i < lines.length; i++)
        {
            GameView.font.drawString(g, lines[i], GameView.centerX, y, 2);
            y += spacing;
        }

        panel.paint(g);
        super.paint(g);
    }

    public final void setSelected(int selected)
    {
        // The value is passed to the text box as a key code.
        panel.keyPressed(selected);
    }

    public final void tick()
    {
        panel.update();
        if(panel.isFinished())
            nextScreen = panel.nextScreen;
        super.tick();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("d");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
