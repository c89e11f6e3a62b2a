package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import calrarel.CalraRel;

/** The server's choice prompt that is open: its options and their ids, shown in a ChoiceBox over the screen. */
public final class GroupManager {
    public static GroupManager current;
    public Vector members = new Vector();
    public Vector requests = new Vector();
    private Hashtable cache = new Hashtable();

    /** What the prompt keeps of its own, forgotten when it closes (the session's lists are not). */
    public static Hashtable cacheOf(GroupManager owner) {
        return owner.cache;
    }

    /** Shows the prompt: fire sends the option shown, the right soft key closes it and forgets what it keeps. */
    public static void show(String text, byte[] ids, String[] labels) {
        current = new GroupManager();
        Vector options = new Vector();
        for (int i = 0; i < ids.length; i++) {
            current.members.addElement(labels[i]);
            current.requests.addElement(new Byte(ids[i]));
            options.addElement(new MenuItem2(labels[i], new GroupSelectTask(current, ids[i])));
        }
        ChoiceBox box = new ChoiceBox();
        box.open(text, new MenuItem2(Strings.selectLabel, null), options);
        box.rightCommand = new MenuItem2(Strings.closeLabel, new ClearStateTask(current));
        main.MessageStatusTwo.dialog = box;
        main.MessageStatusTwo.overlay = box;
    }

    static {
        CalraRel.classLoaded("GroupManager");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GroupManager");
    }

    public static void staticSuperCleaningRoutine() {
        current = null;
    }
}
