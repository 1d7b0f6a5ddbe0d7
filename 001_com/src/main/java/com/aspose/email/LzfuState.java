/*
 * Holds one decoded token as three ints: a packed control value, a length and a parameter. Bits
 * masked by 0xF000 give the type, 0x0400 and 0x0200 are flags A and B, and the low nine bits hold
 * a control-table index for control tokens. LzfuDecoder overwrites it after each token. The static
 * block registers LzfuStateFactory with TypeCasts for this type.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.Struct;

class LzfuState extends Struct {
    private int control;
    private int value;
    private int param;

    public LzfuState()
    {
    }

    int getType()
    {
        // For control 0x5443 the type is 0x5000.
        return (control & 0xFFFF) & 0xF000;
    }
    short getCharCode()
    {
        // For control 0x5443 the code is 0x043, that is entry 67.
        return (short)((control & 0xFFFF) & 0x01FF);
    }
    boolean hasAttrA()
    {
        return 0 != ((control & 0xFFFF) & 0x0400);
    }
    boolean hasAttrB()
    {
        return 0 != ((control & 0xFFFF) & 0x0200);
    }
    int getValue()
    {
        return this.value;
    }
    int getParam()
    {
        return this.param;
    }
    void clearState()
    {
        this.control = 0;
        this.value = 0;
        this.param = 0;
    }
    void setAll(int controlValue, int elementCount, int paramValue)
    {
        this.control = controlValue;
        this.value = elementCount;
        this.param = paramValue;
    }
    /**
     * In LzfuDecoder, elementCount is the token's length in bytes.
     */
    void setWithFlags(int type, int elementCount, int paramValue, boolean A, boolean B)
    {
        int ctrl = type;
        if (A)
        {
            ctrl = ((ctrl & 0xFFFF) | 0x0400);
        }
        if (B)
        {
            ctrl = ctrl & 0xFFFF | 0x0200;
        }
        this.control = (ctrl);
        this.value = elementCount;
        this.param = paramValue;
    }
    /**
     * Type 0x5000 with index i in the low bits. i must stay below 0x200, or it would run into the
     * flag bits. For example, setControl(67, 0, 2, true, false) stores 0x5443.
     */
    void setControl(short i, int paramValue, int elementCount, boolean A, boolean B)
    {
        int ctrl = 0x5000 | i;
        if (A)
        {
            ctrl = ((ctrl & 0xFFFF) | 0x0400);
        }
        if (B)
        {
            ctrl = ((ctrl & 0xFFFF) | 0x0200);
        }
        this.control = (ctrl);
        this.value = elementCount;
        this.param = paramValue;
    }
    /**
     * Type 0 tokens always report true; other types report flag A.
     */
    boolean needsFlush()
    {
        if (getType() != 0)
        {
            return hasAttrA();
        }
        return true;
    }
    boolean isVisible()
    {
        int t = getType();
        switch (t)
        {
            case 0x8000:
            case 0xa000:
                return true;
            default:
                // The low 16 bits of the length are compared, so 0x7000 counts only for one-byte
                // tokens.
                return (t == 0x7000 && (value & 0xFFFF) == 1);
        }
    }
    boolean isSymbol()
    {
        return getType() == 0x9000;
    }

    public void copyTo(LzfuState object)
    {
        object.control = this.control;
        object.value = this.value;
        object.param = this.param;
    }

    public LzfuState copy()
    {
        LzfuState instance = new LzfuState();
        copyTo(instance);
        return instance;
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    private boolean equalsState(LzfuState other) {

        {
            return
                other.control == this.control &&
                other.value == this.value &&
                other.param == this.param
                ;
        }

    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Mixes all three fields, matching equalsState.
        result = prime * result + this.control;
        result = prime * result + this.value;
        result = prime * result + this.param;
        return result;
    }


    @Override
    public boolean equals(Object object)
    {
        assert object != null;
        if (ObjectUtils.referenceEquals(null, object))
        {
            return false;
        }
        if (ObjectUtils.referenceEquals(this, object))
        {
            return true;
        }
        if (!(object instanceof LzfuState))
        {
            return false;
        }
        return this.equalsState((LzfuState)object);
    }

    @Override
    public Object Clone() {
        return this.copy();
    }

    @Override
    public void CloneTo(Object targetObject) {
        this.copyTo((LzfuState)targetObject);
    }

    static {
        // Runs once, when the class is initialized.
        TypeCasts.register(LzfuState.class, new LzfuStateFactory());
    }
}
