/*
 * Passes each action to the home window's from-date picker handler, with no visibility or null
 * checks.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HomeWindow$42
implements ActionListener {
    final HomeWindow this$0;

    HomeWindow$42(HomeWindow homeWindow) {
        this.this$0 = homeWindow;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.this$0.fromDatePickerClickedAction();
    }
}
