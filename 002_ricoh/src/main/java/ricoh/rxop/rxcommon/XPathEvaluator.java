/*
 * Evaluates a small path language over a kXML DOM for DeviceConfigReader: an attribute after '@',
 * a text step marked by lookupStrings[0], a leading '/' for the document root, a numeric position
 * in brackets, and a separator that searches descendants. evaluate strips the attribute or text
 * suffix and resolves the remaining element path with selectElements. It then returns that
 * attribute or text of the first match, a single element, or all matches as an XPathNodeList.
 * selectElements resolves one step per call and recurses on the rest, using collectElementsByName
 * for descendant searches. Each traversal reads the static DeviceInfoList.altFlow flag, and
 * selectElements can flip it.
 */
package ricoh.rxop.rxcommon;

import java.util.ArrayList;

import org.kxml2.kdom.Element;
import org.kxml2.kdom.Node;

class XPathEvaluator {
    private static final String RESERVED_STRING;
    final DeviceConfigReader context;

    private static final String[] lookupStrings;
    static {
        RESERVED_STRING = decode("");
        String[] lookupStringsTmp = new String[2];
        lookupStringsTmp[0] = decode("");
        lookupStringsTmp[1] = decode("");
        lookupStrings = lookupStringsTmp;
    }

    // Strings are stored XOR-masked and unmasked when the class is loaded.
    private static String decode(String encoded) {
        // Same scheme as DeviceConfigReader.decode but with keys 120, 52, 122, 6, 66; for example
        // index 5 wraps to 5 % 5 = 0 and uses key 120.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 120;
                    break;
                case 1:
                    key = 52;
                    break;
                case 2:
                    key = 122;
                    break;
                case 3:
                    key = 6;
                    break;
                default:
                    key = 66;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    protected XPathEvaluator(DeviceConfigReader context) {
        this.context = context;
    }

    /**
     * The cast holds only when the expression ends in an attribute or text step; a plain element
     * path yields an XPathNodeList and the cast throws ClassCastException.
     */
    public String evaluate(String expression, Object item) throws XPathException {
        return (String) evaluate(expression, item, 1);
    }

    // A resultType of 4 yields the first matching element, any other type the whole list.
    public Object evaluate(String expression, Object item, int resultType) throws XPathException {
        String elementExpr = expression;
        String attrName1 = "";
        Element contextElement = null;
        Node root = null;
        ArrayList resultElements = null;

        int posAt = expression.indexOf('@');
        // A leading '@' reads the attribute straight from item, which must then be an Element,
        // with a null namespace.
        if (posAt == 0) {
            contextElement = (Element) item;
            return contextElement.getAttributeValue(
                    null, expression.substring(1));
        }

        // Splits off the attribute and also drops the '/' before '@'; for "a/b/@id" posAt is 4, so
        // attrName1 is "id" and elementExpr is "a/b".
        if (posAt != -1) {
            attrName1 = expression.substring(posAt + 1);
            elementExpr = expression.substring(0, (posAt - 1));
        }

        int posText = elementExpr.indexOf(lookupStrings[0]);

        if (posText == 0) {
            ElementText elemText = new ElementText(context, (Element) item);
            return elemText.getTextContent();
        }

        // As with '@', the character before the text marker is cut along with the marker itself.
        if (posText != -1) {
            elementExpr = elementExpr.substring(0, (posText - 1));
        }

        root = (Node) item;
        int posSlash = elementExpr.indexOf('/');
        // With an Element item, a leading '/' restarts from its root so the path is resolved from
        // the top of the document; any other item is used as it is.
        if (posSlash == 0) {
            if (item instanceof Element) {
                root = ((Element) item).getRoot();
            }
            elementExpr = "" + elementExpr;
        }

        resultElements = selectElements(root, elementExpr);
        // Only the first matched element's attribute is read, here with namespace "", and no match
        // gives "".
        if (posAt != -1) {
            if (resultElements.size() == 0) {
                return ""; //$NON-NLS-1$
            }

            contextElement = (Element) resultElements.get(0);
            return contextElement.getAttributeValue("", attrName1); //$NON-NLS-1$
        }

        if (posText != -1) {
            if (resultElements.size() == 0) {
                return ""; //$NON-NLS-1$
            }

            ElementText elemText = new ElementText(context, (Element) resultElements.get(0));
            return elemText.getTextContent();
        }

        // Any result type other than 4 wraps the matches in an XPathNodeList, even when there are
        // none.
        if (resultType != 4) {
            return new XPathNodeList(context, resultElements);
        }

        // Type 4 with no match gives null, so callers that cast the result must be ready for it.
        if (resultElements.size() == 0) {
            return null;
        }

        contextElement = (Element) resultElements.get(0);

        return contextElement;
    }

    // Resolves the first path step below root, then any descendant step and the remaining path.
    protected ArrayList selectElements(Node root, String expr) {
        boolean altFlow = DeviceInfoList.altFlow;
        int startDescendant = -1;
        int position = -1;
        int startBrackets = -1;
        int endBrackets = -1;
        int lb = -1;
        String elementExpr = null;
        String separator = null;
        String childExpr = null;
        ArrayList elements = null;
        String elementId = "";

        // The first separator splits expr into the current step (elementExpr) and the rest of the
        // path (childExpr); with no separator the whole expression is one step.
        startDescendant = expr.indexOf("");
        if (startDescendant != -1) {
            elementExpr = expr.substring(0, startDescendant);
        } else {
            elementExpr = expr;
        }

        if (startDescendant == -1) {
            separator = ""; //$NON-NLS-1$
        } else {
            // Looking at the character after the separator tells the longer separator
            // lookupStrings[1] apart from the single one; a separator at the very end makes charAt
            // throw StringIndexOutOfBoundsException.
            if (expr.charAt(startDescendant + 1) == '/') {
                separator = lookupStrings[1];
            } else {
                separator = ""; //$NON-NLS-1$
            }
        }

        if (startDescendant != -1) {
            childExpr = expr.substring(startDescendant + separator.length());
        } else {
            childExpr = ""; //$NON-NLS-1$
        }

        // For the longer separator, the next step name becomes elementId, to be searched at any
        // depth under the current matches, and only what follows it is kept in childExpr.
        if (separator.equals(lookupStrings[1])) {
            lb = childExpr.indexOf('/');

            if (lb == -1) {
                elementId = childExpr;
                childExpr = ""; //$NON-NLS-1$
            } else {
                elementId = childExpr.substring(0, lb);

                if (childExpr.indexOf(lookupStrings[1]) == lb) {
                    childExpr = "" + childExpr.substring(lb);
                } else {
                    childExpr = childExpr.substring((lb + 1));
                }
            }
        }

        elements = new ArrayList();

        if (elementExpr.equals("") || elementExpr.equals("")) {
            elements.add(root);
        } else {
            // The number between the bracket markers is a 1-based position among same-named
            // children, and the markers are cut out of the name; non-numeric text throws
            // NumberFormatException.
            startBrackets = elementExpr.indexOf("");
            if (startBrackets != -1) {
                endBrackets = elementExpr.indexOf("");
                if (endBrackets != -1) {
                    position = Integer.parseInt(elementExpr.substring((startBrackets + 1), endBrackets));
                    elementExpr = elementExpr.substring(0, startBrackets) + elementExpr.substring(endBrackets + 1);
                }
            }

            int childIndex = 0;

            // Only direct children that are Elements are compared by name; text and other child
            // kinds are skipped.
            for (int i = 0; i < root.getChildCount(); i++) {
                Object obj = root.getChild(i);
                if (obj instanceof Element) {
                    Element child = (Element) root.getChild(i);

                    if (child != null) {
                        if (child.getName().equals(elementExpr)) {

                            // childIndex counts name matches only when a position is given; with
                            // position 2, the first match sets it to 1 and is skipped, the second
                            // sets it to 2 and is kept.
                            if ((position == -1) ||
                                    position == ++childIndex) {
                                elements.add(child);
                            }
                        }
                    }
                }

                if (altFlow) {
                    break;
                }
            }
        }

        // Each current match is replaced by every element named elementId within it, including
        // itself when its own name matches.
        if (!(elementId.equals(""))) { //$NON-NLS-1$
            ArrayList newElements = new ArrayList();

            for (int idx = 0; idx < elements.size(); idx++) {
                newElements.addAll(collectElementsByName((Node) elements.get(idx), elementId));

                if (altFlow) {
                    break;
                }
            }

            elements.clear();

            elements = newElements;
        }

        // The rest of the path is resolved under every current match in turn, and the results are
        // concatenated in the order of those matches.
        if (!(childExpr.equals(""))) { //$NON-NLS-1$
            ArrayList newElements = new ArrayList();

            for (int idx = 0; idx < elements.size(); idx++) {
                newElements.addAll(selectElements((Node) elements.get(idx), childExpr));

                if (altFlow) {
                    break;
                }
            }

            elements.clear();

            elements = newElements;
        }

        if (DeviceInfo.count != 0) {
            DeviceInfoList.altFlow = !altFlow;
        }
        return elements;
    }

    /**
     * Searches depth-first in document order, adding start before anything below it.
     */
    protected ArrayList collectElementsByName(Node start, String expr) {
        boolean altFlow = DeviceInfoList.altFlow;
        ArrayList result = new ArrayList();

        if (start instanceof Element) {
            Element element1 = (Element) start;
            if (element1.getName().equals(expr)) {
                result.add(start);
            }
        }

        // Recursion follows only children that are Nodes; kXML keeps text children as Strings, so
        // they are skipped.
        for (int i = 0; i < start.getChildCount(); i++) {
            Object childNode = start.getChild(i);
            if (childNode instanceof Node) {
                ArrayList subElements = collectElementsByName((Node) childNode,
                        expr);
                result.addAll(subElements);
            }
            if (altFlow) {
                break;
            }
        }
        return result;
    }
}
