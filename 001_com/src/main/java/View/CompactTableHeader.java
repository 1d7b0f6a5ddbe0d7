/*
 * Table header that keeps the width the superclass computes but always asks for a height of 22
 * pixels.
 */
package View;

import java.awt.Dimension;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

/* Creating a custom table header */
class CompactTableHeader extends JTableHeader {

	private HomeWindow window;
	
	CompactTableHeader(HomeWindow window,TableColumnModel model) {
		super(model);
		this.window=window;
	}

	public Dimension getPreferredSize() {
		Dimension dim = super.getPreferredSize();
		// Only the height is replaced, so columns still size themselves through the column model.
		dim.height = 22;
		return dim;
	}

}
