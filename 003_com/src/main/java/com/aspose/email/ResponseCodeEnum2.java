/*
 * Non-instantiable enum holder whose constants ResponseCodeTable registers with Integer values at
 * class load.
 */
package com.aspose.email;

final class ResponseCodeEnum2 extends com.aspose.email.system.Enum
{
    private ResponseCodeEnum2()
    {

    }
    static
    {
        register(new ResponseCodeTable(ResponseCodeEnum2.class, Integer.class));

    }
}
