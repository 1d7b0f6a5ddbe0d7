/*
 * Factory whose create call returns a new TextTreeStore.Node2 each time.
 */
package com.aspose.email;

final class Node2Factory implements com.aspose.email.internal.helpers.InstanceFactory {
    @Override
    public TextTreeStore.Node2 create() {
        return new TextTreeStore.Node2();
    }


}
