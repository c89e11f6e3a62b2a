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

	static {
		CalraRel.classLoaded("vh");
	}

	public DialogScreen() {
		width = 110 * Layout.scale;
		height = 70 * Layout.scale;
		dialogBox = new TextBox3();
		dialogBox.editable = false;
		dialogBox.width = width - 10;
		layoutPosition();
		dialogBox.setVisible(true);
	}

	public final String getTitle() {
		return dialogBox.getText();
	}

	public final void layoutPosition() {
		dialogBox.x = main.screen.centerX - dialogBox.width / 2;
		dialogBox.y = main.screen.height
				- (main.screen.height - main.screen.bars[0].top + 5)
				- dialogBox.height - 8;
	}

	public final void show(String s, Action3 action, int maxLines) {
		dialogBox.setText("");
		dialogBox.setMaxLines(maxLines);
		labels = main.screen.font.wrap(s, width - 20);
		onConfirm = action;
		onCancel = new DismissAction(this);
		leftCommand = new MenuItem2(Strings.backLabel, onCancel);
		rightCommand = new MenuItem2(Strings.doneLabel, onConfirm);
		main.screen.dialog = this;
	}

	public final void paint(Graphics g) {
		main.screen.paintBackground(g);
		main.screen.boxRenderer.drawBox(g, main.screen.centerX - width / 2,
				main.screen.height - height
						- (main.screen.height - main.screen.bars[0].top + 5),
				width, height, 0);
		int i = main.screen.height
				- height
				- (main.screen.height - main.screen.bars[0].top + 5)
				+ (height - dialogBox.height - 8) / 2
				- (labels.length >> 1) * Layout.lineSpacing
				- Layout.lineSpacing / 2;
		for (int j = 0; j < labels.length; j++) {
			main.screen.font.draw(g, labels[j], main.screen.centerX, i, 2);
			i += Layout.lineSpacing;
		}
		dialogBox.paint(g);
		super.paint(g);
	}

	public final void handleKey(int i) {
		dialogBox.handleKey(i);
	}

	public final void update() {
		dialogBox.update();
		if (dialogBox.isDone())
			centerCommand = dialogBox.confirmItem;
		super.update();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("vh");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
