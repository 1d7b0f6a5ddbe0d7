/*
 * Opens the buy link given at construction unless the home window's title contains a decoded
 * marker string; in that case the action does nothing at all.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HomeWindow$41
implements ActionListener {
    final HomeWindow this$0;
    private final String p_buyLink;

    HomeWindow$41(HomeWindow homeWindow, String p_buyLink) {
        this.this$0 = homeWindow;
        this.p_buyLink = p_buyLink;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (!this.this$0.getTitle().contains(StringDecoderWorker.decode(""))) {
            HomeWindow.makeLink(this.p_buyLink);
        }
    }
}
