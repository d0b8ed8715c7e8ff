// Stand-in for the maker's user-management product (com.lanbelor.user.plugin): users, or roles.
package com.lanbelor.user.plugin.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpiritUserMultiResponse implements Serializable
{
   private static final long serialVersionUID = 1L;

   private List<SpiritUserResponse> users = new ArrayList<SpiritUserResponse>();
   private List<String> roles = new ArrayList<String>();

   public List<SpiritUserResponse> getUsers() { return users; }
   public List<String> getRoles() { return roles; }
}
