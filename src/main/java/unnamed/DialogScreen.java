/*
 * Singleton modal dialog with three forms, chosen by the show method that ran last: a prompt with
 * one text box, a form of several text boxes, or a server notice with no input. Each show method
 * splits its text into label lines at the dialog width, sets the soft commands and registers the
 * dialog as MessageStatusTwo.dialog, which close clears again. paint, handleKey and update branch
 * on fields and notice, so every show method must reset both.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class DialogScreen extends BaseScreen3 {
	private String labels[];
	private TextBox3 dialogBox;
	private Action3 onConfirm;
	private Action3 onCancel;
	private int width;
	private int height;
	private static DialogScreen instance;
	private TextBox3[] fields;
	private int focus;
	/** Set while the dialog shows a notice of the server, with no field to type in. */
	private boolean notice;

	static {
		CalraRel.classLoaded("vh");
	}

	/**
	 * The box is 110 by 70 units times Layout.scale; the read-only text box is 10 pixels narrower
	 * and is also published as MessageStatusTwo.textBox.
	 */
	public DialogScreen() {
		width = 110 * Layout.scale;
		height = 70 * Layout.scale;
		dialogBox = new TextBox3();
		dialogBox.editable = false;
		dialogBox.width = width - 10;
		layoutPosition();
		dialogBox.setVisible(true);
		main.MessageStatusTwo.textBox = dialogBox;
	}

	public static DialogScreen getInstance() {
		if (instance == null)
			instance = new DialogScreen();
		return instance;
	}

	/**
	 * Returns the text held in the dialog's text box, not the label lines.
	 */
	public final String getTitle() {
		return dialogBox.getText();
	}

	/**
	 * Centres the text box just above the first toolbar: the terms reduce to toolbars[0].y - 13 -
	 * dialogBox.height, so with the toolbar at 300 and a box 20 high, y is 267.
	 */
	public final void layoutPosition() {
		dialogBox.x = main.MessageStatusTwo.centerX - dialogBox.width / 2;
		dialogBox.y = main.MessageStatusTwo.screenHeight
				- (main.MessageStatusTwo.screenHeight - main.MessageStatusTwo.toolbars[0].y + 5)
				- dialogBox.height - 8;
	}

	/**
	 * maxLines limits the text box. Back dismisses and Done runs the action; once input is done,
	 * update adds the box's own confirm item as the middle command.
	 */
	public final void show(String s, Action3 action, int maxLines) {
		fields = null;
		notice = false;
		dialogBox.setText("");
		dialogBox.setMaxLines(maxLines);
		layoutPosition();
		labels = main.MessageStatusTwo.font.split(s, width - 20);
		onConfirm = action;
		onCancel = new DismissAction(this);
		middleCommand = null;
		leftCommand = new MenuItem2(Strings.backLabel, onCancel);
		rightCommand = new MenuItem2(Strings.doneLabel, onConfirm);
		main.MessageStatusTwo.dialog = this;
	}

	/** A form of several fields under a title and a text; the given item confirms it. */
	public final void show(TextBox3[] inputs, String title, String text, MenuItem2 confirmItem) {
		fields = inputs;
		notice = false;
		focus = 0;
		labels = main.MessageStatusTwo.font.split(title + "\n" + text, width - 20);
		int y = main.MessageStatusTwo.toolbars[0].y - 8;
		// Fields are stacked upward from 8 pixels above the toolbar, with the last field lowest:
		// with the toolbar at 300 and two fields 20 high, field 1 gets y 268 and field 0 gets 244,
		// and only field 0 starts focused.
		for (int j = inputs.length - 1; j >= 0; j--) {
			inputs[j].width = width - 10;
			inputs[j].x = main.MessageStatusTwo.centerX - inputs[j].width / 2;
			y -= inputs[j].height + 4;
			inputs[j].y = y;
			inputs[j].setFocused(j == 0);
		}
		middleCommand = null;
		rightCommand = confirmItem;
		main.MessageStatusTwo.dialog = this;
	}

	/**
	 * A notice of the server: done (82), refresh (85; a notice that goes on closes first) and close.
	 */
	public final void showNotice(String text, boolean live) {
		fields = null;
		notice = true;
		labels = main.MessageStatusTwo.font.split(text, width - 20);
		leftCommand = new MenuItem2(Strings.doneLabel, new HubFinishTask(this));
		middleCommand = new MenuItem2(Strings.reloadLabel, live ? (Action3) new HubRefreshTask(this) : new PingRefreshTask(this));
		rightCommand = new MenuItem2(Strings.closeLabel, new HubStepTask(this));
		main.MessageStatusTwo.dialog = this;
	}

	/** Closes the dialog. */
	public final void close() {
		main.MessageStatusTwo.dialog = null;
	}

	private void paintFields(Graphics g) {
		// The frame top leaves room for the label lines above the first field, and the frame ends
		// 4 pixels above the toolbar.
		int top = fields[0].y - 8 - labels.length * BaseScreen.lineHeight;
		main.MessageStatusTwo.boxRenderer.drawBox(g, main.MessageStatusTwo.centerX - width / 2, top,
				width, main.MessageStatusTwo.toolbars[0].y - 4 - top, 0);
		for (int j = 0; j < labels.length; j++) {
			main.MessageStatusTwo.font.drawString(g, labels[j], main.MessageStatusTwo.centerX, top + 4 + j * BaseScreen.lineHeight, 2);
		}
		for (int j = 0; j < fields.length; j++) {
			fields[j].paint(g);
		}
	}

	public final void paint(Graphics g) {
		main.MessageStatusTwo.paintBackground(g);
		if (fields != null) {
			paintFields(g);
			super.paint(g);
			return;
		}
		main.MessageStatusTwo.boxRenderer.drawBox(g, main.MessageStatusTwo.centerX - width / 2,
				main.MessageStatusTwo.screenHeight - height
						- (main.MessageStatusTwo.screenHeight - main.MessageStatusTwo.toolbars[0].y + 5),
				width, height, 0);
		// The first label line is placed so the lines sit centred in the part of the box above the
		// text box: box top, plus half the free height, minus half the line block.
		int i = main.MessageStatusTwo.screenHeight
				- height
				- (main.MessageStatusTwo.screenHeight - main.MessageStatusTwo.toolbars[0].y + 5)
				+ (height - dialogBox.height - 8) / 2
				- (labels.length >> 1) * BaseScreen.lineHeight
				- BaseScreen.lineHeight / 2;
		for (int j = 0; j < labels.length; j++) {
			main.MessageStatusTwo.font.drawString(g, labels[j], main.MessageStatusTwo.centerX, i, 2);
			i += BaseScreen.lineHeight;
		}
		if (!notice)
			dialogBox.paint(g);
		super.paint(g);
	}

	public final void handleKey(int i) {
		if (fields != null) {
			// The TextBox3 helper returns the new focus index, so keys can move the focus between
			// fields.
			focus = TextBox3.keyPressed(fields, focus, i);
			return;
		}
		if (notice)
			return;
		dialogBox.keyPressed(i);
	}

	public final void update() {
		// A form skips updating entirely, including super.update.
		if (fields != null)
			return;
		dialogBox.update();
		if (!notice && dialogBox.isDone())
			middleCommand = dialogBox.confirmItem;
		super.update();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("vh");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
