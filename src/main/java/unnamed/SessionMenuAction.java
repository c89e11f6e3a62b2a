package unnamed;

import calrarel.CalraRel;

/** The session's menu and its entries: the shops, the bag, the wheel, buying by SMS, the hub; and a ticket's use. */
final class SessionMenuAction implements Action3 {
    static final int MENU = 0;
    static final int SHOP = 1;
    static final int INVENTORY = 2;
    static final int WHEEL = 3;
    static final int SMS = 4;
    static final int HOME = 5;
    static final int TICKET = 6;
    static final int LOOKS = 7;
    private final Session session;
    private final int choice;
    private final int value;

    static {
        CalraRel.classLoaded("SessionMenuAction");
    }

    SessionMenuAction(Session session, int choice, int value) {
        this.session = session;
        this.choice = choice;
        this.value = value;
    }

    public final void run() {
        switch (choice) {
        case MENU:
            java.util.Vector items = new java.util.Vector();
            for (int i = 0; i < Strings.shopNames.length; i++) {
                items.addElement(new MenuItem2(Strings.shopText + ": " + Strings.shopNames[i], new SessionMenuAction(session, SHOP, i + 1)));
            }
            items.addElement(new MenuItem2(Strings.inventoryText, new SessionMenuAction(session, INVENTORY, 0)));
            items.addElement(new MenuItem2(Strings.wheelLabel, new SessionMenuAction(session, WHEEL, -1)));
            items.addElement(new MenuItem2(Strings.smsLabel, new SessionMenuAction(session, SMS, 0)));
            items.addElement(new MenuItem2(Strings.homeLabel, new SessionMenuAction(session, HOME, 0)));
            items.addElement(new MenuItem2(Strings.c, new MapExtraCommand(MapView.getInstance())));
            main.MessageStatusTwo.menuPanel.setItems(items, 0, null);
            break;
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
        case HOME:
            MapView.getInstance().enterFullScreen();
            break;
        case TICKET:
            main.MessageStatusTwo.showConfirm(Strings.useConfirm, new ActivateSkillAction(session, (short) value));
            break;
        case LOOKS:
            ItemPickerScreen2.getInstance().enterFullScreen();
            break;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SessionMenuAction");
    }

    public static void staticSuperCleaningRoutine() {}
}
