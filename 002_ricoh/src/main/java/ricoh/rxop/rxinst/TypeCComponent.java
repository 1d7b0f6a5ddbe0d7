package ricoh.rxop.rxinst;

import org.kxml2.kdom.Node;

import ricoh.rxop.rxxml.xml.xpath.XPathExpressionException;

/**
 * A C application of the component list.
 */
public class TypeCComponent extends Component {

    TypeCComponent(Node node) throws XPathExpressionException {
        super(node);
        // Set after super(node), so the base constructor never sees this type.
        type = ComponentType.TYPEC_APPLICATION;
    }
}
