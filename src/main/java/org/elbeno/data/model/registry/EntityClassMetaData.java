/*
 * Describes EntityClass to the generic repository as one STRING attribute, name, marked as the
 * required id. As a result, EntityValidator refuses an EntityClass without a name, and
 * QueryResolver orders query results by it.
 */
package org.elbeno.data.model.registry;

import org.elbeno.ElbenoFieldTypes;
import org.elbeno.data.support.DefaultAttributeMetaData;
import org.elbeno.data.support.DefaultEntityMetaData;

public class EntityClassMetaData extends DefaultEntityMetaData
{
	public EntityClassMetaData()
	{
		super("EntityClass", EntityClass.class);
		setLabel("EntityClass");
		setDescription("The entity class of the registry, identified by its name.");

		DefaultAttributeMetaData name = new DefaultAttributeMetaData("name", ElbenoFieldTypes.FieldTypeEnum.STRING);
		name.setLabel("name");
		name.setDescription("");
		name.setIdAttribute(true);
		name.setNillable(false);
		name.setReadOnly(false);
		name.setUnique(true);
		name.setAuto(false);
		name.setLabelAttribute(true);
		addAttributeMetaData(name);

	}
}
