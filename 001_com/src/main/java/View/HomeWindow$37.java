/*
 * Opens the final link string given at construction whenever the component it listens on is
 * clicked, using the home window's link helper.
 */
package View;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class HomeWindow$37
extends MouseAdapter {
    final HomeWindow this$0;
    private final String p_StrLnik;

    HomeWindow$37(HomeWindow homeWindow, String p_StrLnik) {
        this.this$0 = homeWindow;
        this.p_StrLnik = p_StrLnik;
    }

    @Override
    public void mouseClicked(MouseEvent mouseEvent) {
        HomeWindow.makeLink(this.p_StrLnik);
    }
}
