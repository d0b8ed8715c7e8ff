// Stand-in for the maker's licence library (com.lanbelor.license): a licensed profile or component.
// The core declares this type where the plugins name the enum values.Component, which implements it.
package com.lanbelor.license.ihe;

import com.lanbelor.license.values.Component;

public interface Profile
{
   Profile PDQ = Component.PDQ;

   String name();
}
