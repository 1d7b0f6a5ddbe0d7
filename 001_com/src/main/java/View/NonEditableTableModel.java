/*
 * Table model whose isCellEditable returns false for every cell, so cells cannot be edited in
 * place.
 */
package View;

import javax.swing.table.DefaultTableModel;

class NonEditableTableModel  extends DefaultTableModel{
	
	private final HomeWindow window;
	
	NonEditableTableModel(HomeWindow window) {
		this.window=window;
	}
	public boolean isCellEditable(int row, int column) {
		return false;
	}
}
