package org.elbeno.data.model.registry;

import org.elbeno.ElbenoFieldTypes;
import org.elbeno.data.support.DefaultAttributeMetaData;
import org.elbeno.data.support.DefaultEntityMetaData;

public class EntityClass_SubEntityClassesMetaData extends DefaultEntityMetaData
{
	public EntityClass_SubEntityClassesMetaData()
	{
		// The name passed here differs in letter case from the label set below and from the
		// entity's ENTITY_NAME.
		super("EntityClass_SubEntityClasses", EntityClass_SubEntityClasses.class);
		setLabel("EntityClass_subEntityClasses");
		setDescription("Link table for many-to-many relationship 'EntityClass.subEntityClasses'.");

		DefaultAttributeMetaData autoid = new DefaultAttributeMetaData("autoid", ElbenoFieldTypes.FieldTypeEnum.INT);
		autoid.setLabel("autoid");
		autoid.setDescription("automatic id field to ensure ordering of mrefs");
		autoid.setIdAttribute(true);
		autoid.setNillable(false);
		autoid.setReadOnly(false);
		autoid.setUnique(false);
		autoid.setAuto(true);
		autoid.setVisible(false);
		autoid.setAggregateable(false);
		addAttributeMetaData(autoid);

		DefaultAttributeMetaData subEntityClasses = new DefaultAttributeMetaData("subEntityClasses",
				ElbenoFieldTypes.FieldTypeEnum.XREF);
		subEntityClasses.setLabel("subEntityClasses");
		subEntityClasses.setDescription("");
		subEntityClasses.setIdAttribute(false);
		subEntityClasses.setNillable(false);
		subEntityClasses.setReadOnly(false);
		subEntityClasses.setUnique(false);
		subEntityClasses.setAuto(false);
		// Each reference attribute builds its own EntityClassMetaData instance as its target
		// description.
		subEntityClasses.setRefEntity(new EntityClassMetaData());
		subEntityClasses.setLabelAttribute(true);
		subEntityClasses.setAggregateable(false);
		addAttributeMetaData(subEntityClasses);

		DefaultAttributeMetaData entityClass = new DefaultAttributeMetaData("EntityClass",
				ElbenoFieldTypes.FieldTypeEnum.XREF);
		entityClass.setLabel("EntityClass");
		entityClass.setDescription("");
		entityClass.setIdAttribute(false);
		entityClass.setNillable(false);
		entityClass.setReadOnly(false);
		entityClass.setUnique(false);
		entityClass.setAuto(false);
		entityClass.setRefEntity(new EntityClassMetaData());
		entityClass.setLabelAttribute(true);
		entityClass.setAggregateable(false);
		addAttributeMetaData(entityClass);

	}
}
