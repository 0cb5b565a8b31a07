package org.elbeno;

/**
 * The data types an attribute of an entity can have.
 */
public class ElbenoFieldTypes
{
	public enum FieldTypeEnum
	{
		INT, STRING, XREF
	}
}
