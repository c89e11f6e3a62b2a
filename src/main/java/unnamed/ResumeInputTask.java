/*
 * Action that ends the waiting state of an InfoPanel: it turns off the shared scroller, clears
 * screen.waiting and resumes InfoPanel.listener. When ignoreNext is set, a run only clears that
 * flag, so the next run does the resume.
 */
package unnamed;

import calrarel.CalraRel;

final class ResumeInputTask implements Action3
{

    static
    {
        CalraRel.classLoaded("tf");
    }

    ResumeInputTask(InfoPanel screen)
    {
        this.screen = screen;
    }

    public final void run()
    {
        if(InfoPanel.ignoreNext)
        {
            InfoPanel.ignoreNext = false;
            return;
        }
        ScrollState scrollState;
        (scrollState = main.MessageStatusTwo.scroller).active = false;
        screen.waiting = false;
        InfoPanel.listener.resume();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("tf");
    }

    public static void staticSuperCleaningRoutine()
    {}

    private InfoPanel screen;
}
