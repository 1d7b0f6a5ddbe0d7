/*
 * Bounds5 is a struct of five public ints. clone and Clone both reach copy, which builds a new
 * instance and fills it through copyTo; equals compares all five fields once the null,
 * same-reference and type checks pass.
 */
package com.aspose.email;
import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.system.Struct;

class Bounds5 extends Struct
{
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;

	public Bounds5()
	{
	}

	public Bounds5(int first, int second, int third, int fourth, int fifth)
	{
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
	}

 	
	/**
	 * Overwrites every field of the target, so a null target throws NullPointerException.
	 */
	public void copyTo(Bounds5 obj)
	{
        obj.first = first;
        obj.second = second;
        obj.third = third;
        obj.fourth = fourth;
        obj.fifth = fifth;
	}

	
	public Bounds5 copy()
	{
		Bounds5 ret = new Bounds5();
		copyTo(ret);
		return ret;
	}
	
	@Override
	public Object clone()
	{
		return copy();
	}

    private boolean fieldsEqual(final Bounds5 obj) {
        return (obj.first == this.first) && (obj.second == this.second) && (obj.third == this.third)&& (obj.fourth == this.fourth)&& (obj.fifth == this.fifth);
    }

    @Override
	public boolean equals(Object obj) {
        // With assertions enabled a null argument fails here; otherwise the next check returns
        // false for it.
        assert obj != null;
        if (ObjectUtils.referenceEquals(null, obj)) return false;
        if (ObjectUtils.referenceEquals(this, obj)) return true;
        if (!(obj instanceof Bounds5 )) return false;
        return fieldsEqual((Bounds5)obj);
    }
    
    @Override
    public Object Clone()
    {
        return this.clone();
    }
    
    @Override
    public void CloneTo(Object obj)
    {
        // The cast means any argument that is not a Bounds5 throws ClassCastException.
        this.copyTo((Bounds5)obj);
    }
}
