/*
 * Factory whose create call returns a new TextTreeStore.Frame each time.
 */
package com.aspose.email;

final class FrameFactory implements com.aspose.email.internal.helpers.InstanceFactory {
    @Override
    public TextTreeStore.Frame create() {
        return new TextTreeStore.Frame();
    }


}
