package com.aspose.email.internal.crypto7;

import com.aspose.email.internal.util.ObjectEquality;

public abstract class SecurityObject {
    protected SecurityObject() {
    }

    @Override
    public String toString() {
        String v = ObjectEquality.typeOf(this).getFullName();
        v = v.substring(v.lastIndexOf('.') + 1);
        return CipherTables.decrypt("") + v;
    }
}
