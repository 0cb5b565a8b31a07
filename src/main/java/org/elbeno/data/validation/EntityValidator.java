package org.elbeno.data.validation;

import javax.validation.ValidationException;

import org.elbeno.data.AttributeMetaData;
import org.elbeno.data.Entity;
import org.elbeno.data.EntityMetaData;
import org.springframework.stereotype.Component;

@Component
public class EntityValidator
{
	/**
	 * Refuses an entity that has no value for a non-nillable attribute; auto attributes are filled
	 * on insert, so they may be empty
	 */
	public void validate(Entity entity, EntityMetaData entityMetaData)
	{
		for (AttributeMetaData attr : entityMetaData.getAttributes())
		{
			if (!attr.isNillable() && !attr.isAuto() && entity.get(attr.getName()) == null)
			{
				throw new ValidationException(entityMetaData.getName() + "." + attr.getName() + " must have a value");
			}
		}
	}
}
