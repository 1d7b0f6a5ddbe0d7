/*
 * Builds one contact group from a parsed node's id, updated time, title and content, and hands it
 * back through slot 0 of a caller-supplied array.
 */
package com.aspose.email;

import com.aspose.email.internal.parsing.ExDateValue;
import com.aspose.email.system.DateTime;

class GoogleContactGroupReader extends GoogleContactReaderBase {
   // Reads a single group entry into groups[0]
   public void readGroups(ExDateValue node, GoogleContactGroup[] groups) {
      // The caller must pass an array of length at least one.
      groups[0] = new GoogleContactGroup();
      groups[0].setId(this.getElementValue(node, GoogleXmlNames.ID));
      groups[0].setUpdatedDateTime(DateTime.parse(this.getElementValue(node, GoogleXmlNames.UPDATED)).Clone());
      groups[0].setTitle(this.getElementValue(node, GoogleXmlNames.TITLE));
      groups[0].setContent(this.getElementValue(node, GoogleXmlNames.CONTENT));
   }
}
