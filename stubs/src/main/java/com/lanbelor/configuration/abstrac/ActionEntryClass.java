// Stand-in for the maker's configuration library (com.lanbelor.configuration): an action that a
// configuration entry names; the configuration screens run it for a session.
package com.lanbelor.configuration.abstrac;

import com.lanbelor.configuration.dataobjects.ConfigEntry;

public abstract class ActionEntryClass
{
   /** runs the action; the answer is shown to the user */
   public abstract String action(String sessionID, ConfigEntry entry) throws Exception;
}
