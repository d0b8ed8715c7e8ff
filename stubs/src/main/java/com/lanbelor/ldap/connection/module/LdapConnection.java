// Stand-in for the maker's LDAP library (com.lanbelor.ldap): the connection a signed-in user holds to
// the user directory. No directory is used here; the interface only names the type.
package com.lanbelor.ldap.connection.module;

public interface LdapConnection
{
}
