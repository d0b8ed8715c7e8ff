// Stand-in for the maker's licence library (com.lanbelor.license): the products a licence is for.
package com.lanbelor.license;

public enum Product
{
   SpiritEHR
}
