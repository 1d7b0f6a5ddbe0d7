/*
 * Runs the home window's remove action only when the table view exists and is visible; otherwise
 * the action is ignored.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HomeWindow$35
implements ActionListener {
    final HomeWindow this$0;

    HomeWindow$35(HomeWindow homeWindow) {
        this.this$0 = homeWindow;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        if (this.this$0.m_TableView != null && this.this$0.m_TableView.isVisible()) {
            this.this$0.removeButtonAction();
        }
    }
}
