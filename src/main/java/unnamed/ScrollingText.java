package unnamed;

import calrarel.CalraRel;

/** An entry with an icon, a title and a text that scrolls when it is wider than its row. */
public final class ScrollingText {
    /** The icon. */
    public short offset;
    /** The id the server knows the entry by. */
    public int gap;
    public String title;
    public String text;
    public int textWidth;

    static {
        CalraRel.classLoaded("ScrollingText");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ScrollingText");
    }

    public static void staticSuperCleaningRoutine() {}
}
