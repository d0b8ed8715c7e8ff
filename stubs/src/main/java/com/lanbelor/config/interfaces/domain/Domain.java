// Stand-in for the maker's config interfaces (com.lanbelor.config.interfaces): an identifier domain
// and the types a domain can have.
package com.lanbelor.config.interfaces.domain;

import java.util.List;

public interface Domain
{
   enum DomainType
   {
      PI, HC_ID, XDS, LG_ID
   }

   /** the domain's id (assigning authority) */
   String getDomainID();

   /** the types the domain is a member of */
   List<DomainType> types();
}
