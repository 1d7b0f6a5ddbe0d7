/*
 * Reads one Java application entry of the component list. The constructor lets Component read its
 * own fields from the node first, then sets the type, then takes each field of this class from the
 * child element of the same name. The values are kept exactly as read and are only returned by the
 * getters. debug logs what Component logs, then adds the product id and the two flags.
 */
package ricoh.rxop.rxinst;

import org.apache.logging.log4j.Logger;
import org.kxml2.kdom.Node;

import ricoh.rxop.rxxml.xml.xpath.XPath;
import ricoh.rxop.rxxml.xml.xpath.XPathExpressionException;
import ricoh.rxop.rxxml.xml.xpath.XPathFactory;

/**
 * A Java application of the component list, with its product id and the state the device
 * keeps of its download, activation and licence.
 */
public class TypeJComponent extends Component {

    private final String productId;
    private final String summary;
    private final String downloadDate;
    private final String downloadExecutioner;
    private final String latestUpdateExecutioner;
    private final boolean activated;
    private final boolean validated;
    private final String licenseUid;
    private final String updatableDate;
    private final String apkCategory;
    private final String appEdited;

    TypeJComponent(Node node) throws XPathExpressionException {
        super(node);
        type = ComponentType.TYPEJ_APPLICATION;
        // One XPath object serves all the lookups below, and each lookup is made relative to this
        // application's node.
        XPath xpath = XPathFactory.newInstance().newXPath();
        productId = xpath.evaluate("productId", node);
        summary = xpath.evaluate("summary", node);
        downloadDate = xpath.evaluate("downloadDate", node);
        downloadExecutioner = xpath.evaluate("downloadExecutioner", node);
        latestUpdateExecutioner = xpath.evaluate("latestUpdateExecutioner", node);
        // Boolean.parseBoolean returns true only for "true" in any case. For example, "TRUE" gives
        // true, while "yes" or an empty text gives false; validated is read the same way.
        activated = Boolean.parseBoolean(xpath.evaluate("activated", node));
        validated = Boolean.parseBoolean(xpath.evaluate("validated", node));
        licenseUid = xpath.evaluate("licenseUid", node);
        updatableDate = xpath.evaluate("updatableDate", node);
        apkCategory = xpath.evaluate("apkCategory", node);
        // The element read here is named edited, while the getter is getAppEdited.
        appEdited = xpath.evaluate("edited", node);
    }

    public String getProductId() {
        return productId;
    }

    public String getSummary() {
        return summary;
    }

    public String getDownloadDate() {
        return downloadDate;
    }

    public String getDownloadExecutioner() {
        return downloadExecutioner;
    }

    public String getLatestUpdateExecutioner() {
        return latestUpdateExecutioner;
    }

    public boolean isActivated() {
        return activated;
    }

    public boolean isValidated() {
        return validated;
    }

    public String getLicenseUID() {
        return licenseUid;
    }

    public String getUpdatableDate() {
        return updatableDate;
    }

    public String getApkCategory() {
        return apkCategory;
    }

    public String getAppEdited() {
        return appEdited;
    }

    @Override
    public void debug(Logger logger) {
        // A null logger ends debug before anything is logged, including Component's part.
        if (logger == null) {
            return;
        }
        // Component's lines come first, so this class's line follows them in the log.
        super.debug(logger);
        logger.debug("productId=" + productId + " activated=" + activated + " validated=" + validated);
    }
}
