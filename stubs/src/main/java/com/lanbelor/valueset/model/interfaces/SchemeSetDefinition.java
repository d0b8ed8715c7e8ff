// Stand-in for the maker's value-set library (com.lanbelor.valueset): the names of the scheme sets
// (value sets) of a code system.
package com.lanbelor.valueset.model.interfaces;

public enum SchemeSetDefinition
{
   Cities, ClassCodes, ConfidentialityCode, Countries, FolderCodes, FormatCodes, Gender, MaritalStatus, Municipality,
   Nationality, PatientIDValidator, Race, Religion, SignatureEventCodes, SpokenLanguage, TaskPriority, TaskStatus,
   TypeCodes, WorkflowDefinition, WorkflowEventCode, WorkflowStatus
}
