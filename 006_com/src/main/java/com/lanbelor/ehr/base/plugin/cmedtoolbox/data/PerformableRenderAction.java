package com.lanbelor.ehr.base.plugin.cmedtoolbox.data;

public enum PerformableRenderAction {
	
	/**~ Enum constants ----------------------------------------------- */
	
	/**
	 * print is matched by the string <code>"print"</code> (case-insensitive)
	 */
	print("print"),
	
	/**
	 * view is also the default - since any other unknown string will resolve to this one. 
	 */
	view("view");
	
	/*~ Members --------------------------------------------------- */

	/** This is our value */
	private final String value;
	
	/**~ Constructors ---------------------------------------------------------- */

	/** constructor */
	PerformableRenderAction(String initString) {
		value = initString;
	}
	
	/**~ Methods --------------------------------------------------------------- */
		
	/**
	 * Very simple check method to see if the provided String is one of the PerformableRenderAction objects.
	 * The Default - if no match could be found, will be {@link PerformableRenderAction#view}
	 * @param strStringToParse
	 * @return the discovered PerformableRenderAction - always returns a value. In case of no match it will return {@link PerformableRenderAction#view} as the default
	 */
	public static PerformableRenderAction parseFromString(String strStringToParse)
	{
		if (strStringToParse.equalsIgnoreCase("print"))
		{
			return PerformableRenderAction.print;
		} else {
			return PerformableRenderAction.view;
		}
	}

	/**
	 * Simple output method. Will return the String representation of the
	 * PerformableRenderAction object.
	 *
	 * @return String representation of the PerformableRenderAction object.
	 *
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return value;
	}
	
}
