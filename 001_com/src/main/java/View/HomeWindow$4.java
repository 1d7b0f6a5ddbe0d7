/*
 * Opens a new About window each time it fires, passing a path made by appending a decoded suffix
 * to the configured application support path.
 */
package View;

import TorsaTix.AboutUS;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HomeWindow$4
implements ActionListener {
    final HomeWindow this$0;

    HomeWindow$4(HomeWindow homeWindow) {
        this.this$0 = homeWindow;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        new AboutUS(String.valueOf(new ConfigKeyConstants().ApplicationSupportPath) + ResourcePathStringDecoder.decode("")).setVisible(true);
    }
}
