package unnamed;

/** An action run by a command, a menu entry, a button or a timer. */
public interface Action3 {
    void run();
}
