/*
 * Holds one document attached to a workflow as a plain serializable bean, along with its name,
 * access type, content category, attach time and the user who attached it. The constructors differ
 * only in how much they fill in. The no-argument and document-only forms leave every string field
 * as an empty string and the time as null. The full form stores each argument as given, nulls
 * included. Paired getters and setters read and write each field without checks, and toString
 * prints them all.
 */
package com.lanbelor.ehr.base.plugin.xdw.data.workflow;

import com.melvitro.cldtoehr.xds.DocumentClientDto;

import java.io.Serializable;
import java.util.Date;

public class WorkflowAttachment implements Serializable
{

   /**
    * Fixed serial version for this bean; changing the field set without reconsidering it can break
    * reading of attachments that were serialized earlier.
    */
   private static final long serialVersionUID = 8321431654510643814L;
   /**
    * Java serialization writes this reference along with the attachment, so serializing fails if
    * the document is non-null and its class is not serializable.
    */
   private DocumentClientDto objDocument;
   private String            strName;
   private String            strAccessType;
   private String            strContentCategory;
   private Date              datAttachedTime;
   private String            strAttachedBy;

   public WorkflowAttachment() {
      super();
      objDocument = null;
      // Strings start empty rather than null, so string getters return "" until they are set; only
      // the document and the attach time stay null.
      strName = "";
      strAccessType = "";
      strContentCategory = "";
      datAttachedTime = null;
      strAttachedBy = "";
   }

   public WorkflowAttachment(DocumentClientDto objDocument) {
      super();
      // Uses the same defaults as the empty constructor and takes only the document, which may be
      // null.
      this.objDocument = objDocument;
      strName = "";
      strAccessType = "";
      strContentCategory = "";
      datAttachedTime = null;
      strAttachedBy = "";
   }

   public WorkflowAttachment(DocumentClientDto objDocument, String strName, String strAccessType, String strContentCategory,
         Date datAttachedTime, String strAttachedBy) {
      super();
      this.objDocument = objDocument;
      this.strName = strName;
      this.strAccessType = strAccessType;
      this.strContentCategory = strContentCategory;
      this.datAttachedTime = datAttachedTime;
      this.strAttachedBy = strAttachedBy;
   }

   /**
    * @return the objDocument
    */
   public DocumentClientDto getDocument() {
      return objDocument;
   }

   /**
    * @param objDocument
    *           the objDocument to set
    */
   public void setDocument(DocumentClientDto objDocument) {
      this.objDocument = objDocument;
   }

   /**
    * @return the strName
    */
   public String getName() {
      return strName;
   }

   /**
    * @param strName
    *           the strName to set
    */
   public void setName(String strName) {
      this.strName = strName;
   }

   /**
    * @return the strAccessType
    */
   public String getAccessType() {
      return strAccessType;
   }

   /**
    * @param strAccessType
    *           the strAccessType to set
    */
   public void setAccessType(String strAccessType) {
      this.strAccessType = strAccessType;
   }

   /**
    * @return the strContentCategory
    */
   public String getContentCategory() {
      return strContentCategory;
   }

   /**
    * @param strContentCategory
    *           the strContentCategory to set
    */
   public void setContentCategory(String strContentCategory) {
      this.strContentCategory = strContentCategory;
   }

   /**
    * @return the datAttachedTime
    */
   public Date getAttachedTime() {
      return datAttachedTime;
   }

   /**
    * @param datAttachedTime
    *           the datAttachedTime to set
    */
   public void setAttachedTime(Date datAttachedTime) {
      this.datAttachedTime = datAttachedTime;
   }

   /**
    * @return the strAttachedBy
    */
   public String getAttachedBy() {
      return strAttachedBy;
   }

   /**
    * @param strAttachedBy
    *           the strAttachedBy to set
    */
   public void setAttachedBy(String strAttachedBy) {
      this.strAttachedBy = strAttachedBy;
   }

   /*
    * (non-Javadoc)
    * 
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // The label reads AttachedDocument rather than the class name, and the document is printed
      // through its own toString.
      return "AttachedDocument [Document=" + objDocument + ", Name=" + strName + ", AccessType=" + strAccessType + ", ContentCategory=" + strContentCategory
            + ", AttachedTime=" + datAttachedTime + ", AttachedBy=" + strAttachedBy + "]";
   }

}
