package calrarel;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Runtime that every class calls: it is told when a class is loaded, and opens the images and
 * record stores of the caller, whose class key it is given.
 */
public final class CalraRel {

    private CalraRel() {
    }

    /** Called by each class when it is loaded or reset; the plain runtime keeps no state for it. */
    public static void classLoaded(String key) {
    }

    public static Image createImage(String path, String key) throws IOException {
        return Image.createImage(path);
    }

    public static RecordStore openRecordStore(String name, boolean create, String key)
            throws RecordStoreException {
        return RecordStore.openRecordStore(name, create);
    }

    /** Lets the runtime take a command before the listener; the plain runtime never takes one. */
    public static boolean previewCommandAction(CommandListener listener, Command command,
            Displayable displayable) {
        return false;
    }
}
