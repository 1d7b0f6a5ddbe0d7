/*
 * Runs the remove-all action first, then selects the EML import type radio button and explicitly
 * deselects the EMLX one, leaving EML as the chosen type.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HomeWindow$9
implements ActionListener {
    final HomeWindow this$0;

    HomeWindow$9(HomeWindow homeWindow) {
        this.this$0 = homeWindow;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.this$0.removeAllButtonAction();
        this.this$0.rdbtnImportTypeEml.setSelected(true);
        this.this$0.rdbtnImportTypeEmlx.setSelected(false);
    }
}
