/*
 * Records one workflow task event as a serializable bean: an identifier, the event time, the task
 * event type, the author, and the status before and after the event. The no-argument constructor
 * sets every string to empty and the time to null. The full constructor stores its arguments
 * unchanged, so nulls pass straight through. Getters and setters read and write the fields without
 * validation, and toString lists them all.
 */
package com.lanbelor.ehr.base.plugin.xdw.data.workflow;

import java.io.Serializable;
import java.util.Date;

public class WorkflowEvent implements Serializable
{

   /**
    * Fixed serial version for serialized events; weigh any field change against it.
    */
   private static final long serialVersionUID = -6113472745676014732L;
   private String            strIdentifier;
   private Date              datEventTime;
   private String            strTaskEventType;
   private String            strAuthor;
   /**
    * Paired with strActualStatus to describe a transition, for example previous "A" and actual
    * "B"; nothing here checks that the two values differ.
    */
   private String            strPreviousStatus;
   private String            strActualStatus;

   public WorkflowEvent() {
      super();
      // Empty strings rather than nulls, so string getters return "" on a fresh event; only the
      // event time stays null until it is set.
      strIdentifier = "";
      datEventTime = null;
      strTaskEventType = "";
      strAuthor = "";
      strPreviousStatus = "";
      strActualStatus = "";
   }

   public WorkflowEvent(String strIdentifier, Date datEventTime, String strTaskEventType, String strAuthor, String strPreviousStatus, String strActualStatus) {
      super();
      this.strIdentifier = strIdentifier;
      this.datEventTime = datEventTime;
      this.strTaskEventType = strTaskEventType;
      this.strAuthor = strAuthor;
      this.strPreviousStatus = strPreviousStatus;
      this.strActualStatus = strActualStatus;
   }

   /**
    * @return the strIdentifier
    */
   public String getIdentifier() {
      return strIdentifier;
   }

   /**
    * @param strIdentifier
    *           the strIdentifier to set
    */
   public void setIdentifier(String strIdentifier) {
      this.strIdentifier = strIdentifier;
   }

   /**
    * @return the datEventTime
    */
   public Date getEventTime() {
      return datEventTime;
   }

   /**
    * @param datEventTime
    *           the datEventTime to set
    */
   public void setEventTime(Date datEventTime) {
      this.datEventTime = datEventTime;
   }

   /**
    * @return the strTaskEventType
    */
   public String getTaskEventType() {
      return strTaskEventType;
   }

   /**
    * @param strTaskEventType
    *           the strTaskEventType to set
    */
   public void setTaskEventType(String strTaskEventType) {
      this.strTaskEventType = strTaskEventType;
   }

   /**
    * @return the strAuthor
    */
   public String getAuthor() {
      return strAuthor;
   }

   /**
    * @param strAuthor
    *           the strAuthor to set
    */
   public void setAuthor(String strAuthor) {
      this.strAuthor = strAuthor;
   }

   /**
    * @return the strPreviousStatus
    */
   public String getPreviousStatus() {
      return strPreviousStatus;
   }

   /**
    * @param strPreviousStatus
    *           the strPreviousStatus to set
    */
   public void setPreviousStatus(String strPreviousStatus) {
      this.strPreviousStatus = strPreviousStatus;
   }

   /**
    * @return the strActualStatus
    */
   public String getActualStatus() {
      return strActualStatus;
   }

   /**
    * @param strActualStatus
    *           the strActualStatus to set
    */
   public void setActualStatus(String strActualStatus) {
      this.strActualStatus = strActualStatus;
   }

   /*
    * (non-Javadoc)
    * 
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // Prints the fields in the same order as the full constructor's parameters, which makes log
      // output easy to match to constructor arguments.
      return "WorkflowEvent [Identifier=" + strIdentifier + ", EventTime=" + datEventTime + ", TaskEventType=" + strTaskEventType + ", Author=" + strAuthor
            + ", PreviousStatus=" + strPreviousStatus + ", ActualStatus=" + strActualStatus + "]";
   }

}
