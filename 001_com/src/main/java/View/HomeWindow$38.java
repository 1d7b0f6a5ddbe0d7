/*
 * Action listener that keeps a help link name given at construction and passes it to the shared
 * link helper each time it fires.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HomeWindow$38
implements ActionListener {
    final HomeWindow this$0;
    private final String helpLinkName;

    HomeWindow$38(HomeWindow homeWindow, String helpLinkName) {
        this.this$0 = homeWindow;
        this.helpLinkName = helpLinkName;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        HomeWindow.makeLink(this.helpLinkName);
    }
}
