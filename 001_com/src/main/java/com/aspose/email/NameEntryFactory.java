/*
 * Factory whose create call returns a new TextTreeStore.NameEntry each time.
 */
package com.aspose.email;

final class NameEntryFactory implements com.aspose.email.internal.helpers.InstanceFactory {
    @Override
    public TextTreeStore.NameEntry create() {
        return new TextTreeStore.NameEntry();
    }


}
