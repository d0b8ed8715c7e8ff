/*
 * Stand-in for the maker's XDS library (com.lanbelor.xds.io.retrieve): hands out the repository URL mapper.
 */
package com.lanbelor.xds.io.retrieve;

public class RepositoryUrlMapperClient
{
   private static final RepositoryUrlMapperClient INSTANCE = new RepositoryUrlMapperClient();
   private final RepositoryUrlMapper mapper = new RepositoryUrlMapper();

   public static RepositoryUrlMapperClient getInstance() { return INSTANCE; }
   public RepositoryUrlMapper getRepositoryUrlMapper() { return mapper; }
}
