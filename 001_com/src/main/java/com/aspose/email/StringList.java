/*
 * Holds a list of strings. The string constructor splits its text with a decoded delimiter, and
 * toString joins the items with commas.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.collections.IList;

class StringList {
    private IList items = new ArrayList();

    public StringList() {
    }

    public StringList(String value) {
        Tokenizer tokenizer = new Tokenizer(value, ResourceDecoder.decodeString(new byte[] { -99 }));
        // Each token from the tokenizer becomes one item, in order.
        while (tokenizer.hasMoreTokens()) {
            items.addItem(tokenizer.nextToken());
        }
    }

    @Override
    public String toString() {
        AccessControlTarget sb = new AccessControlTarget();
        // Example: items a and b build "a,b,", which is trimmed to "a,b"; an empty list gives an
        // empty string.
        for (IEnumerator enumerator = items.iterator(); enumerator.hasNext(); ) {
            sb.append(enumerator.next()).append(',');
        }

        // drop the trailing separator
        return sb.length() > 0 ? sb.toString().substring(0, sb.length() - 1) : sb.toString();
    }
}
