package com.aspose.email;

import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/**
 * Stream adapter over an OutputStream that, when asked to write, has the PersonalStorage write the
 * message named by entryName into the given Stream.
 */
class PersonalStorageStreamWriter extends com.aspose.email.internal.streams.StreamAdapter {
    PersonalStorageStreamWriter(PersonalStorage storage, OutputStream dest, String entryName) {
        super(dest);
        this.storage = storage;
        this.entryName = entryName;
    }

    @Override
    public void writeTo(Stream dest) {
        // The target is the Stream passed to writeTo, not the OutputStream given to the
        // constructor.
        this.storage.writeMessage(this.entryName, dest);
    }

    final PersonalStorage storage;

    final String entryName;
}
