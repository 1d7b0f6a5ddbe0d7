package ricoh.rxop.rxinst;

import org.kxml2.kdom.Node;

import ricoh.rxop.rxxml.xml.xpath.XPathExpressionException;

/**
 * A distribution package of the component list.
 */
public class DistributionComponent extends Component {

    DistributionComponent(Node node) throws XPathExpressionException {
        super(node);
        // Set after super(node), so the base constructor never sees this type.
        type = ComponentType.DISTRIBUTION_PACKAGE;
    }
}
