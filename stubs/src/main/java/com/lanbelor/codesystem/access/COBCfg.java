// Stand-in for the maker's code-system library (com.lanbelor.codesystem): a configuration object
// (COB) selected by a filter among the children of another COB, or, read from an application's
// SusiCfg, among the children of the <Service> whose type is the descriptor's scope class (see
// COBCfgValueBase).
package com.lanbelor.codesystem.access;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.lanbelor.codesystem.define.COBClassModel;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.codesystem.model.COBIteratorFilter;
import com.lanbelor.susi.core.SusiCfg;

public class COBCfg<T> extends COBCfgValueBase
{
   private final COBIteratorFilter filter;
   private final Class<?> valueClass;

   public COBCfg(COBIteratorFilter filter, Class<?> scope, COBCfgValueResolver resolver, Class<?> valueClass, T defaultValue,
         boolean mandatory, String description)
   {
      super(description, scope, resolver, defaultValue, mandatory, description);
      this.filter = filter;
      this.valueClass = valueClass;
   }

   @SuppressWarnings("unchecked")
   public T value(Object owner) throws CodeSystemException
   {
      Element parent = elementOf(owner);
      if (owner instanceof SusiCfg)
         parent = child(parent, "Service", true);
      Element found = parent == null ? null : child(parent, null, false);
      if (found == null)
         return (T) missing();
      return (T) create(found, valueClass);
   }

   /** the first child that is the scope's service (service) or that the filter accepts */
   private Element child(Element parent, String tag, boolean service)
   {
      for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      {
         if (!(n instanceof Element))
            continue;
         Element e = (Element) n;
         if (service ? tag.equals(e.getTagName()) && COBClassModel.instance().classFor(e.getAttribute("type")) == scope
               : filter.accept(e))
            return e;
      }
      return null;
   }
}
