/*
 * Click handler that keeps a buy link fixed at construction; each mouse click passes that link
 * unchanged to the home window's link helper.
 */
package View;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class HomeWindow$39
extends MouseAdapter {
    final HomeWindow this$0;
    private final String p_buyLink;

    HomeWindow$39(HomeWindow homeWindow, String p_buyLink) {
        this.this$0 = homeWindow;
        this.p_buyLink = p_buyLink;
    }

    @Override
    public void mouseClicked(MouseEvent mouseEvent) {
        HomeWindow.makeLink(this.p_buyLink);
    }
}
