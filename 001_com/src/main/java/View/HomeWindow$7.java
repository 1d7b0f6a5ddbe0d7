/*
 * Table that styles each cell as it is drawn: the cell value becomes its tooltip, rows alternate
 * between light gray and white, and text is black.
 */
package View;

import java.awt.Color;
import java.awt.Component;
import java.util.Objects;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

class HomeWindow$7
extends JTable {
    final HomeWindow this$0;

    HomeWindow$7(HomeWindow homeWindow, TableModel tableModel) {
        super(tableModel);
        this.this$0 = homeWindow;
    }

    @Override
    public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
        Component component = super.prepareRenderer(renderer, row, column);
        // Only JComponent renderers take tooltips and these colours; any other component is
        // returned unchanged.
        if (component instanceof JComponent) {
            JComponent jComponent = (JComponent)component;
            // A null cell value gives a null tooltip, which removes the tooltip instead of showing
            // the text "null".
            jComponent.setToolTipText(Objects.toString(this.getValueAt(row, column), null));
            Color color = new Color(211, 211, 211);
            Color color2 = Color.white;
            // Colours are applied after the default renderer on every call, so selected rows also
            // get them; row 0 is gray, row 1 white, row 2 gray.
            jComponent.setBackground(row % 2 == 0 ? color : color2);
            jComponent.setForeground(Color.BLACK);
        }
        return component;
    }
}
