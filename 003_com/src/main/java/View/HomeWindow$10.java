package View;

import javax.swing.table.DefaultTableModel;

class HomeWindow$10  extends DefaultTableModel{
	final HomeWindow homeWindow;

	HomeWindow$10(HomeWindow window) {
		super();
		this.homeWindow = window;
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		return false;//this causes all cells to be not editable
	
	}
}
