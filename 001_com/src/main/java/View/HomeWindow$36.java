/*
 * Mouse listener that keeps a link string given at construction and passes it to the home window's
 * shared link helper on each click.
 */
package View;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class HomeWindow$36
extends MouseAdapter {
    final HomeWindow this$0;
    private final String p_StrLnik;

    HomeWindow$36(HomeWindow homeWindow, String p_StrLnik) {
        this.this$0 = homeWindow;
        this.p_StrLnik = p_StrLnik;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        HomeWindow.makeLink(this.p_StrLnik);
    }
}
