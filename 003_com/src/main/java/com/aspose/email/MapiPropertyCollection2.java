/*
 * Typed list of MapiProperty2 built on CollectionBase: addProperty appends, getProperty and
 * get_Item return the item at an index cast to MapiProperty2, and containsProperty scans linearly
 * for a matching name.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.arrays.StringUtil;
import java.util.Iterator;

final class MapiPropertyCollection2 extends com.aspose.email.internal.collections.CollectionBase {

    public MapiPropertyCollection2() {
    }

    public void addProperty(MapiProperty2 prop) {
        getList().addItem(prop);
    }

    public MapiProperty2 getProperty(int nIndex) {
        return TypeCasts.tryCast(getList().get_Item(nIndex), MapiProperty2.class);
    }

    /**
     * Stops at the first property whose name equals the argument. An empty list gives false.
     */
    public boolean containsProperty(String name) {
        Iterator iterator = getList().iterator();
        while (iterator.hasNext())
            if (StringUtil.equals(((MapiProperty2) iterator.next()).getName(), name))
                return true;
        return false;
    }

    @Override
    public Object get_Item(int nIndex) {
        return getProperty(nIndex);
    }
}
