/*
 * Holds a type code, a version and an optional value, and renders them as a string. The type code
 * selects a prefix; case 1 also compares the version. The rendered string is built on the first
 * format or toString call and cached. Nothing in this file changes the fields after construction,
 * so the cached string stays valid.
 */
package com.aspose.email.internal.util;

import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

public class GeneralName implements IDeepCloneable
{
    private int __type;
    private Version __name;
    private String __value;
    private String __cachedString;

    public GeneralName(int type, Version name)
    {
        this(type, name, null);
    }

    /**
     * Rejects a type outside 0 to 8 and a null name. The name is deep-cloned, so later changes to
     * the caller's Version object do not reach this instance.
     */
    public GeneralName(int type, Version name, String value)
    {
        if (type < 0 || type > 8)
            throw new ArgumentException
                (ErrorStrings.decryptString(""));
        if (name == null)
            throw new ArgumentNullException(ErrorStrings.decryptString(""));

        this.__type = type;
        this.__name = (Version) name.deepClone();
        this.__value = value;
    }

    /**
     * The copy is built from the type and name only, so it carries no value and starts with no
     * cached string.
     */
    @Override
    public Object deepClone()
    {
        return new GeneralName(this.__type, this.__name);
    }

    public int getType()
    {
        return this.__type;
    }

    public String format()
    {
        if (this.__cachedString == null)
        {
            String prefix;
            switch (this.__type)
            {
            case 0:
                prefix = ExceptionMessages.decryptString("");
                break;
            case 1:
                // the prefix depends on whether the version is above 4.0
                if (this.__name.getMajor() <= 4 && (this.__name.getMajor() != 4 || this.__name.getMinor() <= 0))
                    prefix = ExceptionMessages.decryptString("");
                else
                    prefix = ExceptionMessages.decryptString("");
                break;
            case 2:
                prefix = ExceptionMessages.decryptString("");
                break;
            case 3:
                prefix = ExceptionMessages.decryptString("");
                break;
            case 4:
            case 128:
                prefix = ExceptionMessages.decryptString("");
                break;
            case 5:
                prefix = ExceptionMessages.decryptString("");
                break;
            case 6:
                prefix = ExceptionMessages.decryptString("");
                break;
            case 7:
                prefix = ExceptionMessages.decryptString("");
                break;
            case 8:
                prefix = ExceptionMessages.decryptString("");
                break;
            default:
                prefix = ExceptionMessages.decryptString("");
                break;
            }

            // With no value, the whole version string follows the prefix. With a value, only
            // version component 2 is used, followed by a separator and then the value.
            if (StringHelper.isNullOrEmpty(this.__value))
            {
                this.__cachedString = prefix + this.__name.toString();
            }
            else
            {
                this.__cachedString = prefix + this.__name.getComponent(2) + ExceptionMessages.decryptString("") + this.__value;
            }
        }

        return this.__cachedString;
    }

    @Override
    public String toString()
    {
        return this.format();
    }

}
