package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

// List that also holds a selected index (-1 when none is selected)
class SelectedIndexList extends List<EncodedBlock>
{
	private int selectedIndex = -1;

	// Gets the selected index
	public int getSelectedIndex()
	{
		return selectedIndex;
	}

	// Sets the selected index
	public void setSelectedIndex(int value)
	{
		selectedIndex = value;
	}

}
