// Stand-in for the maker's configuration library (com.lanbelor.configuration): the class a
// configuration names as its reload implementation; called to reload the configuration.
package com.lanbelor.configuration.reload;

public interface ConfigurationReload
{
   boolean reloadConfiguration();
}
