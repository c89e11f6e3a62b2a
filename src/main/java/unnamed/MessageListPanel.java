package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class MessageListPanel extends BaseScreen3 {
    static MessageListPanel instance;
    private Vector items;
    private int scrollY = 0;
    private int panelHeight;

    static {
        CalraRel.classLoaded("ze");
    }

    public static MessageListPanel getInstance() {
        if (instance == null) {
            instance = new MessageListPanel();
        }

        return instance;
    }

    public MessageListPanel() {
        this.leftCommand = new MenuItem2(Strings.backLabel, new MessageListBackTask(this));
    }

    public final void paint(Graphics g) {
        this.scrollY = main.display.screenHeight - main.display.footerHeight - this.panelHeight - 10;
        main.display.panelBackground.drawPanel(g, 8, this.scrollY, main.display.screenWidth - 16, this.panelHeight, 0);
        this.scrollY = this.scrollY + 5 + Layout.margin - Layout.lineHeight / 2;

        for (int i = 0; i < this.items.size(); i++) {
            String item = (String) this.items.elementAt(i);
            main.display.textRenderer.drawText(g, item, 40, this.scrollY + 3, 0);
            this.scrollY += Layout.lineHeight;
        }

        super.paint(g);
    }

    public final void setItems(Vector items) {
        this.items = items;
        this.panelHeight = (this.items.size() * Layout.lineHeight) + (Layout.margin << 1) + 10;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ze");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
