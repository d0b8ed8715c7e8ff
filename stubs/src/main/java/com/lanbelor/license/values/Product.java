// Stand-in for the maker's licence library (com.lanbelor.license): the products a licence file is for.
package com.lanbelor.license.values;

public enum Product
{
   SpiritEHR
}
