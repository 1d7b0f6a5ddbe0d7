/*
 * Table header whose preferred height is fixed at 22 pixels, while the width still comes from
 * JTableHeader for the given column model.
 */
package View;

import java.awt.Dimension;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

class HomeWindow$11 extends JTableHeader {
	final HomeWindow homeWindow;

@Override
public Dimension getPreferredSize() {
		
	Dimension dimension = super.getPreferredSize();
	
	dimension.height = 22;
	
		return dimension;
	}

	HomeWindow$11(HomeWindow window, TableColumnModel model) {
		super(model);
		this.homeWindow = window;
	}
}
