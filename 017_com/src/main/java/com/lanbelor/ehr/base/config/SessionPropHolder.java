/*
 * Keeps a session's properties in a map from key string to SessionProperty. Typed getters read the
 * stored string value and convert it to a boolean, an int or a comma-split array, and they return
 * the given default when the key is absent. The SessionPropKey overloads use the key's string form
 * as the map key and take their default from the key itself. setProperty overwrites an existing
 * entry, while addProperty refuses a key that is already stored.
 */
package com.lanbelor.ehr.base.config;

import com.lanbelor.ehr.base.session.EhrBaseObjectCreator;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.ehr.shared.sessionprop.SessionPropKey;
import com.lanbelor.ehr.shared.sessionprop.SessionProperty;

import java.io.Serializable;
import java.util.HashMap;

// THIS OBJECT HOLDS KEY VALUE PAIRS OF A SESSION

/**
 * This is the General Class that holds all SessionProperties.
 */
public class SessionPropHolder implements Serializable
{
	private static final long	serialVersionUID	= -7345654008113073032L;

	/**
	 * Keyed by SessionProperty.getKey(); the SessionPropKey overloads look up ""+key, so they only
	 * find properties stored under that same string.
	 */
	private HashMap<String, SessionProperty> map	= new HashMap<String, SessionProperty>();

	/**
	 * The creator argument is accepted but not used.
	 */
	@SuppressWarnings("unused")
	public SessionPropHolder(EhrBaseObjectCreator eboc)
	{
	}

	public void clear()
	{
		map.clear();
	}


	public boolean getValueBoolean(SessionPropKey prop) throws EhrException
	{
		return(getValueBoolean(""+prop, prop.defaultValueAsBoolean()));
	}
	/**
	 * The default goes through a string and is parsed back; a stored value other than "true" in
	 * any case yields false.
	 */
	public boolean getValueBoolean(String key, boolean defaultValue)
	{
		return(Boolean.parseBoolean(getValueStrg(key, defaultValue+"")));
	}

	public int getValueInteger(SessionPropKey key) throws EhrException
	{
		return(getValueInteger(""+key, key.defaultValueAsInteger()));
	}
	/**
	 * A stored "12" gives 12, and an absent key with default 5 gives 5; a stored non-numeric value
	 * throws NumberFormatException instead of falling back to the default.
	 */
	public int getValueInteger(String key, int defaultValue)
	{
		return(Integer.parseInt(getValueStrg(key, defaultValue+"")));
	}

	public String[] getValueStrgA(SessionPropKey key) throws EhrException
	{
		return(getValueStrgA(""+key, key.defaultValueAsStrgA()));
	}
	/**
	 * The default is joined with commas, then the value is trimmed and split on ","; default
	 * {"a","b"} gives ["a","b"], and a stored " a, b " gives ["a"," b"] because inner spaces stay.
	 * An empty default gives [""].
	 */
	public String[] getValueStrgA(String key, String[] defaultValue)
	{
		return(getValueStrg(key, _strgA2Strg(defaultValue)).trim().split(","));
	}


	public String getValueStrg(SessionPropKey key, String defaultValue) throws EhrException
	{
		return(getValueStrg(""+key, defaultValue));
	}
	public String getValueStrg(String key, String defaultValue)
	{
		SessionProperty sp	= map.get(key);
		if (sp == null)
		{
			return(defaultValue);
		}
		else
		{
			return(sp.getValue());
		}
	}

	public void setProperty(SessionProperty sessProp)
	{
		// Replaces any property already stored under the same key without notice.
		map.put(sessProp.getKey(), sessProp);
	}

	/**
	 * Adds a property. Throws if a property with the same key is already stored.
	 * @param sessProp
	 * @throws EhrException
	 */
	public void addProperty(SessionProperty sessProp) throws EhrException
	{
		if (map.get(sessProp.getKey()) != null)
		{
			throw new EhrException(EhrExceptionCode.SESSIONPROPERTY, "SessionProperty ("+sessProp.getKey()+") already stored");
		}
		else
		{
			setProperty(sessProp);
		}
	}

	public boolean removeProperty(SessionPropKey key)
	{
		return(removeProperty(""+key));
	}
	public boolean removeProperty(String key)
	{
		if (map.get(key) != null)
		{
			map.remove(key);
			return true;
		}
		else
		{
			return false;
		}
	}

	public HashMap<String, SessionProperty> getMap()
	{
		// Returns the live internal map, so changes made through it change this holder.
		return map;
	}

	@Override
	public String toString()
	{
		StringBuffer sb				= new StringBuffer();
		sb.append("*** "+SessionPropHolder.class.getName()+" ***\n");

		// The index follows HashMap iteration order and says nothing about insertion order.
		int i	= 0;
		for (String key : map.keySet())
		{
			sb.append("["+i+"] "+map.get(key)+"\n");
			i++;
		}
		sb.append("\n");

		return(sb.toString());
	}

	/**
	 * Joins with commas and drops the trailing one; {"a","b"} builds "a,b," and returns "a,b".
	 */
	private String _strgA2Strg(String[] strgA)
	{
		String s	= "";

		for (String string : strgA)
		{
			s	= s + string + ",";
		}

		// an empty array has no trailing comma to strip
		if (s.isEmpty())
		{
			return(s);
		}
		return(s.substring(0, s.length()-1));
	}
}
