/*
 * Creates the popup if none exists and asks it to confirm closing; a result of 1 logs a message
 * and exits, and any other result leaves the window open.
 */
package View;

import Logger.LogFile;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//taking control over closing button
class HomeWindow$6
extends WindowAdapter {
    final HomeWindow this$0;

    HomeWindow$6(HomeWindow homeWindow) {
        this.this$0 = homeWindow;
    }

    @Override
    public void windowClosing(WindowEvent windowEvent) {
        if (this.this$0.m_objPopUpView == null) {
            this.this$0.m_objPopUpView = new PopUpView();
        }
        if (this.this$0.m_objPopUpView.CloseApplicationPopUp() == 1) {
            LogFile.writeMsg(StringCipher.decrypt(""));
            System.exit(0);
        }
        // Only reached when the window stays open; clearing the reference makes the next close
        // attempt build a fresh popup.
        this.this$0.m_objPopUpView = null;
    }
}
