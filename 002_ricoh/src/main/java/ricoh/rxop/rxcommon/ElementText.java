/*
 * Builds the text content of one kXML element for XPathEvaluator by joining its text children in
 * order.
 */
package ricoh.rxop.rxcommon;

import org.kxml2.kdom.Element;

class ElementText {
    final DeviceConfigReader context;

    protected Element element = null;

    public ElementText(DeviceConfigReader context, Element element) {
        this.context = context;
        this.element = element;
    }

    /**
     * Only direct text children are joined; text inside nested child elements is left out. When
     * altFlow is set, only child 0 is examined.
     */
    public String getTextContent() {
        boolean altFlow = DeviceInfoList.altFlow;
        final StringBuffer text = new StringBuffer();

        for (int i = 0; i < element.getChildCount(); i++) {
            boolean b = element.isText(i);

            if (b) {
                text.append(element.getText(i));
            }

            if (altFlow) {
                break;
            }
        }

        return text.toString();
    }
}
