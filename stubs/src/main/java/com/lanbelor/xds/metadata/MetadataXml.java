/*
 * Stand-in for the maker's XDS metadata library (com.lanbelor.xds.metadata): writes the metadata
 * objects as XML (one child element per property) and reads them back. This is the wire form of the
 * stand-in; the registry of stubs.xds reads what a source writes. Properties that link to other
 * registry objects (submission set, associations, versions, children, content) are not written: the
 * registry keeps them itself.
 */
package com.lanbelor.xds.metadata;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class MetadataXml
{
   private MetadataXml()
   {
   }

   /** the object as element tag, with its properties as children */
   public static Element write(Document d, String tag, Object bean) throws Exception
   {
      Element e = d.createElementNS(null, tag);
      for (PropertyDescriptor p : properties(bean.getClass()))
      {
         Object v = p.getReadMethod().invoke(bean);
         if (v != null)
            e.appendChild(value(d, p.getName(), v, p.getWriteMethod().getGenericParameterTypes()[0]));
      }
      return e;
   }

   /** an object of the class with the properties of the element */
   public static <T> T read(Element e, Class<T> cls) throws Exception
   {
      T bean = cls.getDeclaredConstructor().newInstance();
      Map<String, PropertyDescriptor> byName = new HashMap<String, PropertyDescriptor>();
      for (PropertyDescriptor p : properties(cls))
         byName.put(p.getName(), p);
      for (Element c : children(e))
      {
         PropertyDescriptor p = byName.get(c.getTagName());
         if (p != null)
            p.getWriteMethod().invoke(bean, parse(c, p.getWriteMethod().getGenericParameterTypes()[0]));
      }
      return bean;
   }

   public static List<Element> children(Element e)
   {
      List<Element> l = new ArrayList<Element>();
      for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
         if (n instanceof Element)
            l.add((Element) n);
      return l;
   }

   private static List<PropertyDescriptor> properties(Class<?> cls) throws IntrospectionException
   {
      List<PropertyDescriptor> l = new ArrayList<PropertyDescriptor>();
      for (PropertyDescriptor p : Introspector.getBeanInfo(cls, Object.class).getPropertyDescriptors())
         if (p.getReadMethod() != null && p.getWriteMethod() != null && written(p.getWriteMethod().getGenericParameterTypes()[0]))
            l.add(p);
      return l;
   }

   private static boolean written(Type t)
   {
      Class<?> c = raw(t);
      if (List.class.isAssignableFrom(c))
         return written(((ParameterizedType) t).getActualTypeArguments()[0]);
      return !c.getName().startsWith("com.lanbelor.xds.query") && c != byte[].class;
   }

   private static Class<?> raw(Type t)
   {
      return (Class<?>) (t instanceof ParameterizedType ? ((ParameterizedType) t).getRawType() : t);
   }

   private static Element value(Document d, String tag, Object v, Type t) throws Exception
   {
      Class<?> c = raw(t);
      if (List.class.isAssignableFrom(c))
      {
         Element e = d.createElementNS(null, tag);
         for (Object o : (List<?>) v)
            e.appendChild(value(d, "i", o, ((ParameterizedType) t).getActualTypeArguments()[0]));
         return e;
      }
      if (Map.class.isAssignableFrom(c))
      {
         Element e = d.createElementNS(null, tag);
         for (Map.Entry<?, ?> en : ((Map<?, ?>) v).entrySet())
         {
            Element k = value(d, "e", en.getValue(), ((ParameterizedType) t).getActualTypeArguments()[1]);
            k.setAttribute("k", (String) en.getKey());
            e.appendChild(k);
         }
         return e;
      }
      if (v instanceof Calendar)
      {
         Element e = d.createElementNS(null, tag);
         e.setTextContent(Long.toString(((Calendar) v).getTimeInMillis()));
         return e;
      }
      if (v instanceof String || v instanceof Number || v instanceof Boolean)
      {
         Element e = d.createElementNS(null, tag);
         e.setTextContent(v.toString());
         return e;
      }
      return write(d, tag, v);
   }

   @SuppressWarnings({ "unchecked", "rawtypes" })
   private static Object parse(Element e, Type t) throws Exception
   {
      Class<?> c = raw(t);
      String s = e.getTextContent();
      if (List.class.isAssignableFrom(c))
      {
         List l = new ArrayList();
         for (Element i : children(e))
            l.add(parse(i, ((ParameterizedType) t).getActualTypeArguments()[0]));
         return l;
      }
      if (Map.class.isAssignableFrom(c))
      {
         Map m = new HashMap();
         for (Element i : children(e))
            m.put(i.getAttribute("k"), parse(i, ((ParameterizedType) t).getActualTypeArguments()[1]));
         return m;
      }
      if (c == String.class)
         return s;
      if (c == Integer.class || c == int.class)
         return Integer.valueOf(s);
      if (c == Boolean.class || c == boolean.class)
         return Boolean.valueOf(s);
      if (c == Calendar.class)
      {
         Calendar cal = Calendar.getInstance();
         cal.setTimeInMillis(Long.parseLong(s));
         return cal;
      }
      return read(e, c);
   }
}
