/*
 * Renders a DTO tree as indented text for debugging, using reflection. dumpDto and dumpDtos enter
 * two mutually recursive helpers. _dumpDto prints the simple getter values of one object, then
 * dumps its list-valued properties through _dumpDtos and its ClientDtoBase-valued properties
 * through itself, two spaces deeper. _dumpDtos walks a list and sends ClientDtoBase elements back
 * to _dumpDto along with their list index.
 */
package com.lanbelor.ehr.ws.util;

import com.lanbelor.ehr.ws.client.generated.ClientDtoBase;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DtoUtil {

//____________________________________________________________________________
/**
 * A util method only for debugging purposes!
 * This method tries to dump ehr object/dto by Introspection. 
 * 
 * @param dtos
 * @return a String consisting of the whole objects look
 * @throws IllegalArgumentException
 * @throws IllegalAccessException
 * @throws InvocationTargetException 
 */
   public static String dumpDtos( List<?> dtos  ) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException { 
      return _dumpDtos(dtos,"");
   }
   
//____________________________________________________________________________
   
   /**
    * see also method dumpDtos( List<?> ) 
    * 
    * @param dto
    * @return a String consisting of the whole object's look
    * @throws IllegalArgumentException
    * @throws IllegalAccessException
    * @throws InvocationTargetException 
    */
   public static String dumpDto( ClientDtoBase dto  ) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException { 
      return _dumpDto(dto,"",0);
   }
   

//____________________________________________________________________________
 private static String _dumpDto(ClientDtoBase dto, String levelPref, int index) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {

      if ( dto != null ) {

         ArrayList<List<?>>     listOfChildLists  = new ArrayList<List<?>>();
         ArrayList<ClientDtoBase> listOfSingleChilds   = new ArrayList<ClientDtoBase>();

         StringBuffer sb = new StringBuffer();
         
         // Keeps the text after the last dot of the class name, so a.b.Foo prints as Foo.
         String dtoName = dto.getClass().getName().substring(dto.getClass().getName().lastIndexOf(".")+1);
         sb.append( levelPref+"["+index+"] *** "+dtoName + " ***"+"\n");

         // getDeclaredMethods returns only methods declared by the object's own class, not
         // inherited ones, and in no guaranteed order, so the order of printed properties may
         // vary.
         Method[]  ms = dto.getClass().getDeclaredMethods();
         for ( int j = 0; j < ms.length; j++ ) {
            Method m = ms[j];
            String mName = m.getName();

            if ( mName.startsWith("get") || mName.startsWith("is")  ) {

               // Strips the prefix: isActive gives Active and getName gives Name.
               String name = m.getName().substring(mName.startsWith("is") ? 2 : 3);
               // Each getter is invoked with no arguments. A null result is neither a List nor a
               // ClientDtoBase, so it is printed as null in the plain branch.
               Object o = m.invoke(dto);

               if ( o instanceof List ) {
                  listOfChildLists.add((List<?>) o);
               }
               else if ( o instanceof ClientDtoBase ) {
                  listOfSingleChilds.add((ClientDtoBase) o);
               }
               else {
                  String val = ""+o;
                  sb.append( levelPref + name+ "= "+val+"\n" );
               }
            }
         }

         // Children are indented two spaces more than this object's own lines. All list properties
         // are dumped before the single child objects, whatever order their getters were found in.
         levelPref += "  ";

         for ( int k = 0; k < listOfChildLists.size(); k++ ) {
            List<?> childList = listOfChildLists.get(k);
            sb.append("\n"+_dumpDtos(childList, levelPref));
         }
         
         Iterator<ClientDtoBase> iterator = listOfSingleChilds.iterator();

         while ( iterator.hasNext()) {
            // Single children are labelled [0] because they are not list members.
            sb.append("\n"+_dumpDto(iterator.next(),levelPref,0)+"\n");
         }
      
         return sb.toString();
      }
      return "NO Dto given";
   }
   
//____________________________________________________________________________
   private static String _dumpDtos( List<?> dtos, String levelPref ) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException { 

      // A null or empty list yields the text "NO Dtos given", which the caller appends in place of
      // the list's contents.
      if ( dtos != null && dtos.size() > 0 ) {
         
         StringBuffer sb = new StringBuffer();
         
         
         for ( int i=0; i< dtos.size(); i++ ) {

            // Elements that are ClientDtoBase are dumped recursively; any other element is
            // printed as its plain value.
            Object element = dtos.get(i);
            if ( element instanceof ClientDtoBase ) {
               sb.append( _dumpDto((ClientDtoBase)element, levelPref, i));
            }
            else {
               sb.append( levelPref+"["+i+"] "+element+"\n" );
            }
         }
         
         return sb.toString();
      }
      return "NO Dtos given";
   }
}
