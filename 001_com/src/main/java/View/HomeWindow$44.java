/*
 * Calls the home window's remove-all action whenever it fires, with none of the table-visibility
 * checks the add and remove listeners use.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HomeWindow$44
implements ActionListener {
    final HomeWindow this$0;

    HomeWindow$44(HomeWindow homeWindow) {
        this.this$0 = homeWindow;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.this$0.removeAllButtonAction();
    }
}
