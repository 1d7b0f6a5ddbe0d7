package com.aspose.email;

import com.aspose.email.internal.mime.HeaderParameter;/// <summary>
/// The NamedValue class represents MIME parameters and Parameter's values
/// </summary>
class NamedValue3 extends HeaderParameter
{
	private TextBuffer value;

/// <summary>
/// Creates a new instance of NamedValue3 class using <paramref input="valueString"/> string.
/// </summary>
/// <param input="valueString">Value string.</param>
public NamedValue3(String valueString) {
    this(new TextBuffer(HeaderValueHelper.unquote(valueString), 0));
}

    public NamedValue3(TextBuffer value) {
        super(VALUE_KIND);
        this.value = value;
    }

    @Override
    protected String getValueString() {
        return value.toString();
    }
}
