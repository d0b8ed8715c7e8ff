// Stand-in for the maker's config interfaces (com.lanbelor.config.interfaces): an identifier domain
// and the types a domain can have.
package com.lanbelor.config.interfaces.domain;

public interface Domain
{
   enum DomainType
   {
      PI, HC_ID, XDS
   }
}
