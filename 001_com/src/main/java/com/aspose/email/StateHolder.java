/*
 * Holds one ReadRequest in a package-visible field that getState returns.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ReadRequest;

class StateHolder
{
    ReadRequest state;

    public ReadRequest getState()
    {
        return state;
    }
}
