package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;

/**
* Represents a contact photo.
*/
public class ContactPhoto {
    byte[] data;

// Invalid value
    int photoImageFormat = -1;

    private ObjectIdentifier id = new ObjectIdentifier();

    ContactPhoto() {
    }

    public ContactPhoto(byte[] data, int photoImageFormat) {
        if (data == null) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}), ayn$ayk.M(""));
        }

        this.data = data;
        this.photoImageFormat = photoImageFormat;
    }

    public ObjectIdentifier getId() {
        return id;
    }

    /**
    Photo Image format. One of the <see cref="PhotoImageFormat"/> values.
    */

    public int getPhotoImageFormat() {
        return photoImageFormat;
    }

    void setPhotoImageFormat(int value) {
        photoImageFormat = value;
    }

    /**
    The byte array value for contact photo property.
    */

    public byte[] getData() {
        return data;
    }

    void setData(byte[] value) {
        data = value;
    }
}
