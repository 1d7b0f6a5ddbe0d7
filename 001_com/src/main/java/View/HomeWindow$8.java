/*
 * Table model whose cells can never be edited in place, since isCellEditable returns false for
 * every row and column.
 */
package View;

import javax.swing.table.DefaultTableModel;

class HomeWindow$8
extends DefaultTableModel {
    final HomeWindow this$0;

    HomeWindow$8(HomeWindow homeWindow) {
        this.this$0 = homeWindow;
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        return false;
    }
}
