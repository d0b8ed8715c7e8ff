// Stand-in for the maker's code-system library (com.lanbelor.codesystem): a value of a configuration
// object (COB). The COBs are the elements <COB type=".." name=".." attr=".."/> of an application's SUSI
// configuration (type: a name of the COBClassModel; without it, the class the descriptor names); a
// simple value is an attribute of its COB, a code item a child <CodeItem name=".." value=".."/>.
// A COB is made with its class's no-argument constructor, then its afterInitCS() (if it has one) reads
// its values through the descriptors, value(this).
package com.lanbelor.codesystem.access;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Function;

import org.w3c.dom.Element;

import com.lanbelor.codesystem.define.COBClassModel;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.susi.core.SusiCfg;

public abstract class COBCfgValueBase
{
   public enum COBCfgValueResolver
   {
      COB_ONLY
   }

   /** the element each COB made here was read from */
   private static final Map<Object, Element> COBS = Collections.synchronizedMap(new WeakHashMap<Object, Element>());

   protected final String name;
   protected final Class<?> scope;
   protected final COBCfgValueResolver resolver;
   protected final Object defaultValue;
   protected final boolean mandatory;
   protected final String description;

   protected COBCfgValueBase(String name, Class<?> scope, COBCfgValueResolver resolver, Object defaultValue, boolean mandatory,
         String description)
   {
      this.name = name;
      this.scope = scope;
      this.resolver = resolver;
      this.defaultValue = defaultValue;
      this.mandatory = mandatory;
      this.description = description;
   }

   static Element elementOf(Object cob) throws CodeSystemException
   {
      if (cob instanceof SusiCfg)
         return ((SusiCfg) cob).getElement();
      Element e = COBS.get(cob);
      if (e == null)
         throw new CodeSystemException("not a configuration object of the code system: " + cob);
      return e;
   }

   static Object create(Element e, Class<?> valueClass) throws CodeSystemException
   {
      if ("CodeItem".equals(e.getTagName()))
         return new CodeItem(e.getAttribute("name"), e.getAttribute("value"));
      Class<?> c = e.hasAttribute("type") ? COBClassModel.instance().classFor(e.getAttribute("type")) : valueClass;
      if (c == null)
         throw new CodeSystemException("unknown configuration object type " + e.getAttribute("type"));
      try
      {
         Object cob = c.getDeclaredConstructor().newInstance();
         COBS.put(cob, e);
         try
         {
            c.getMethod("afterInitCS").invoke(cob);
         }
         catch (NoSuchMethodException noInit)
         {
            // nothing to read
         }
         return cob;
      }
      catch (InvocationTargetException ex)
      {
         if (ex.getCause() instanceof CodeSystemException)
            throw (CodeSystemException) ex.getCause();
         throw new CodeSystemException(ex.getCause());
      }
      catch (ReflectiveOperationException ex)
      {
         throw new CodeSystemException(ex);
      }
   }

   /** the attribute of this descriptor's name of the COB, converted; else the default */
   protected Object attribute(Object cob, Function<String, Object> conversion) throws CodeSystemException
   {
      String a = elementOf(cob).getAttribute(name);
      return a.isEmpty() ? missing() : conversion.apply(a.trim());
   }

   protected Object missing() throws CodeSystemException
   {
      if (mandatory)
         throw new CodeSystemException("no configuration value '" + name + "' (" + description + ")");
      return defaultValue;
   }
}
