/*
 * Holds an entity's name, class and attributes in an insertion-ordered map keyed by lower-cased
 * name. Lookups lower-case the requested name the same way, and getIdAttribute scans in that order
 * for the first attribute flagged as id.
 */
package org.elbeno.data.support;

import java.util.LinkedHashMap;
import java.util.Map;

import org.elbeno.data.AttributeMetaData;
import org.elbeno.data.Entity;
import org.elbeno.data.EntityMetaData;

public class DefaultEntityMetaData implements EntityMetaData
{
	private final String name;
	private final Class<? extends Entity> entityClass;
	private String label;
	private String description;
	// Keyed by the lower-cased name, so lookups ignore case and iteration keeps the order added.
	private final Map<String, AttributeMetaData> attributes = new LinkedHashMap<String, AttributeMetaData>();

	public DefaultEntityMetaData(String name, Class<? extends Entity> entityClass)
	{
		this.name = name;
		this.entityClass = entityClass;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public Class<? extends Entity> getEntityClass()
	{
		return entityClass;
	}

	public void setLabel(String label)
	{
		this.label = label;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public void addAttributeMetaData(AttributeMetaData attributeMetaData)
	{
		// A second attribute whose name differs only in case replaces the first but keeps its
		// original position, as LinkedHashMap does when an existing key is put again.
		attributes.put(attributeMetaData.getName().toLowerCase(), attributeMetaData);
	}

	@Override
	public Iterable<AttributeMetaData> getAttributes()
	{
		return attributes.values();
	}

	@Override
	public AttributeMetaData getAttribute(String attributeName)
	{
		// A null name throws NullPointerException here.
		return attributes.get(attributeName.toLowerCase());
	}

	@Override
	public AttributeMetaData getIdAttribute()
	{
		for (AttributeMetaData attr : attributes.values())
		{
			if (attr.isIdAttribute()) return attr;
		}
		return null;
	}
}
