/*
 * Singleton popup that paints a framed list of message lines just above the command bar, with an
 * OK button bound to ClearSessionTask. setMessages must run before paint, since it sets both the
 * lines and the box height that paint uses.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class MessagePopup extends Container {

	private int top = 0;
	private Vector messages;
	private int height;
	static MessagePopup instance;

	static {
		CalraRel.classLoaded("bqn");
	}

	public static MessagePopup getInstance() {
		if (instance == null) {
			instance = new MessagePopup();
		}

		return instance;
	}

	public MessagePopup() {
		this.leftCommand = new Button(Strings2.ok, new ClearSessionTask(this));
	}

	public final void paint(Graphics graphics) {
		// The bottom of the box sits 10 pixels above the command bar.
		this.top = main.canvas.height - main.canvas.commandBarHeight - this.height - 10;
		main.canvas.painter.drawFrame(graphics, 8, this.top, main.canvas.width - 16, this.height, 0);
		this.top += 5 + Layout.padding - Layout.lineHeight / 2;

		for (int i = 0; i < this.messages.size(); ++i) {
			String line = (String) this.messages.elementAt(i);
			main.canvas.titleFont.drawString(graphics, line, 40, this.top + 3, 0);
			this.top += Layout.lineHeight;
		}

		super.paint(graphics);
	}

	public final void setMessages(Vector messages) {
		this.messages = messages;
		// Height is the line count times the line height, plus two paddings, plus 10; three lines
		// at height 12 with padding 4 give 36 + 8 + 10 = 54.
		this.height = this.messages.size() * Layout.lineHeight + (Layout.padding << 1) + 10;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqn");
	}

	public static void staticSuperCleaningRoutine() {
		instance = null;
	}
}
