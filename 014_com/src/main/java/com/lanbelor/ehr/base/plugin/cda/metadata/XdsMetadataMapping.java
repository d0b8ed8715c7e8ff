/*
 * Builds XDS submission metadata from a configuration code map that is keyed by DTO field name.
 * The first constructor creates a new submission with an empty document list and fills its
 * submission set. To fill it, getSubmissionSet walks the field definitions that the DTO info
 * registry returns for the submission set DTO and looks up each field name in the configuration
 * map. Each match is converted by setValue, which dispatches on the field's Java type name, and is
 * written to the field's index. The second constructor takes an existing submission unchanged.
 */
package com.lanbelor.ehr.base.plugin.cda.metadata;

import com.lanbelor.xds.codes.mapping.CodeItem;
import com.lanbelor.xds.codes.mapping.CodeMap;
import com.lanbelor.xds.codes.mapping.GlobalCodeMapper;
import com.melvitro.cldto.base.creator.DtoGroupCreatorFacCl;
import com.melvitro.cldto.base.shared.DTOFieldDef;
import com.melvitro.cldto.base.shared.DtoGroupInfoFac;
import com.melvitro.cldto.base.shared.DtoInfo;
import com.melvitro.cldtoehr.creator.DtoCreatorFacClEHR;
import com.melvitro.cldtoehr.shared.DtoInfoFacEHR;
import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xds.IHEClassificationClientDto;
import com.melvitro.cldtoehr.xds.SourceSubmissionClientDto;
import com.melvitro.cldtoehr.xds.SubmissionSetClientDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.w3c.dom.Node;

public class XdsMetadataMapping
{
   /* Define an instance of the system log. The name of the logger corresponds
    * to the name of the class.
    */
   private static final Logger sysLog = Logger.getLogger("XdsMetadataMapping");

   /**
    * Maps each DTO field name to a CodeItem whose value is either a literal or the name of a
    * global code map; getSubmissionSet reads it.
    */
   private CodeMap objMetadataCfgMap;
   /**
    * Returned as-is by getSrcSubmission; the first constructor builds it, the second stores the
    * caller's object.
    */
   private SourceSubmissionClientDto objSrcSubmission;

   /**
    * Initialisiert das Mapping
    *
    * @param objMetadataCfgMap
    */
   public XdsMetadataMapping(CodeMap objMetadataCfgMap) throws Exception
   {
      this.objMetadataCfgMap = objMetadataCfgMap;

      this.objSrcSubmission = new SourceSubmissionClientDto();

      // This must run after objMetadataCfgMap is assigned above, because getSubmissionSet reads
      // that map.
      objSrcSubmission.setSubmissionSet(getSubmissionSet());
      objSrcSubmission.setDocuments(new ArrayList<DocumentClientDto>());
   }

   /**
    * Initialisiert das Mapping
    *
    * @param objMetadataCfgMap
    * @param objSrcSubmission
    */
	public XdsMetadataMapping(
			CodeMap objMetadataCfgMap, 
			SourceSubmissionClientDto objSrcSubmission
			) throws Exception
	{
		this.objMetadataCfgMap = objMetadataCfgMap;
		// No submission set is built here, so the caller's DTO keeps whatever set and documents it
		// already has.
		this.objSrcSubmission = objSrcSubmission;
	}

	public SourceSubmissionClientDto getSrcSubmission()
	{
		return objSrcSubmission;
	}

	/**
	 * Touches the EHR DTO info factory and registers an EHR creator factory before the group
	 * lookup, so the lookup always runs after both; this happens again on every call.
	 */
	private DtoInfo getDtoInfo(int intDtoGroupIndex, int intDtoDictIndex) throws Exception
   {
      DtoInfoFacEHR.getInstance();
      DtoGroupCreatorFacCl.registerDtoGroupCreatorFac(new DtoCreatorFacClEHR());
      return DtoGroupInfoFac.getInfoFac(intDtoGroupIndex).getDtoInfo(intDtoDictIndex);
   }

   /**
    * Erzeugt das SubmissionSetClientDto.
    *
    * @return
    * @throws Exception
    */
   private SubmissionSetClientDto getSubmissionSet() throws Exception
   {
      SubmissionSetClientDto objSubSet = new SubmissionSetClientDto();

      /* Get the DTO information for the XDS SubmissionSet
       */
      DtoInfo objDtoInfo = getDtoInfo(objSubSet.getDtoGroupIndex(), objSubSet.getDtoDictIndex());
      DTOFieldDef[] objDtoFields = objDtoInfo.getFields();

      for ( DTOFieldDef objField : objDtoFields )
      {
         String strFieldName = objField.getName();
         sysLog.debug("getSubmissionSet: Field=" + strFieldName);

         /* Search the field name in the mapping table.
          */
         CodeItem objItem = (CodeItem) objMetadataCfgMap.get(strFieldName);
         // Fields with no entry in the configuration map are skipped and keep their default value
         // in the new DTO.
         if ( objItem != null )
         {
            String strValue = objItem.getValue();

            // A key that is present but has a null value aborts the whole build, naming the field
            // in the message.
            if ( strValue == null )
            {
               throw new Exception("Value for metadata entry '" + strFieldName + "' must not be null.");
            }

            // The item's value is first tried as the name of a global code map; only if no such
            // map exists is it used as a literal.
            CodeMap objCodeMap = GlobalCodeMapper.getCodeMapper().getCodeMap(strValue);
            if ( objCodeMap != null )
            {
               Collection<CodeItem> objItemCollection = objCodeMap.values();
               Iterator<CodeItem> objIterator = objItemCollection.iterator();

               // Each entry of the named map is converted and written to the same field index, one
               // after another in the map's iteration order.
               while ( objIterator.hasNext() )
               {
                  Object objValue = setValue(objField, objIterator.next());
                  objSubSet.setValue(objField.getIndex(), objValue);
               }
            }
            else
            {
               // Literal case: for example, an Integer field whose configured value is "42"
               // receives the Integer 42.
               Object objValue = setValue(objField, objItem);
               objSubSet.setValue(objField.getIndex(), objValue);
            }
         }
      }

      return objSubSet;
   }

   private ArrayList<DocumentClientDto> getDocumentList(Node objDocumentNode)
   {
      ArrayList<DocumentClientDto> objDocumentList = new ArrayList<DocumentClientDto>();

      /* Placeholder document; nothing is read from the XML node yet.
       */
      DocumentClientDto objDoc = new DocumentClientDto();

      objDocumentList.add(objDoc);

      return objDocumentList;
   }

   public ArrayList<IHEClassificationClientDto> getIHEClassification(CodeItem objValue) throws Exception
   {
      ArrayList<IHEClassificationClientDto> objClassificationList = new ArrayList<IHEClassificationClientDto>();

      IHEClassificationClientDto objDto = new IHEClassificationClientDto();
      //TODO: Compile list of IHE Classification codes

      return objClassificationList;
   }

   /**
    * Set the value for a specific field of the XDS DTO.
    *
    * @param objField
    * @param objValue
    * @return
    * @throws Exception
    */

   private Object setValue(DTOFieldDef objField, CodeItem objValue) throws Exception
   {
      String strJType = objField.getJtype();
      sysLog.debug("setValue: strJType=" + strJType);

      // The type names are matched by exact string comparison, so any other spelling falls through
      // to the error log and the method returns null.
      if ( strJType.equals("com.melvitro.dto.xds.IHEClassificationDto") )
      {
         return getIHEClassification(objValue);
      }
      else
      {
         if ( strJType.equals("java.util.ArrayList") )
         {
            return null;
         }
         else
         {
            if ( strJType.equals("java.lang.Integer") )
            {
               // Integer.parseInt throws NumberFormatException for non-numeric text such as "abc",
               // and this ends getSubmissionSet.
               return Integer.parseInt(objValue.getValue());
            }
            else
            {
               if ( strJType.equals("java.lang.Boolean") )
               {
                  // Boolean.parseBoolean yields true only for "true" in any letter case; anything
                  // else, for example "yes" or null, gives false.
                  return Boolean.parseBoolean(objValue.getValue());
               }
               else
               {
                  if ( strJType.equals("java.lang.String") )
                  {
                     return objValue.getValue();
                  }
                  else
                  {
                     sysLog.error("Type '" + strJType + "' of value is not supported yet.");
                  }
               }
            }
         }
      }

      return null;
   }
}
