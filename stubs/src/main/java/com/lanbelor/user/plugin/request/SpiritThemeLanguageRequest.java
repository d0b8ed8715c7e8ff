// Stand-in for the maker's user-management product (com.lanbelor.user.plugin): the theme and
// language (ISO 639 code) to set for a user; null leaves a value as it is.
package com.lanbelor.user.plugin.request;

public class SpiritThemeLanguageRequest extends SpiritUserRequest
{
   private static final long serialVersionUID = 1L;

   private String theme;
   private String language;

   public String getTheme() { return theme; }
   public void setTheme(String theme) { this.theme = theme; }
   public String getLanguage() { return language; }
   public void setLanguage(String language) { this.language = language; }
}
