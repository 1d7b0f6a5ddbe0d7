/*
 * Table that restyles every cell just before it is drawn. It adds a tooltip holding the cell's
 * value, alternates grey and white row backgrounds, and uses black text.
 */
package View;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.Objects;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

class ZebraRowTable extends JTable {

	private final HomeWindow window;
	
	ZebraRowTable(HomeWindow window,TableModel model) {
		super(model);
		this.window=window;
	}

	public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
		Component c = super.prepareRenderer(renderer, row, column);
		if (c instanceof JComponent) {
			JComponent jc = (JComponent) c;
			// Objects.toString gives null for a null cell value, which leaves that cell without a
			// tooltip.
			jc.setToolTipText(Objects.toString(getValueAt(row, column), null));
			Color rowColour = new Color(211,211,211);
			Color white = Color.white;
			// Rows with an even index are grey and odd rows are white: row 0 is grey, row 1 white,
			// row 2 grey.
			jc.setBackground(row % 2==0 ? rowColour: white);
			jc.setForeground(Color.BLACK);
			Font l_configfont = null;
			Font l_ttfont = null;
		}

		return c;
	}
}
