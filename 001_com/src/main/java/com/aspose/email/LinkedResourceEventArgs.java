/*
 * Event arguments holding their own list, filled from the given strings at construction, so later
 * edits to the source list do not reach handlers.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.collections.generic.List;

class LinkedResourceEventArgs extends EventArgs {
    private List<String> items = new List<String>();

    public LinkedResourceEventArgs(List<String> c) {
        items.addRange(c);
    }

    public List<String> getItems() {
        return items;
    }
}
