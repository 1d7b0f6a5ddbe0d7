/*
 * Turns a raw value into a CommonProperties field, swapping in one of fourteen shared
 * CommonProperties constants when isSameAs reports a match, so equal values reuse the same
 * instance.
 */
package com.aspose.email;

class CommonPropertiesFactory implements FormatFactory {
    private FormatRegistry registry;

    public CommonPropertiesFactory(FormatRegistry registry) {
        setRegistry(registry);
    }

    private void setRegistry(FormatRegistry registry) {
        this.registry = registry;
    }

    @Override
    public EncodedFieldBase create(String code, String val) {
        // A candidate is built from val first and serves only as the comparison target unless no
        // constant matches.
        CommonProperties v = new CommonProperties(val);
        // Constants are checked in order from NAME_1 to NAME_14 and the first match returns, so if
        // two constants compared the same, the lower-numbered one would be chosen.
        if (CommonProperties.NAME_1.isSameAs(v)) {
            return CommonProperties.NAME_1;
        }
        if (CommonProperties.NAME_2.isSameAs(v)) {
            return CommonProperties.NAME_2;
        }
        if (CommonProperties.NAME_3.isSameAs(v)) {
            return CommonProperties.NAME_3;
        }
        if (CommonProperties.NAME_4.isSameAs(v)) {
            return CommonProperties.NAME_4;
        }
        if (CommonProperties.NAME_5.isSameAs(v)) {
            return CommonProperties.NAME_5;
        }
        if (CommonProperties.NAME_6.isSameAs(v)) {
            return CommonProperties.NAME_6;
        }
        if (CommonProperties.NAME_7.isSameAs(v)) {
            return CommonProperties.NAME_7;
        }
        if (CommonProperties.NAME_8.isSameAs(v)) {
            return CommonProperties.NAME_8;
        }
        if (CommonProperties.NAME_9.isSameAs(v)) {
            return CommonProperties.NAME_9;
        }
        if (CommonProperties.NAME_10.isSameAs(v)) {
            return CommonProperties.NAME_10;
        }
        if (CommonProperties.NAME_11.isSameAs(v)) {
            return CommonProperties.NAME_11;
        }
        if (CommonProperties.NAME_12.isSameAs(v)) {
            return CommonProperties.NAME_12;
        }
        if (CommonProperties.NAME_13.isSameAs(v)) {
            return CommonProperties.NAME_13;
        }
        if (CommonProperties.NAME_14.isSameAs(v)) {
            return CommonProperties.NAME_14;
        }
        // With no match, the caller gets the fresh object rather than a shared constant.
        return v;
    }
}
