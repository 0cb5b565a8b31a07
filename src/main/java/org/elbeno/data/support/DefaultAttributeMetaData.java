/*
 * Mutable description of one attribute. The name and data type are fixed at construction, and
 * every other property is set afterwards through setters, as EntityClassMetaData does. Only the
 * name, type, id, nillable and auto flags and the referenced entity are readable through the
 * interface.
 */
package org.elbeno.data.support;

import org.elbeno.ElbenoFieldTypes.FieldTypeEnum;
import org.elbeno.data.AttributeMetaData;
import org.elbeno.data.EntityMetaData;

public class DefaultAttributeMetaData implements AttributeMetaData
{
	private final String name;
	private final FieldTypeEnum dataType;
	private String label;
	private String description;
	private boolean idAttribute;
	/**
	 * Defaults to true, so an attribute is optional unless setNillable(false) is called;
	 * EntityValidator checks only attributes that are neither nillable nor auto.
	 */
	private boolean nillable = true;
	private boolean readOnly;
	private boolean unique;
	private boolean auto;
	private boolean visible;
	private boolean aggregateable;
	/**
	 * Matters for XREF attributes: QueryResolver reads it to load the referenced row when given an
	 * id, so it must be set before such an attribute is queried by id.
	 */
	private EntityMetaData refEntity;
	private boolean labelAttribute;

	public DefaultAttributeMetaData(String name, FieldTypeEnum dataType)
	{
		this.name = name;
		this.dataType = dataType;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public FieldTypeEnum getDataType()
	{
		return dataType;
	}

	@Override
	public boolean isIdAttribute()
	{
		return idAttribute;
	}

	@Override
	public boolean isNillable()
	{
		return nillable;
	}

	@Override
	public boolean isAuto()
	{
		return auto;
	}

	@Override
	public EntityMetaData getRefEntity()
	{
		return refEntity;
	}

	public void setLabel(String label)
	{
		this.label = label;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public void setIdAttribute(boolean idAttribute)
	{
		this.idAttribute = idAttribute;
	}

	public void setNillable(boolean nillable)
	{
		this.nillable = nillable;
	}

	public void setReadOnly(boolean readOnly)
	{
		this.readOnly = readOnly;
	}

	public void setUnique(boolean unique)
	{
		this.unique = unique;
	}

	public void setAuto(boolean auto)
	{
		this.auto = auto;
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
	}

	public void setAggregateable(boolean aggregateable)
	{
		this.aggregateable = aggregateable;
	}

	public void setRefEntity(EntityMetaData refEntity)
	{
		this.refEntity = refEntity;
	}

	public void setLabelAttribute(boolean labelAttribute)
	{
		this.labelAttribute = labelAttribute;
	}
}
