package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The settings screen keeps its choices in the phone's record store. */
public class SettingsTest {

    @Test
    public void savedSettingsAreReadBackFromTheRecordStore() throws Exception {
        main.Phone.start();
        // the game loads its images at its start on its own thread, through the one open pack
        main.Phone.await(new main.Phone.Condition() {
            public boolean holds() {
                return main.MessageStatusTwo.currentScreen != null && !main.Phone.shows(BootScreen.class)
                        && !main.Phone.shows(LoadingScreen3.class);
            }
        });
        AvatarMenu menu = AvatarMenu.instance();
        menu.layout();
        menu.bag[0] = 1;
        menu.bag[1] = 0;
        menu.saveAvatar(40);
        menu.bag[0] = 0;
        Achievements.instance.setLevel(0);

        menu.load();
        assertEquals(1, menu.bag[0]);
        assertEquals(0, menu.bag[1]);
        assertEquals(4, Achievements.instance.level);
    }
}
