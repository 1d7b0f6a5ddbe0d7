/*
 * Maps address strings to Logger_2 objects on top of the base dictionary. Each method forwards to
 * the inner dictionary, so duplicate and missing keys behave as that dictionary does. getLogger
 * converts the stored item with castAs. getKeys and getValues just return the base views.
 */
package com.aspose.email;

import com.aspose.email.internal.collections.DictionaryBase;
import com.aspose.email.internal.convert.TypeCasts;
import com.aspose.email.system.collections.ICollection;

final class LoggerCollection extends DictionaryBase {

    public LoggerCollection() {
    }

    public Logger_2 getLogger(String address) {
        return com.aspose.email.internal.casting.TypeCasts.castAs(super.getDictionary().get_Item(address), Logger_2.class);
    }

    public void addLogger(String address, Logger_2 logger) {
        super.getDictionary().addItem(address, logger);
    }

    public boolean containsLogger(String address) {
        return super.getDictionary().contains(address);
    }

    public void removeLogger(String address) {
        super.getDictionary().removeItem(address);
    }

    @Override
    public ICollection getKeys() {
        return super.getKeys();
    }

    @Override
    public ICollection getValues() {
        return super.getValues();
    }

}
