/*
 * Reads a link target from the configuration file under a decoded key and opens it through the
 * home window's shared link helper.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HomeWindow$3
implements ActionListener {
    final HomeWindow this$0;

    HomeWindow$3(HomeWindow homeWindow) {
        this.this$0 = homeWindow;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        HomeWindow.makeLink(this.this$0.readConfingFile(ResourcePathStringDecoder.decode("")));
    }
}
