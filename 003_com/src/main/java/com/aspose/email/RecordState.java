package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.system.Struct;

class RecordState extends Struct
{
    short weight;
    short height;
    char charSet;
    short pitch;
    boolean italic;
    String faceName;

    /** Cloner method 
    @param target The target object 
    */
    @Override
    public void CloneTo(Object target) 
    {
        copyTo((RecordState)target);
    }

    /** Cloner method
    @return  Returns the copied object
    */
    @Override
    public Object Clone() 
    {
        return copy();
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    public RecordState()
    {

    }

    RecordState(short weight, short height, char charSet, short pitch, boolean italic, String faceName)
    {
        this.weight = weight;
        this.height = height;
        this.charSet = charSet;
        this.pitch = pitch;
        this.italic = italic;
        this.faceName = faceName;
    }

    /** Copies all fields of this state into the target
    @param copy The target object
    */
    public void copyTo(RecordState copy)
    {
        copy.weight = weight;
        copy.height = height;
        copy.charSet = charSet;
        copy.pitch = pitch;
        copy.italic = italic;
        copy.faceName = faceName;
    }

    /** Creates a copy of this state
    @return  Returns the copied object
    */
    public RecordState copy()
    {
        RecordState res = new RecordState();
        this.copyTo(res);
        return res;
    }

    /** Compares the fields of this state with the fields of another one
     @return  Returns true if all fields are equal
    */
    private boolean equalsFields(RecordState obj)
    {
        {
            return obj.weight == weight && obj.height == height && obj.charSet == charSet && obj.pitch == pitch && obj.italic == italic && ObjectUtils.areEqual(obj.faceName, faceName);
        }
    }

    /** Calculates hash code
     @return  Returns the hash code
     */
    @Override
    public int hashCode()
    {
        int result = 1;
        result = (31 * result) + (this.italic? 1231 : 1237);
        result = (31 * result) + ((int)this.charSet);
        result = (31 * result) + ((int)this.pitch);
        result = (31 * result) + ((int)this.weight);
        result = (31 * result) + ((int)this.height);
        result = (31 * result) + (((faceName == null)? 0 : faceName.hashCode()));
        return result;
    }

    /** Overrides Equals
     @param obj The object to compare with.
     @return  Returns a value indicating whether this object and a specific object are equal
    */
    @Override
    public boolean equals(Object obj)
    {
        assert obj != null;
        if (ObjectUtils.referenceEquals(null, obj))
        {
            return false;
        }

        if (ObjectUtils.referenceEquals(this, obj))
        {
            return true;
        }

        if (!(obj instanceof RecordState))
        {
            return false;
        }

        return equalsFields((RecordState) obj);
    }

}
