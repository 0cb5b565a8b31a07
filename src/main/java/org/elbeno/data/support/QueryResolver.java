package org.elbeno.data.support;

import java.beans.Introspector;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.elbeno.ElbenoFieldTypes.FieldTypeEnum;
import org.elbeno.data.AttributeMetaData;
import org.elbeno.data.Entity;
import org.elbeno.data.EntityMetaData;
import org.springframework.stereotype.Component;

@Component
public class QueryResolver
{
	/**
	 * Get the query for the rows whose attribute equals the value, ordered by the id attribute. An
	 * xref value that is not an Entity is the id of the referenced row.
	 */
	public TypedQuery<Entity> resolve(EntityManager entityManager, EntityMetaData entityMetaData,
			String attributeName, Object value)
	{
		AttributeMetaData attr = entityMetaData.getAttribute(attributeName);
		if (attr == null) throw new IllegalArgumentException(
				"Unknown attribute " + attributeName + " of " + entityMetaData.getName());
		if (attr.getDataType() == FieldTypeEnum.XREF && !(value instanceof Entity))
		{
			value = entityManager.find(attr.getRefEntity().getEntityClass(), value);
		}
		String jpql = "SELECT e FROM " + entityMetaData.getName() + " e WHERE e."
				+ Introspector.decapitalize(attr.getName()) + " = :value ORDER BY e."
				+ Introspector.decapitalize(entityMetaData.getIdAttribute().getName());
		return entityManager.createQuery(jpql, Entity.class).setParameter("value", value);
	}
}
