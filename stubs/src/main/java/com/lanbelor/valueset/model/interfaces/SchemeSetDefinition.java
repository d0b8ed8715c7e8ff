// Stand-in for the maker's value-set library (com.lanbelor.valueset): the names of the scheme sets
// (value sets) of a code system.
package com.lanbelor.valueset.model.interfaces;

public enum SchemeSetDefinition
{
   Cities, ClassCodes, ConfidentialityCode, ContentTypeCodes, Countries, FolderCodes, FormatCodes, Gender, HealthcareFacilityTypeCodes, MaritalStatus, Municipality,
   Nationality, PatientIDValidator, PracticeSettingCodes, Race, Religion, SignatureEventCodes, SpokenLanguage, TaskPriority, TaskStatus,
   TypeCodes, WorkflowDefinition, WorkflowEventCode, WorkflowStatus
}
