/*
 * Runs the export only when the next button exists, shows the text read from configuration under a
 * decoded key, and is enabled.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HomeWindow$30
implements ActionListener {
    final HomeWindow this$0;

    HomeWindow$30(HomeWindow homeWindow) {
        this.this$0 = homeWindow;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        // The text test picks out the button state that means export; any other label makes the
        // action do nothing.
        if (this.this$0.m_btnNextButton != null && this.this$0.m_btnNextButton.getText().equals(this.this$0.readConfingFile(StringCipher.decrypt("")))) {
            if (this.this$0.m_btnNextButton.isEnabled()) {
                this.this$0.ExportButtonClicked();
            }
        }
    }
}
