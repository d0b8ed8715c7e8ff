// Stand-in for the maker's config interfaces (com.lanbelor.config.interfaces): the SSL side of an
// endpoint.
package com.lanbelor.config.interfaces.security;

public enum SSLConfigType
{
   Client, Server
}
