/*
 * Wraps a kXML Element and returns the concatenation of its direct text children only; text inside
 * child elements is left out, and an element with no text children yields an empty string.
 */
package ricoh.rxop.rxcommon;

import org.kxml2.kdom.Element;

class ElementText2
{

  protected Element element = null;
  final DeviceConfigReader deviceConfigReader;

	public ElementText2(DeviceConfigReader deviceConfigReader, Element element)
	  {
	    this.deviceConfigReader = deviceConfigReader;
	    this.element = element;
	  }

	  public String getTextContent()
	  {
	    StringBuffer buffer = new StringBuffer();

	    for (int i = 0; i < this.element.getChildCount(); i++) {
	      if (this.element.isText(i)) {
	        buffer.append(this.element.getText(i));
	      }

	    }

	    return buffer.toString();
	  }


}
