/*
 * Defines an enumeration of HTTP status codes, from 100 up to 505, grouped by standard class. Each
 * entry pairs a name from NetStrings with a long code value, registered through addConstant in the
 * constructor. The base type then resolves names and values from what was registered. Some codes
 * are registered under more than one entry.
 */
package com.aspose.email.internal.dns;

import com.aspose.email.system.Enum$SimpleEnum;

final class HttpStatus extends Enum$SimpleEnum
{

    /**
     * super must run first so the base type knows the enum class before any constant is added.
     */
    HttpStatus(Class clz, Class baseClz)
    {
        super(clz, baseClz);
        // 1xx informational codes 100 and 101.
        addConstant(NetStrings.get(""), 100L);
        addConstant(NetStrings.get(""), 101L);

        // 2xx success codes, 200 through 206 in order.
        addConstant(NetStrings.get(""), 200L);
        addConstant(NetStrings.get(""), 201L);
        addConstant(NetStrings.get(""), 202L);
        addConstant(NetStrings.get(""), 203L);
        addConstant(NetStrings.get(""), 204L);
        addConstant(NetStrings.get(""), 205L);
        addConstant(NetStrings.get(""), 206L);

        // 3xx redirection: 300, 301, 302, 303 and 307 are each added twice, so two entries share
        // one value and a value-to-name lookup may match either.
        addConstant(NetStrings.get(""), 300L);
        addConstant(NetStrings.get(""), 300L);
        addConstant(NetStrings.get(""), 301L);
        addConstant(NetStrings.get(""), 301L);
        addConstant(NetStrings.get(""), 302L);
        addConstant(NetStrings.get(""), 302L);
        addConstant(NetStrings.get(""), 303L);
        addConstant(NetStrings.get(""), 303L);
        addConstant(NetStrings.get(""), 304L);
        addConstant(NetStrings.get(""), 305L);
        addConstant(NetStrings.get(""), 306L);
        addConstant(NetStrings.get(""), 307L);
        addConstant(NetStrings.get(""), 307L);

        // 4xx client errors, eighteen consecutive codes from 400 to 417.
        addConstant(NetStrings.get(""), 400L);
        addConstant(NetStrings.get(""), 401L);
        addConstant(NetStrings.get(""), 402L);
        addConstant(NetStrings.get(""), 403L);
        addConstant(NetStrings.get(""), 404L);
        addConstant(NetStrings.get(""), 405L);
        addConstant(NetStrings.get(""), 406L);
        addConstant(NetStrings.get(""), 407L);
        addConstant(NetStrings.get(""), 408L);
        addConstant(NetStrings.get(""), 409L);
        addConstant(NetStrings.get(""), 410L);
        addConstant(NetStrings.get(""), 411L);
        addConstant(NetStrings.get(""), 412L);
        addConstant(NetStrings.get(""), 413L);
        addConstant(NetStrings.get(""), 414L);
        addConstant(NetStrings.get(""), 415L);
        addConstant(NetStrings.get(""), 416L);
        addConstant(NetStrings.get(""), 417L);

        // 5xx server errors, 500 through 505.
        addConstant(NetStrings.get(""), 500L);
        addConstant(NetStrings.get(""), 501L);
        addConstant(NetStrings.get(""), 502L);
        addConstant(NetStrings.get(""), 503L);
        addConstant(NetStrings.get(""), 504L);
        addConstant(NetStrings.get(""), 505L);
    }
}
