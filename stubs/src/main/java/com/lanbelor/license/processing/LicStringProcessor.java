// Stand-in for the maker's licence library (com.lanbelor.license): the names of the products and
// components a licence can name; in the replacement every product has every component.
package com.lanbelor.license.processing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.lanbelor.license.values.Component;
import com.lanbelor.license.values.Product;

public final class LicStringProcessor
{
   private static final LicStringProcessor INSTANCE = new LicStringProcessor();

   public static LicStringProcessor getInstance()
   {
      return INSTANCE;
   }

   public List<String> getProductList()
   {
      List<String> l = new ArrayList<String>();
      for (Product p : Product.values())
         l.add(p.name());
      return l;
   }

   /** name to name of every component */
   public HashMap<String, String> getComponentList()
   {
      HashMap<String, String> m = new HashMap<String, String>();
      for (Component c : Component.values())
         m.put(c.name(), c.name());
      return m;
   }

   public HashMap<String, String> getComponentsOfProduct(String product)
   {
      Product.valueOf(product);
      return getComponentList();
   }
}
