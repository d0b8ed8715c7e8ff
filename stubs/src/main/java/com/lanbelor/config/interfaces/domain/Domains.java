// Stand-in for the maker's config interfaces (com.lanbelor.config.interfaces): the identifier domains
// known to the configuration.
package com.lanbelor.config.interfaces.domain;

import java.util.List;

public interface Domains
{
   List<Domain> list();
}
