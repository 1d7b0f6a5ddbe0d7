package com.aspose.email.internal.collections;

/** Unused: 005 internal/parsing/Content's string switch is internal.runtime.StringSwitchMap (same members: (String...) and indexOf). */
public class StringPair
{
}
