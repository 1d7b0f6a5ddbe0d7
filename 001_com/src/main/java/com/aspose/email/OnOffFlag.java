/*
 * Flag whose value is the lower-cased boolean text of whether its type string contains a decoded
 * marker; ON and OFF are shared instances built from two decoded type strings.
 */
package com.aspose.email;

class OnOffFlag extends BaseText
{
    public final static OnOffFlag ON = new OnOffFlag(ResourceDecoder.decodeString(new byte[] {}));
    public final static OnOffFlag OFF = new OnOffFlag(ResourceDecoder.decodeString(new byte[] {}));

    private boolean enabled;

    public OnOffFlag(String type)
    {
        // Every instance uses the same BaseText.ALERT_NAME, whatever its type string.
        super(BaseText.ALERT_NAME);
        enabled = StringChecks.contains(type, ResourceDecoder.decodeString(new byte[] {}));
    }

    private boolean isEnabled()
    {
        return enabled;
    }

    @Override
    protected String getValue()
    {
        // Lower-casing makes the value read as "true" or "false" whatever case toBooleanString
        // returns.
        return com.aspose.email.internal.arrays.StringUtil.toLower(com.aspose.email.internal.arrays.BooleanUtil.toBooleanString(isEnabled()));
    }

}
