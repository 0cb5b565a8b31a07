package org.elbeno.data;

import org.elbeno.ElbenoFieldTypes.FieldTypeEnum;

/**
 * Describes one attribute of an entity.
 */
public interface AttributeMetaData
{
	String getName();

	FieldTypeEnum getDataType();

	boolean isIdAttribute();

	boolean isNillable();

	boolean isAuto();

	/**
	 * Get the metadata of the referenced entity of an xref attribute
	 */
	EntityMetaData getRefEntity();
}
