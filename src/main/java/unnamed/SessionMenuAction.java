package unnamed;

import calrarel.CalraRel;

/** The main menu's entries of the shops, the bag, the wheel and buying by SMS; the look chooser; a home storage's move. */
final class SessionMenuAction implements Action3 {
    static final int SHOP = 1;
    static final int INVENTORY = 2;
    static final int WHEEL = 3;
    static final int SMS = 4;
    static final int LOOKS = 6;
    static final int MOVE = 7;
    private final int choice;
    private final int value;

    static {
        CalraRel.classLoaded("SessionMenuAction");
    }

    SessionMenuAction(Session session, int choice, int value) {
        this.choice = choice;
        this.value = value;
    }

    public final void run() {
        switch (choice) {
        case SHOP:
            main.MessageStatusTwo.clearScreen();
            PacketSender4.getInstance().requestShop(value);
            break;
        case INVENTORY:
            main.MessageStatusTwo.clearScreen();
            PacketSender4.getInstance().requestInventory();
            break;
        case WHEEL:
            PacketSender4.getInstance().requestShop(0);
            WheelScreen.getInstance().openFrom(main.MessageStatusTwo.currentScreen, (short) value);
            break;
        case SMS:
            main.MessageStatusTwo.clearScreen();
            PacketSender4.getInstance().requestSms();
            break;
        case LOOKS:
            ItemPickerScreen2.getInstance().enterFullScreen();
            break;
        case MOVE:
            PacketSender4.getInstance().sendStorageMove(InfoPanel.selectedTab, InfoPanel.selectedIndex);
            break;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SessionMenuAction");
    }

    public static void staticSuperCleaningRoutine() {}
}
