// Stand-in for the maker's cmed.globals library (database): the tables of the viewer database and
// its JDBC address: system property "cmed.db.url", by default an in-process H2 database that runs
// the schema shipped with the toolbox (classpath cmedtoolbox/cdaviewer.sql) when it is opened.
package cmed.globals.db;

public final class DbManager
{
   public static final String DEFAULT_URL = "jdbc:h2:mem:cmedtoolbox;DB_CLOSE_DELAY=-1;"
         + "INIT=RUNSCRIPT FROM 'classpath:cmedtoolbox/cdaviewer.sql'";

   public enum EnumTableNames
   {
      cmed_ee_a_cdaviewer, cmed_ee_a_cdaviewerversion
   }

   private DbManager()
   {
   }

   public static String getUrl()
   {
      return System.getProperty("cmed.db.url", DEFAULT_URL);
   }
}
