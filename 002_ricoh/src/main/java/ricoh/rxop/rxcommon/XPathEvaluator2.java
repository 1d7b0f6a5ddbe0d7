/*
 * Evaluates a small path language over kXML DOM nodes. evaluate first strips off a trailing
 * attribute step after '@' or a text step marked by a table string. It moves to the root for a
 * leading '/' and passes the rest to selectNodes, which splits the path into a first child step,
 * an optional descendant step and a remainder, then recurses. The resulting node list is returned
 * as an attribute value, the text of the first match, the first Element or an XPathNodeList.
 */
package ricoh.rxop.rxcommon;

import java.util.ArrayList;

import org.kxml2.kdom.Element;
import org.kxml2.kdom.Node;

class XPathEvaluator2
{

  final DeviceConfigReader deviceConfigReader;

  protected XPathEvaluator2(DeviceConfigReader deviceConfigreader) {
		this.deviceConfigReader = deviceConfigreader;
	}

	public String evaluate(String str, Object node) throws XPathException
	  {
	    // Format 1 makes the three-argument form return a String only when the path has an
	    // attribute or text step.
	    return (String)evaluate(str, node, 1);
	  }

  public Object evaluate(String str, Object node, int returnValueFormat)
    throws XPathException
  {
    String attr = "";

    int startAttr = str.indexOf('@');
    // A path that starts with '@' names an attribute of the given node itself, looked up with no
    // namespace.
    if (startAttr == 0) {
      return ((Element)node).getAttributeValue(null, str.substring(1));
    }

    if (startAttr != -1) {
      attr = str.substring(startAttr + 1);
      // startAttr - 1 also drops the separator before '@', so "a/b/@id" gives attr "id" and path
      // "a/b".
      str = str.substring(0, startAttr - 1);
    }

    int startText = str.indexOf(encodedStrings[0]);
    if (startText == 0) {
      return new ElementText2(deviceConfigReader,(Element)node).getTextContent();
    }

    if (startText != -1) {
      // As with attributes, the character before the text marker is cut off along with it.
      str = str.substring(0, startText - 1);
    }

    int index = str.indexOf('/');
    if (index == 0) {
      if (node instanceof Element) {
        node = ((Element)node).getRoot();
      }
      str = "" + str;
    }

    ArrayList nodes = selectNodes((Node)node, str);

    if (startAttr != -1) {
      // When nothing matches, an attribute or text request yields "" rather than null.
      if (nodes.size() == 0) {
        return "";
      }
      return ((Element)nodes.get(0)).getAttributeValue("", attr);
    }
    if (startText != -1) {
      if (nodes.size() == 0) {
        return "";
      }
      return new ElementText2(deviceConfigReader,(Element)nodes.get(0)).getTextContent();
    }
    // Only format 4 yields the first matching Element, or null when there is none; any other
    // format wraps the whole list.
    if (returnValueFormat != 4) {
      return new XPathNodeList(deviceConfigReader, nodes);
    }
    return nodes.size() == 0 ? null : (Element)nodes.get(0);
  }

  protected ArrayList selectNodes(Node node, String path)
  {
    int startDescendant = path.indexOf("");
    String firstPathSeg;
    if (startDescendant != -1)
       firstPathSeg = path.substring(0, startDescendant);
    else {
      firstPathSeg = path;
    }

    String separator = startDescendant == -1 ? "" : path.charAt(startDescendant + 1) == '/' ? encodedStrings[1] : "";

    String descendantName = "";
    String remainingPath = "";
    if (startDescendant != -1) {
      remainingPath = path.substring(startDescendant + separator.length());
    }

    boolean isDescendant = separator.equals(encodedStrings[1]);

    // Split the descendant step's name from the rest of the path.
    if (isDescendant) {
      int next = remainingPath.indexOf('/');
      if (next == -1) {
        descendantName = remainingPath;
        remainingPath = "";
      }
      else {
        descendantName = remainingPath.substring(0, next);

        if (remainingPath.indexOf(encodedStrings[1]) == next)
          remainingPath = "" + remainingPath.substring(next);
        else {
          remainingPath = remainingPath.substring(next + 1);
        }
      }

    }

    ArrayList list = new ArrayList();

    if ((firstPathSeg.equals("")) || (firstPathSeg.equals(""))) {
      list.add(node);
    }
    else {
      int childIndex = -1;
      int indexedName = 0;
      int startBrackets = firstPathSeg.indexOf("");
      int endBrackets = firstPathSeg.indexOf("");
      if (startBrackets != -1) {
        if (endBrackets != -1) {
          childIndex = Integer.parseInt(firstPathSeg.substring(startBrackets + 1, endBrackets));
          firstPathSeg = firstPathSeg.substring(0, startBrackets) + firstPathSeg.substring(endBrackets + 1);
        }
      }
      for (int i = 0; i < node.getChildCount(); i++)
      {
        Element childNode = null;
        Object child = node.getChild(i);
        if ((child instanceof Element))
          childNode = (Element)node.getChild(i);
        if (childNode == null) continue;
        if (childNode.getName().equals(firstPathSeg)) {
          // With an index, indexedName counts same-named element siblings starting from 1, and
          // only the one whose count equals childIndex is kept, so an index of 2 keeps only the
          // second child with that name.
          if (childIndex != -1) {
            indexedName++; if (childIndex != indexedName)
              continue;
            list.add(childNode);
          }
          else {
            list.add(childNode);
          }

        }

      }
    }

    // Each node from the first step is replaced by all of its descendants named descendantName,
    // found by selectDescendants.
    if (!descendantName.equals("")) {
      ArrayList descendants = new ArrayList();
      for (int x = 0; x < list.size(); x++) {
        descendants.addAll(selectDescendants((Node)list.get(x), descendantName));
      }
      list.clear();
      list = descendants;
    }
    // The remaining path is applied to each node in turn and the results are joined in that order,
    // so matches under earlier nodes come first.
    if (!remainingPath.equals("")) {
      ArrayList list2 = new ArrayList();
      for (int i = 0; i < list.size(); i++) {
        list2.addAll(selectNodes((Node)list.get(i), remainingPath));
      }

      list.clear();
      return list2;
    }

    return list;
  }

  /**
   * Walks depth-first and adds parent itself first if it is an Element with the given name, so
   * results follow document order and a match nested inside another match comes after it.
   */
  protected ArrayList selectDescendants(Node parent, String name)
  {
    ArrayList list = new ArrayList();

    if (((parent instanceof Element)) && 
      (((Element)parent).getName().equals(name)))
    {
      list.add(parent);
    }

    for (int x = parent instanceof Element ? 0 : 0; x < parent.getChildCount(); x++) {
      // Children that are not Nodes, such as text, are not descended into.
      if ((parent.getChild(x) instanceof Node))
        list.addAll(selectDescendants((Node)parent.getChild(x), name));
    }
    return list;
  }

  private static final String[] encodedStrings = decode(new String[] { "źšțśđșł", "selfaxisp" });

  // The strings are stored XOR-masked and unmasked once when the class is loaded.
  private static String[] decode(String[] masked)
  {
    // Uses the same modulo-5 XOR cycle as the other classes, with keys 45, 116, 68, 88 and 11.
    for (int index = 0; index < masked.length; index++) {
      char[] chars = masked[index].toCharArray();
      for (int i = 0; i < chars.length; i++) {
        int key;
        switch (i % 5) {
          case 0:
            key = 45;
            break;
          case 1:
            key = 116;
            break;
          case 2:
            key = 68;
            break;
          case 3:
            key = 88;
            break;
          default:
            key = 11;
            break;
        }
        chars[i] = (char) (chars[i] ^ key);
      }
      masked[index] = new String(chars).intern();
    }
    return masked;
  }
}
